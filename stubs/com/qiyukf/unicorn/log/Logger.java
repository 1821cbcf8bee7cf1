// Stand-in for the Qiyu customer-service SDK's Logger: writes to the Android log.
package com.qiyukf.unicorn.log;

import android.util.Log;

public class Logger {

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
