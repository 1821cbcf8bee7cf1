/*
 * Writes info messages to logcat under one fixed tag for this module.
 */
package com.zennonix.fresh.icplatform;

import android.util.Log;

public class ShareLogger {

    private static final String TAG = "icplatform";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
