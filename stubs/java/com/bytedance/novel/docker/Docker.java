package com.bytedance.novel.docker;

import android.content.Context;

/**
 * Plain stand-in for the reading SDK's Docker (the host's hooks into the novel reader), which
 * can't be had: attachDocker only keeps the docker and the application context.
 */
public class Docker {
    private static Docker docker;
    private static Context appContext;

    public static void attachDocker(Docker docker, Context app) {
        Docker.docker = docker;
        Docker.appContext = app.getApplicationContext();
    }
}
