/*
 * Handles the timeout of a single ad source on the shared BaseAdLoader: it releases the active
 * platform loader, then reports a platform-level failure for the current platform and position id.
 */
package cn.zalretro.adsuyi.loader;

import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

class AdSourceTimeoutTask implements Runnable {

    final BaseAdLoader loader;

    AdSourceTimeoutTask(BaseAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        ADSuyiLogUtil.d("adSourceTimeoutRunnable code : " + hashCode());
        // Does nothing once the load is finished, so a timeout that fires after completion adds no
        // extra failure.
        if (loader.isLoadFinished()) {
            return;
        }
        if (loader.currentPlatformLoader != null) {
            loader.currentPlatformLoader.release();
        }
        if (loader.currentPlatformPosId != null) {
            ADSuyiError error = ADSuyiError.createErrorDesc(loader.currentPlatformPosId.getPlatform(), loader.currentPlatformPosId.getPlatformPosId(), -20122, "广告源获取广告超时");
            loader.notifyPlatformFailed(error);
        }
    }

}
