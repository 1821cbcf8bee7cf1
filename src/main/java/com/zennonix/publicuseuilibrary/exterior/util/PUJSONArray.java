/*
 * Wraps an org.json JSONArray so that callers receive its element objects as PUJSONObject
 * wrappers.
 */
package com.zennonix.publicuseuilibrary.exterior.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PUJSONArray {

    private JSONArray jsonArray;

    public PUJSONArray(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
    }


    public int length() {
        return jsonArray.length();
    }

    public PUJSONObject getJSONObject(final int index) throws JSONException {
        // Throws JSONException when the index is out of range or the element is not an object.
        JSONObject json = jsonArray.getJSONObject(index);
        if (json == null) {
            return null;
        }
        return new PUJSONObject(json);
    }
}
