/*
 * Main-thread task that reports a load success with no ad object to the listener as failure
 * -20110.
 */
package cn.zalretro.adsuyi.adapter.gromore.listener;

/**
 * 开屏 回调广告为空
 */
class SplashEmptyCallback implements Runnable {
    final SplashAdLoadListener adapter;

    SplashEmptyCallback(SplashAdLoadListener adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.onAdFailed(-20110,"返回的广告数据为空");
    }
}
