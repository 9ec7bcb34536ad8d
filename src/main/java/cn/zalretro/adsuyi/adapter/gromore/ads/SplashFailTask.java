/*
 * Runnable carrying an SDK error for the splash bridge. When run, it turns the error's code and
 * message into an ADSuyiError and passes it to the adapter listener's failure callback.
 */
package cn.zalretro.adsuyi.adapter.gromore.ads;

import cn.zalretro.adsuyi.ad.error.ADSuyiError;

import com.bytedance.msdk.api.AdError;

/**
 * 失败任务
 */
class SplashFailTask implements Runnable{

    final SplashAdListenerBridge splashAd;
    final AdError error;

    SplashFailTask(SplashAdListenerBridge splashAd, AdError error) {
        this.splashAd = splashAd;
        this.error = error;
    }

    @Override
    public void run() {
        if (splashAd.adapter.getAdListener() != null) {
            splashAd.adapter.getAdListener().onAdFailed(new ADSuyiError(error.code, error.message));
        }
    }
}
