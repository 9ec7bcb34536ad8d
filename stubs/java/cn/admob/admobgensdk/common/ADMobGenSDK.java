package cn.admob.admobgensdk.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.admob.admobgensdk.entity.ADMobGenSdkConfig;

/* Stand-in for the ADMobGen (cn.admob.admobgensdk) ad SDK, which no registry serves: it loads and shows no ad. */
public class ADMobGenSDK {
    private static final ADMobGenSDK INSTANCE = new ADMobGenSDK();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ADMobGenSDK instance() {
        return INSTANCE;
    }

    public void initSdk(Context context, ADMobGenSdkConfig config) {
    }

    /** Posts a no-ad answer to the main looper, as the network answer would come. */
    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
