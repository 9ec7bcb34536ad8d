package com.bytedance.sdk.openadsdk;

import android.content.Context;

/* Stand-in for the Pangle (com.bytedance.sdk.openadsdk) ad SDK, which no registry serves: it loads and shows no ad. */
public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
