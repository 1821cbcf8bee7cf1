package com.zennonix.fresh.tob.common.util.log;

import android.util.Log;

/**
 * Draws the top and bottom borders around a multi-line log block.
 */
public class KLogUtil {

    public static void printLine(String tag, boolean isTop) {
        if (isTop) {
            Log.d(tag, "╔═══════════════════════════════════════════════════════════════════════════════════════");
        } else {
            Log.d(tag, "╚═══════════════════════════════════════════════════════════════════════════════════════");
        }
    }
}
