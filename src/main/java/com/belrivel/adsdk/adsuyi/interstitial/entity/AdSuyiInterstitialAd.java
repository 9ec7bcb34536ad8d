/*
 * Wraps one loaded ADSuyi interstitial info with the activity it shows in; render shows it through
 * the SDK and destroy releases it.
 */
package com.belrivel.adsdk.adsuyi.interstitial.entity;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import com.belrivel.adsdk.support.base.IEcokInterstitialAd;

public class AdSuyiInterstitialAd implements IEcokInterstitialAd {
    private ADSuyiInterstitialAdInfo interstitialAdInfo;
    private Activity mActivity;

    public AdSuyiInterstitialAd(Activity mActivity, ADSuyiInterstitialAdInfo interstitialAdInfo) {
        this.mActivity = mActivity;
        this.interstitialAdInfo = interstitialAdInfo;
    }

    @Override
    public void destroy() {
        // Nulling the info after release makes repeated destroy calls no-ops.
        if (interstitialAdInfo != null) {
            interstitialAdInfo.release();
            interstitialAdInfo = null;
        }
        mActivity = null;
    }

    @Override
    public void render() {
        // Shows only while the activity is kept and the info is unreleased and ready; otherwise
        // the call does nothing.
        if (mActivity != null && interstitialAdInfo != null && !interstitialAdInfo.isReleased() && interstitialAdInfo.isReady()) {
            ADSuyiAdUtil.showInterstitialAdConvenient(mActivity, interstitialAdInfo);
        }
    }

    @Override
    public String getAdPlatform() {
        return "adSuyi";
    }
}
