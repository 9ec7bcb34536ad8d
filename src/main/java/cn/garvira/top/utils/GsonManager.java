/*
 * Creates one Gson instance eagerly when the class loads and hands it out through a static
 * accessor, so callers share it.
 */
package cn.garvira.top.utils;

import com.google.gson.Gson;

public class GsonManager {
    private static final GsonManager gsonManager = new GsonManager();
    private Gson gson;
    private GsonManager(){
        gson = new Gson();
    }

    public static GsonManager instance(){
        return gsonManager;
    }

    public Gson getGson() {
        return gson;
    }
}
