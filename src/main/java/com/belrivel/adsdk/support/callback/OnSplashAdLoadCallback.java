/*
 * Callback for a splash ad: exposure, success, failure with a code and message, a finished signal,
 * clicks, and countdown ticks in milliseconds.
 */
package com.belrivel.adsdk.support.callback;

/**
 * 开屏广告加载回调
 */
public interface OnSplashAdLoadCallback {
    void onAdExposure();

    void onAdLoadSuccess();

    void onAdLoadFailed(String code, String msg);

    void onAdLoadFinished();

    void onAdClick();

    void onTick(long millisUntilFinished);
}
