/*
 * Gives debug and warning logging calls that print nothing while the isDebug flag below is false.
 */
package com.zennonix.fresh.tob.common.util.compressimage;

import android.util.Log;

/**
 * Description    日志工具
 */

public class LogUtils {

    /**
     * This constant switch gates every call in this class.
     */
    private static final boolean isDebug = false;

    public static void d(String tag, String message) {
        if (isDebug) {
            Log.d(tag, message);
        }
    }

    public static void w(String tag, String message) {
        if (isDebug) {
            Log.w(tag, message);
        }
    }

}
