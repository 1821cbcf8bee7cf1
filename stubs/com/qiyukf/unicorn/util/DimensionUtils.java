// Stand-in for the Qiyu customer-service SDK's DimensionUtils: dp to pixels on the current display.
package com.qiyukf.unicorn.util;

import android.content.res.Resources;

public class DimensionUtils {

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
