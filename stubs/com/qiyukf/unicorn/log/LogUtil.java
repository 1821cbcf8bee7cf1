// Stand-in for the Qiyu customer-service SDK's LogUtil: writes to the Android log.
package com.qiyukf.unicorn.log;

import android.util.Log;

public class LogUtil {

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
