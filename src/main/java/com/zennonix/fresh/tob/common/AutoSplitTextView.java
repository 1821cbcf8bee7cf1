package com.zennonix.fresh.tob.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that breaks its text at any character once a line is full, instead of at word
 * boundaries, so mixed Chinese, Latin and digit text fills each line.
 */
public class AutoSplitTextView extends AppCompatTextView {

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        CharSequence text = getText();
        if (width > 0 && !TextUtils.isEmpty(text)) {
            // Text already split this way splits the same again, so this settles after one pass.
            String split = split(text, width);
            if (!split.equals(text.toString())) {
                setText(split);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    /**
     * The text with a line break wherever the next character would not fit in width.
     */
    private String split(CharSequence text, int width) {
        StringBuilder out = new StringBuilder();
        for (String line : text.toString().replace("\r", "").split("\n", -1)) {
            float used = 0;
            for (int i = 0; i < line.length(); i++) {
                float w = getPaint().measureText(line, i, i + 1);
                if (used + w > width && used > 0) {
                    out.append('\n');
                    used = 0;
                }
                out.append(line.charAt(i));
                used += w;
            }
            out.append('\n');
        }
        return out.substring(0, out.length() - 1);
    }
}
