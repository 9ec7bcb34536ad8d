/*
 * Callback for a banner ad: load success, or failure with a string code and message, then the
 * exposure, click and close events.
 */
package com.belrivel.adsdk.support.callback;

/**
 * Banner广告加载回调
 */
public interface OnBannerAdLoadCallback {
    void onAdExposure();

    void onAdLoadSuccess();

    void onAdLoadFailed(String code, String msg);

    void onAdClick();

    void onADClosed();
}
