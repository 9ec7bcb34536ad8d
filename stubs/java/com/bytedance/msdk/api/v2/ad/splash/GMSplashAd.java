package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import android.view.ViewGroup;

/* Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves: it loads and shows no ad. */
public class GMSplashAd {

    public GMSplashAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotSplash adSlot, GMSplashAdLoadCallback callback) {
        GMMediationAdSdk.post(() -> callback.onSplashAdLoadFail(AdError.noAd()));
    }

    /**
     * The listener is not kept, so no show, skip or dismiss callback fires, unlike the real SDK.
     */
    public void setAdSplashListener(GMSplashAdListener listener) {
    }

    public void showAd(ViewGroup container) {
    }

    public void destroy() {
    }
}
