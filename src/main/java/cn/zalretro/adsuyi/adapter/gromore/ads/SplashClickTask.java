package cn.zalretro.adsuyi.adapter.gromore.ads;

/**
 * 点击任务
 */
class SplashClickTask implements Runnable{

    final SplashAdListenerBridge splashAd;

    SplashClickTask(SplashAdListenerBridge splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public void run() {
        // Events go to the listener of splashAd.adapter, read when the task runs on the thread it
        // was posted to.
        if (splashAd.adapter.getAdListener() != null) {
            splashAd.adapter.getAdListener().onAdClick(splashAd.adapter);
        }
    }
}
