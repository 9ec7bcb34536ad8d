/*
 * Gson deserializer for booleans that accepts JSON booleans, numbers and strings and falls back to
 * false, so a bad value never throws.
 */
package com.belrivel.http.remote.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

/**
 * Reads a boolean from true/false, 1/0 or "true"/"1"; anything else is false.
 */
public class GsonBooleanSafeAdapter implements JsonDeserializer<Boolean> {

    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Null, arrays and objects all read as false.
        if (json == null || !json.isJsonPrimitive()) {
            return false;
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            // Any non-zero number is true, so 2 reads as true.
            return primitive.getAsInt() != 0;
        }
        String value = primitive.getAsString().trim();
        // Only the strings true (any case) and 1 count, after trimming; " 1 " is true, while "yes"
        // and the string "2" are false.
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }
}
