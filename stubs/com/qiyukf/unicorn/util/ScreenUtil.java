// Stand-in for the Qiyu customer-service SDK's ScreenUtil: dp to pixels on the current display.
package com.qiyukf.unicorn.util;

public class ScreenUtil {

    public static int dpToPx(float dp) {
        return DimensionUtils.dpToPx(dp);
    }
}
