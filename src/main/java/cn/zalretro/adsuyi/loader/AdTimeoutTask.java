/*
 * Ends the whole load when the overall timeout fires and the load is still unfinished: it cancels
 * platform loading, reports the failure to the caller, then marks the load finished.
 */
package cn.zalretro.adsuyi.loader;

class AdTimeoutTask implements Runnable {

    final BaseAdLoader loader;

    AdTimeoutTask(BaseAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        if (loader.isLoadFinished()) {
            return;
        }
        loader.cancelPlatformLoad();
        loader.notifyLoadFailed(-20100, "获取广告超时");
        loader.finishLoad();
    }

}
