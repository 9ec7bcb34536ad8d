package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import android.view.View;
import com.bytedance.msdk.api.banner.TTAdBannerLoadCallBack;

/* Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves: it loads and shows no ad. */
public class GMBannerAd {

    public GMBannerAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotBanner adSlot, TTAdBannerLoadCallBack callback) {
        GMMediationAdSdk.post(() -> callback.onAdFailedToLoad(AdError.noAd()));
    }

    /**
     * The listener is not kept here, so no show or click event fires, unlike the real SDK.
     */
    public void setAdBannerListener(GMBannerAdListener listener) {
    }

    /**
     * This stub always returns null, where the real SDK returns the loaded banner's view.
     */
    public View getBannerView() {
        return null;
    }

    public void destroy() {
    }
}
