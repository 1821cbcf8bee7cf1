/*
 * Wraps an org.json JSONObject with getters that return PUJSONObject and PUJSONArray wrappers, and
 * adds color helpers that fall back to white.
 */
package com.zennonix.publicuseuilibrary.exterior.util;

import android.graphics.Color;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PUJSONObject {

    private JSONObject object;

    public PUJSONObject(final String source) throws JSONException {
        this.object = new JSONObject(source);
    }


    public PUJSONObject(JSONObject jsonObject) {
        this.object = jsonObject;

    }

    public PUJSONObject optJSONObject(final String jsonObjectName) throws JSONException {
        // Calls getJSONObject, so a missing key or a non-object value throws JSONException rather
        // than yielding null.
        return new PUJSONObject(this.object.getJSONObject(jsonObjectName));
    }


    public int getInt(final String key) throws JSONException {
        return object.getInt(key);
    }


    public String getString(final String key) throws JSONException {
        return object.getString(key);
    }


    public boolean has(final String key) {
        return object.has(key);
    }

    public double getDouble(final String key) throws JSONException {
        double out = 0;
        try {
            out = object.getDouble(key);
        } catch (JSONException e) {
            e.printStackTrace();
            out = object.getInt(key);
        }
        return out;
    }

    public long getLong(final String key) throws JSONException {
        long out = 0;
        try {
            out = object.getLong(key);
        } catch (JSONException e) {
            e.printStackTrace();
            out = object.getInt(key);
        }
        return out;
    }


    public PUJSONObject getJSONObject(final String key) throws JSONException {
        JSONObject jsonObject = object.getJSONObject(key);
        if (jsonObject == null) {
            return null;
        }
        return new PUJSONObject(jsonObject);
    }

    public PUJSONArray getJSONArray(final String key) throws JSONException {
        JSONArray jsonArray = object.getJSONArray(key);
        if (jsonArray == null) {
            return null;
        }
        return new PUJSONArray(object.getJSONArray(key));
    }

    public String getColor2String(String key) {
        try {
            String color = object.getString(key);
            // Missing keys, empty values and values without '#' all become "#FFFFFF". For example,
            // "red" yields white, while "#FF0000" is returned unchanged.
            if (TextUtils.isEmpty(color) || !color.contains("#")) {
                color = "#FFFFFF";
            }
            return color;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "#FFFFFF";
    }

    public int getColor(String key) {
        // Color.parseColor still throws IllegalArgumentException for a string that contains '#'
        // but is not a valid hex color, such as "#12".
        return Color.parseColor(getColor2String(key));
    }
}
