package cn.zalretro.adsuyi.adapter.gromore.ads;

/**
 * 点击任务
 */
class SplashClickTask implements Runnable{

    final SplashAdInfo splashAd;

    SplashClickTask(SplashAdInfo splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public void run() {
        // Events go to the listener of splashAd.adInfo, read when the task runs on the thread it
        // was posted to.
        if (splashAd.adInfo.getAdListener() != null) {
            splashAd.adInfo.getAdListener().onAdClick(splashAd.adInfo);
        }
    }
}
