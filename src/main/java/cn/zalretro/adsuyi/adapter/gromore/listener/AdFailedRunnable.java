/*
 * Carries a full-screen video load failure onto the main looper. When it runs, it reports the
 * captured error's code and message through the loader's onAdFailed.
 */
package cn.zalretro.adsuyi.adapter.gromore.listener;

import com.bytedance.msdk.api.AdError;

/**
 * 广告加载失败事件流程
 *
 * @see FullScreenVodAdListenerAdapter#onFullVideoLoadFail(AdError)
 */
class AdFailedRunnable implements Runnable {


    final FullScreenVodAdListenerAdapter loader;
    final AdError  error;

    AdFailedRunnable(FullScreenVodAdListenerAdapter loader, AdError adError) {
        this.loader = loader;
        this.error = adError;
    }

    @Override
    public void run() {
        // The code and message come from the error captured at post time and are passed on
        // unchanged.
        loader.onAdFailed(error.code, error.message);
    }
}
