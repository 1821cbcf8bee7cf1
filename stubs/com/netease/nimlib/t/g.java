// Stand-in for the NetEase NIM SDK's obfuscated JSON helper t.g: parse, put and read without throwing.
package com.netease.nimlib.t;

import org.json.JSONObject;

public class g {

    public static JSONObject a(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    public static void a(JSONObject json, String key, String value) {
        try {
            json.put(key, value);
        } catch (Exception ignored) {
        }
    }

    public static String e(JSONObject json, String key) {
        return json == null || !json.has(key) ? null : json.optString(key);
    }
}
