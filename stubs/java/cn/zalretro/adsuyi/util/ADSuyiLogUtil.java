package cn.zalretro.adsuyi.util;

import android.util.Log;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
public class ADSuyiLogUtil {
    private static final String TAG = "ADSuyi";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void ti(String tag, String msg) {
        Log.i(tag, msg);
    }
}
