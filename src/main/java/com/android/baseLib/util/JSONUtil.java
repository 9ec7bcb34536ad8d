/*
 * Converts between JSON and beans with one shared Gson instance. getObj and getListObj return null
 * or an empty list for empty input.
 */
package com.android.baseLib.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON to bean conversion through Gson.
 */
public class JSONUtil {

    /**
     * One instance is reused for every call; Gson instances may be shared across threads.
     */
    private static final Gson GSON = new Gson();

    public static <T> T getObj(String json, Class<T> cls) {
        // Null or empty input gives null; malformed JSON is thrown as a Gson exception.
        if (json == null || json.isEmpty()) return null;
        return GSON.fromJson(json, cls);
    }

    /**
     * The elements of a JSON array as beans; an empty list for empty or non-array input.
     */
    public static <T> List<T> getListObj(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (json == null || json.isEmpty()) return list;
        // The whole input is parsed first so that a non-array can return the empty list; invalid
        // JSON throws.
        JsonElement element = JsonParser.parseString(json);
        if (!element.isJsonArray()) return list;
        JsonArray array = element.getAsJsonArray();
        for (JsonElement item : array) {
            // Each element is converted on its own with the plain class, so no generic type token
            // is needed.
            list.add(GSON.fromJson(item, cls));
        }
        return list;
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }
}
