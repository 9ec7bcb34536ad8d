/*
 * Bridges bidding results back to BaseAdLoader: completion posts the loader's requestRunnable to
 * its main handler, while failure reports a load failure and finishes the load.
 */
package cn.zalretro.adsuyi.loader;

import cn.zalretro.adsuyi.core.bidding.platform.listener.BiddingListener;

class BiddingCallback implements BiddingListener {

    final BaseAdLoader loader;

    BiddingCallback(BaseAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onBiddingComplete() {
        // If either the handler or the runnable is null, completion starts nothing.
        if (loader.mainHandler == null || loader.requestRunnable == null) {
            return;
        }
        loader.mainHandler.post(loader.requestRunnable);
    }

    @Override
    public void onBiddingFailed() {
        loader.notifyLoadFailed(-20115, "所有三方竞价广告位均没有获取到广告");
        loader.finishLoad();
    }

}
