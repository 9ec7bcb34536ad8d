/*
 * Runnable for a splash skip. It sends the adapter's listener a skip and then a close, in that
 * order, so a skipped splash also ends as closed.
 */
package cn.zalretro.adsuyi.adapter.gromore.ads;

/**
 * 跳过任务
 */
class SplashSkipTask implements Runnable{

    final SplashAdListenerBridge splashAd;

    SplashSkipTask(SplashAdListenerBridge splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public void run() {
        if (splashAd.adapter.getAdListener() != null) {
            splashAd.adapter.getAdListener().onAdSkip(splashAd.adapter);
            splashAd.adapter.getAdListener().onAdClose(splashAd.adapter);
        }
    }
}
