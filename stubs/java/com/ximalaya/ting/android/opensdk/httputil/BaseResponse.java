package com.ximalaya.ting.android.opensdk.httputil;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Stand-in for the audio content SDK's response helper: parses a response body (JSON) into the
 * given type.
 */
public class BaseResponse {
    private static final Gson GSON = new Gson();

    public static <T> T getResponseBodyStringToObject(Type type, String json) throws Exception {
        return GSON.fromJson(json, type);
    }
}
