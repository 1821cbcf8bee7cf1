package com.zennonix.fresh.tob.common.view;

import android.text.InputFilter;

import java.util.regex.Pattern;

/**
 * Input filters that drop the typed or pasted characters a field does not take.
 */
public class RegexTextUtil {

    /**
     * Person names: Chinese characters, letters, digits, spaces and the middle dot.
     */
    public static InputFilter nameFilter() {
        return filter("[\\u4e00-\\u9fa5a-zA-Z0-9·\\s]");
    }

    /**
     * Phone numbers: digits only.
     */
    public static InputFilter mobileFilter() {
        return filter("[0-9]");
    }

    /**
     * Any text but emoji and other pictographs (symbols and surrogate pairs).
     */
    public static InputFilter prohibitEmojiFilter() {
        return filter("[^\\p{Cs}\\p{So}]");
    }

    private static InputFilter filter(String allowed) {
        Pattern pattern = Pattern.compile(allowed);
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                String c = String.valueOf(source.charAt(i));
                if (pattern.matcher(c).matches()) {
                    kept.append(c);
                }
            }
            // null keeps the input as it is
            return kept.length() == end - start ? null : kept;
        };
    }
}
