/*
 * Gson deserializer that never fails on odd input for string lists. It turns arrays element by
 * element into strings, wraps a single non-empty primitive and returns an empty list for anything
 * else.
 */
package com.belrivel.http.remote.gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a List&lt;String&gt; leniently: a non-array value (null, "", an object) becomes an empty
 * list, and a single string a one-element list.
 */
public class GsonArraySafeAdapter implements JsonDeserializer<List<String>> {

    @Override
    public List<String> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<String> list = new ArrayList<>();
        // A missing or JSON null field yields an empty list, not null.
        if (json == null || json.isJsonNull()) {
            return list;
        }
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            for (JsonElement element : array) {
                if (element.isJsonNull()) {
                    // Null elements are kept, so [null,"a"] gives a two-item list whose first item
                    // is null.
                    list.add(null);
                } else if (element.isJsonPrimitive()) {
                    // Numbers and booleans become their text, so [1,true] gives "1" and "true".
                    list.add(element.getAsString());
                } else {
                    // Nested objects or arrays are kept as their JSON text, such as "{\"a\":1}".
                    list.add(element.toString());
                }
            }
        } else if (json.isJsonPrimitive() && !json.getAsString().isEmpty()) {
            list.add(json.getAsString());
        }
        return list;
    }
}
