/*
 * Static helpers that wrap a string in a new SpannableString and style all of it: strikethrough,
 * absolute size, foreground color, size with color, or a rounded background badge. Every span runs
 * from 0 to the text's full length, so text must be non-null. The size helpers pass their value
 * through PUMath.spToPixel and give the result to AbsoluteSizeSpan, which reads it as pixels.
 */
package com.zennonix.publicuseuilibrary.exterior.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import com.zennonix.publicuseuilibrary.interior.util.PUMath;

public class PUSpannableStringTool {

    public static SpannableString addStrikeThrough(String text) {
        SpannableString ss;
        //设置删除线相关
        ss = new SpannableString(text);
        ss.setSpan(new StrikethroughSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static SpannableString addSizeThrough(String text, int size) {
        SpannableString ss;
        //设置字体大小
        ss = new SpannableString(text);
        ss.setSpan(new AbsoluteSizeSpan(PUMath.spToPixel(size)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static SpannableString addSizeForegroundColorThrough(String text, int size, int color) {
        SpannableString ss;
        //设置字体大小和颜色
        ss = new SpannableString(text);
        ss.setSpan(new AbsoluteSizeSpan(PUMath.spToPixel(size)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Size and color are separate spans over the same range, so both apply to every character.
        ss.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static SpannableString addForegroundColorThrough(String text, int color) {
        SpannableString ss;
        //设置字体颜色
        ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static SpannableString addRadiusBackgroundThrough(String text, int bgColor, int txtColor, int radius, int topBottomSpace, int leftRightSpace) {
        SpannableString ss;
        //设置圆角背景
        ss = new SpannableString(text);
        // The whole text becomes one badge whose width comes from PURadiusBackgroundSpan.getSize.
        ss.setSpan(new PURadiusBackgroundSpan(bgColor, txtColor, radius, topBottomSpace, leftRightSpace), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
