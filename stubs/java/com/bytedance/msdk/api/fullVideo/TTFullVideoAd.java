package com.bytedance.msdk.api.fullVideo;

import android.app.Activity;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/* Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves: it loads and shows no ad. */
public class TTFullVideoAd {

    public TTFullVideoAd(Activity activity, String adUnitId) {
    }

    public void loadFullAd(AdSlot adSlot, TTFullVideoAdLoadCallback callback) {
        GMMediationAdSdk.post(() -> callback.onFullVideoLoadFail(AdError.noAd()));
    }

    public void showFullAd(Activity activity, TTFullVideoAdListener listener) {
    }

    public void destroy() {
    }
}
