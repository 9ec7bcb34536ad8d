/*
 * Platform-initialisation task tied to an AdPlatformLoader. The platform, position id and retry
 * count go to the PlatformInitTask base, and when initialisation completes they are passed
 * straight to the loader's onInitFinished.
 */
package cn.zalretro.adsuyi.loader;

import cn.zalretro.adsuyi.core.task.PlatformInitTask;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

class PlatformInitCallback extends PlatformInitTask {

    final AdPlatformLoader loader;

    PlatformInitCallback(AdPlatformLoader loader, PlatformInfo platform, String posId, int retryCount) {
        super(platform, posId, retryCount);
        this.loader = loader;
    }

    @Override
    public void onInitComplete(PlatformInfo platform, String posId, int retryCount) {
        ADSuyiLogUtil.d("初始化已完成...");
        loader.onInitFinished(platform, posId, retryCount);
    }

}
