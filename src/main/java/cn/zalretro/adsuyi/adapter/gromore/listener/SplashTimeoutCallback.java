/*
 * Main-thread task that turns an SDK load timeout into failure -20100 for the listener.
 */
package cn.zalretro.adsuyi.adapter.gromore.listener;

/**
 * 开屏 回调超时
 */
class SplashTimeoutCallback implements Runnable {
    final SplashAdLoadListener adapter;

    SplashTimeoutCallback(SplashAdLoadListener adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.onAdFailed(-20100,"获取广告超时");
    }
}
