/*
 * Runs on the main looper after FullScreenVodAdListenerAdapter posts it. It reports the loader's
 * wrapper through onAdReceive, reading the listener and wrapper when it runs, not when it was
 * posted.
 */
package cn.zalretro.adsuyi.adapter.gromore.listener;

/**
 * 广告获取成功回调
 *
 * @see FullScreenVodAdListenerAdapter#onFullVideoAdLoad()
 */
class FullVodReceiveRunnable implements Runnable {
    final FullScreenVodAdListenerAdapter loader;

    FullVodReceiveRunnable(FullScreenVodAdListenerAdapter loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // 获取成功事件
        if (loader.getAdListener() != null) {
            // The wrapper is passed as the loader holds it at run time.
            loader.getAdListener().onAdReceive(loader.fullVideoAdapter);
        }
    }
}
