package com.zennonix.fresh.tob.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates to text and back in the app's formats.
 */
public class DateUtil {

    public enum FormatType {
        yyyyMMdd("yyyy-MM-dd"),
        yyyyMMddHHmmss("yyyy-MM-dd HH:mm:ss");

        private final String pattern;

        FormatType(String pattern) {
            this.pattern = pattern;
        }
    }

    public static String formatDate(Date date, FormatType type) {
        return new SimpleDateFormat(type.pattern, Locale.CHINA).format(date);
    }

    /**
     * The time in milliseconds of a text in the given format, or 0 when it can't be read.
     */
    public static long getTimeMillis(String time, FormatType type) {
        try {
            return new SimpleDateFormat(type.pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
