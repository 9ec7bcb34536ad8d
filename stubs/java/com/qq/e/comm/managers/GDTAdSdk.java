package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/* Stand-in for the GDT (com.qq.e) ad SDK, which no registry serves: it loads and shows no ad. */
public class GDTAdSdk {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Does nothing; GDT's init starts the SDK with appId.
     */
    public static void init(Context context, String appId) {
    }

    /** Posts a no-ad answer to the main looper, as the network answer would come. */
    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
