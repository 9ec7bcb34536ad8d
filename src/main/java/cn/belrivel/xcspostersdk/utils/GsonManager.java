/*
 * Eagerly created singleton that holds one Gson, built in the private constructor and reused by
 * XCSPosterSDK to parse poster responses.
 */
package cn.belrivel.xcspostersdk.utils;

import com.google.gson.Gson;

/**
 * GSON单例
 */

public class GsonManager {

    private static final GsonManager gsonManager = new GsonManager();
    private Gson gson;

    private GsonManager() {
        if (gson == null) {
            gson = new Gson();
        }
    }

    public static GsonManager instance() {
        return gsonManager;
    }

    public Gson getGson() {
        return gson;
    }
}
