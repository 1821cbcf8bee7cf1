package com.zennonix.fresh.tob.common.util;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels of this screen.
 */
public class DisplayUtil {

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
