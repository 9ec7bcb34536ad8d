package cn.zalretro.adsuyi.adapter.gromore.ads;

/**
 * 跳过任务
 */
class SplashSkipTask implements Runnable{

    final SplashAdInfo splashAd;

    SplashSkipTask(SplashAdInfo splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public void run() {
        if (splashAd.adInfo.getAdListener() != null) {
            // A skip is reported as a skip followed by a close, so listeners get both events in
            // that order.
            splashAd.adInfo.getAdListener().onAdSkip(splashAd.adInfo);
            splashAd.adInfo.getAdListener().onAdClose(splashAd.adInfo);
        }
    }
}
