/*
 * Holds one Context in a static field for code that has no context of its own.
 */
package com.zennonix.fresh.tob.common.util.compressimage;

import android.content.Context;

/**
 * Description    工具类
 */
public class UiUtils {

    private static Context mContext;

    /**
     * Returns null until init has been called.
     */
    public static Context getContext() {
        return mContext;
    }

    /**
     * 上下文初始化
     * @param context  上下文
     */
    public static void init(Context context) {
        mContext = context;
    }

}
