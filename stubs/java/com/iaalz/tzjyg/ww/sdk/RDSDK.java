package com.iaalz.tzjyg.ww.sdk;

import android.os.Handler;
import android.os.Looper;

/* Stand-in for the Quying (com.iaalz.tzjyg.ww.sdk) ad SDK, which no registry serves: it loads and shows no ad. */
public class RDSDK {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Posts an answer to the main looper, as the network answer would come. */
    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
