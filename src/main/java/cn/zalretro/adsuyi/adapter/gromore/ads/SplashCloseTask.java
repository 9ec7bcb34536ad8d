/*
 * Runnable holding a splash listener bridge. When run, it reports a close for the bridge's adapter
 * to that adapter's listener, if one is set.
 */
package cn.zalretro.adsuyi.adapter.gromore.ads;

/**
 * 关闭任务
 */
class SplashCloseTask implements Runnable{

    final SplashAdListenerBridge splashAd;

    SplashCloseTask(SplashAdListenerBridge splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public void run() {
        if (splashAd.adapter.getAdListener() != null) {
            splashAd.adapter.getAdListener().onAdClose(splashAd.adapter);
        }
    }
}
