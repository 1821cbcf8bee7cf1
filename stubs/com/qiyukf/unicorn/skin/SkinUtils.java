// Stand-in for the Qiyu customer-service SDK's SkinUtils: a rounded button background in one colour.
package com.qiyukf.unicorn.skin;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.qiyukf.unicorn.util.DimensionUtils;

public class SkinUtils {

    public static Drawable createButtonBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(DimensionUtils.dpToPx(4f));
        return drawable;
    }
}
