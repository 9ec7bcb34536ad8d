package cn.zalretro.adsuyi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
public class ADSuyiSdk {
    private static final ADSuyiSdk INSTANCE = new ADSuyiSdk();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private ADSuyiInitConfig config;

    public static ADSuyiSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, ADSuyiInitConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
    }

    public Context getContext() {
        return context;
    }

    public ADSuyiInitConfig getConfig() {
        return config;
    }

    public float getInitiallyDensity() {
        return context == null ? 1f : context.getResources().getDisplayMetrics().density;
    }

    public boolean isDarkMode() {
        return false;
    }

    /** Posts an answer to the main looper, as the network answer would come. */
    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
