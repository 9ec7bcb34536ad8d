/*
 * Posted by FullScreenVodAdListenerAdapter when a load succeeds but no ad is present. On the main
 * looper it reports failure code -20110 with the fixed message through the loader's onAdFailed.
 */
package cn.zalretro.adsuyi.adapter.gromore.listener;

/**
 * 广告数据为空
 *
 * @see FullScreenVodAdListenerAdapter#onFullVideoAdLoad()
 */
class NoAdDataRunnable implements Runnable {


    final FullScreenVodAdListenerAdapter loader;

    NoAdDataRunnable(FullScreenVodAdListenerAdapter loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.onAdFailed(-20110, "\u8fd4\u56de\u7684\u5e7f\u544a\u6570\u636e\u4e3a\u7a7a");
    }
}
