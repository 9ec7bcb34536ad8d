/*
 * Callback for a feed ad. Every event except failure passes the ad object, so the listener can
 * render, track or remove that ad.
 */
package com.belrivel.adsdk.support.callback;

import com.belrivel.adsdk.support.base.IEcokInformationAd;

/**
 * 信息流广告加载回调
 */
public interface OnInformationAdLoadCallback {
    void onAdExposure(IEcokInformationAd ad);

    void onAdLoadSuccess(IEcokInformationAd ad);

    void onAdLoadFailed(String code, String msg);

    void onAdClose(IEcokInformationAd ad);

    void onAdClick(IEcokInformationAd ad);
}
