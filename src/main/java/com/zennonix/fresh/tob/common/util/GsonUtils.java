/*
 * Gives every caller the same Gson with default settings, for parsing and writing JSON.
 */
package com.zennonix.fresh.tob.common.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One shared Gson for turning objects into JSON and back.
 */
public class GsonUtils {

    private static final Gson sGson = new Gson();

    public static Gson getLocalGson() {
        return sGson;
    }

    public static <T> T fromLocalJson(String json, Class<T> clazz) {
        return sGson.fromJson(json, clazz);
    }

    /**
     * This overload takes a Type, such as a TypeToken's getType, for generic targets like a List
     * of beans, which a Class cannot express.
     */
    public static <T> T fromLocalJson(String json, Type type) {
        return sGson.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return sGson.toJson(object);
    }
}
