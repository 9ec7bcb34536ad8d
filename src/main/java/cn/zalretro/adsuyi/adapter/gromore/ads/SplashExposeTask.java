package cn.zalretro.adsuyi.adapter.gromore.ads;

/**
 * 曝光任务
 */
class SplashExposeTask implements Runnable{

    final SplashAdInfo splashAd;

    SplashExposeTask(SplashAdInfo splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public void run() {
        // The listener is read when the task runs, so one cleared after posting gets nothing.
        if (splashAd.adInfo.getAdListener() != null) {
            splashAd.adInfo.getAdListener().onAdExpose(splashAd.adInfo);
        }
    }
}
