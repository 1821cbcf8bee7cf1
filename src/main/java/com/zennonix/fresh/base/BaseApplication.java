package com.zennonix.fresh.base;

import android.app.Application;

/**
 * Application base of every module: keeps the running instance and the debug flag.
 */
public class BaseApplication extends Application {

    private static BaseApplication sInstance;
    private static boolean sDebug;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    public static boolean isDebug() {
        return sDebug;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public void setsDebug(boolean debug) {
        sDebug = debug;
    }
}
