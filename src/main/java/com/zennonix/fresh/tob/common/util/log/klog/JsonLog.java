/*
 * Pretty-prints JSON text and logs it at debug level, one Log.d call per line, each prefixed with
 * a bar and framed by two KLogUtil.printLine calls.
 */
package com.zennonix.fresh.tob.common.util.log.klog;

import android.util.Log;

import com.zennonix.fresh.tob.common.util.log.KLog;
import com.zennonix.fresh.tob.common.util.log.KLogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonLog {

    public static void printJson(String tag, String msg, String headString) {
        // 1、判断Json类型、设置Json格式
        try {
            // Only a leading { or [ triggers parsing with 4-space indentation; invalid JSON is
            // swallowed by the empty catch and msg is logged unchanged. A null msg throws
            // NullPointerException here.
            if (msg.startsWith("{")){
                JSONObject objectJson = new JSONObject(msg);
                msg = objectJson.toString(4);
            }else if (msg.startsWith("[")){
                JSONArray arrayJson = new JSONArray(msg);
                msg = arrayJson.toString(4);
            }
        } catch (JSONException e) {

        }
        // 2、拼接上打印的头信息
        KLogUtil.printLine(tag, true);
        msg = headString + KLog.LINE_SEPARATOR + msg;
        String[] lines = msg.split(KLog.LINE_SEPARATOR);
        for (String line : lines) {
            Log.d(tag, "║ " + line);
        }
        KLogUtil.printLine(tag, false);
    }
}
