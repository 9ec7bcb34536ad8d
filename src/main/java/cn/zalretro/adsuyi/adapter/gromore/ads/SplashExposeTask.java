/*
 * Runnable holding a splash listener bridge. When run, it reports an expose for the bridge's
 * adapter to that adapter's listener, if one is set.
 */
package cn.zalretro.adsuyi.adapter.gromore.ads;

/**
 * 曝光任务
 */
class SplashExposeTask implements Runnable{

    final SplashAdListenerBridge splashAd;

    SplashExposeTask(SplashAdListenerBridge splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public void run() {
        if (splashAd.adapter.getAdListener() != null) {
            splashAd.adapter.getAdListener().onAdExpose(splashAd.adapter);
        }
    }
}
