/*
 * Routes every logging call through print, which turns the message into text with String.valueOf,
 * so a null message prints as "null", and passes it with a fixed type number (1, 2, 3 or 5 by
 * method) to BaseLog.printDefault. Nothing is printed while the static switch is off.
 */
package com.zennonix.fresh.tob.common.util.log;

import com.zennonix.fresh.tob.common.util.log.klog.BaseLog;

/**
 * Logging with a default tag; init(false) turns it off.
 */
public class KLog {

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    private static final String DEFAULT_TAG = "KLog";
    private static final String DEFAULT_MESSAGE = "execute";
    /**
     * Starts true, so logging is on until init(false) is called; the one switch is shared by all
     * callers.
     */
    private static boolean sShowLog = true;

    public static void init(boolean showLog) {
        sShowLog = showLog;
    }

    public static void v(Object msg) {
        print(1, DEFAULT_TAG, msg);
    }

    public static void v(String tag, Object msg) {
        print(1, tag, msg);
    }

    public static void d(Object msg) {
        print(2, DEFAULT_TAG, msg);
    }

    public static void d(String tag, Object msg) {
        print(2, tag, msg);
    }

    /**
     * With no arguments it logs DEFAULT_MESSAGE under DEFAULT_TAG.
     */
    public static void i() {
        print(3, DEFAULT_TAG, DEFAULT_MESSAGE);
    }

    public static void i(Object msg) {
        print(3, DEFAULT_TAG, msg);
    }

    public static void i(String tag, Object msg) {
        print(3, tag, msg);
    }

    public static void e(Object msg) {
        print(5, DEFAULT_TAG, msg);
    }

    public static void e(String tag, Object msg) {
        print(5, tag, msg);
    }

    private static void print(int type, String tag, Object msg) {
        if (sShowLog) {
            BaseLog.printDefault(type, tag, String.valueOf(msg));
        }
    }
}
