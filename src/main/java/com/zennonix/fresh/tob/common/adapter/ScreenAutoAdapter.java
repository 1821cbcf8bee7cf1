package com.zennonix.fresh.tob.common.adapter;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen adaptation: scales the context's display density so that the design size (in dp) spans
 * the whole screen width (base 0) or height (base 1); layouts inflated afterwards use it.
 */
public class ScreenAutoAdapter {

    public static void match(Context context, float designSize, int base) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float density = (base == 1 ? metrics.heightPixels : metrics.widthPixels) / designSize;
        metrics.scaledDensity = metrics.scaledDensity / metrics.density * density;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
