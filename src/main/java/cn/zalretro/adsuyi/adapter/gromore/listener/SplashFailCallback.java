/*
 * Main-thread task that holds the SDK's AdError until run(), then passes its code and message
 * unchanged to the listener's onAdFailed.
 */
package cn.zalretro.adsuyi.adapter.gromore.listener;

import com.bytedance.msdk.api.AdError;

/**
 * 开屏 回调失败
 */
class SplashFailCallback implements Runnable {
    final SplashAdLoadListener adapter;
    final AdError error;

    SplashFailCallback(SplashAdLoadListener adapter, AdError error) {
        this.adapter = adapter;
        this.error = error;
    }

    @Override
    public void run() {
        adapter.onAdFailed(error.code,error.message);
    }
}
