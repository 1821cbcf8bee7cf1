/*
 * Builds label text in which a leading tag is drawn as a rounded badge through
 * PURadiusBackgroundSpan or PURadiusRectSpan. Font sizes are set through AbsoluteSizeSpan from
 * values passed to PUMath.spToPixel.
 */
package com.zennonix.publicuseuilibrary.exterior.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.zennonix.publicuseuilibrary.interior.util.PUMath;

public class PUSpannableStringBuilderTool {

    public static SpannableString builder(String headTxt, String tagTxt, int headTxtFont, int tagTxtFont, int radius, int bgColor, int txtColor, int topBottomSpace, int leftRightSpace) {
        SpannableString resultSpannableString;
        resultSpannableString = new SpannableString(headTxt + " " + tagTxt);
        resultSpannableString.setSpan(new PURadiusBackgroundSpan(bgColor, txtColor, radius, topBottomSpace, leftRightSpace),
                0,
                headTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        resultSpannableString.setSpan(new AbsoluteSizeSpan(PUMath.spToPixel(headTxtFont)), 0, headTxt.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Head "New" plus tag "Apple" gives "New Apple": the badge and the head size cover 0–3,
        // and the tag size covers 3–9, including the joining space.
        resultSpannableString.setSpan(new AbsoluteSizeSpan(PUMath.spToPixel(tagTxtFont)), headTxt.length(), resultSpannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return resultSpannableString;
    }

    public static SpannableString builder(String headTxt, int lineColor, int txtColor, int radius, int lineWidth,int topBottomSpace, int leftRightSpace) {
        SpannableString resultSpannableString;
        resultSpannableString = new SpannableString(headTxt + " ");
        // This variant fixes the badge font at 10 and styles only the head; the trailing space
        // keeps its default size.
        int headTxtFont = 10;
        resultSpannableString.setSpan(new PURadiusRectSpan(lineColor, txtColor, radius,lineWidth, topBottomSpace, leftRightSpace),
                0,
                headTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        resultSpannableString.setSpan(new AbsoluteSizeSpan(PUMath.spToPixel(headTxtFont)), 0, headTxt.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return resultSpannableString;
    }
}
