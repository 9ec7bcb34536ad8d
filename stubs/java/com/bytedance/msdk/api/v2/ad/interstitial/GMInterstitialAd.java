package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

/* Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves: it loads and shows no ad. */
public class GMInterstitialAd {

    public GMInterstitialAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotInterstitial adSlot, GMInterstitialAdLoadCallback callback) {
        GMMediationAdSdk.post(() -> callback.onInterstitialLoadFail(AdError.noAd()));
    }

    /**
     * The listener is not kept, so no show, click or close callback fires, unlike the real SDK.
     */
    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
    }

    public void showAd(Activity activity) {
    }

    public void destroy() {
    }
}
