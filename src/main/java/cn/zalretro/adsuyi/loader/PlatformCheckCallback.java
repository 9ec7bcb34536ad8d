/*
 * Frequency-check task bound to an AdPlatformLoader. The platform info, position id and retry
 * count go to the PlatformCheckTask base, and on completion the values it receives are passed
 * unchanged to the loader's onFrequencyCheckFinished.
 */
package cn.zalretro.adsuyi.loader;

import cn.zalretro.adsuyi.ad.data.ADSuyiPosId;
import cn.zalretro.adsuyi.core.task.PlatformCheckTask;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

class PlatformCheckCallback extends PlatformCheckTask {

    final AdPlatformLoader loader;

    PlatformCheckCallback(AdPlatformLoader loader, PlatformInfo platformInfo, ADSuyiPosId adSuyiPosId, int retryCount) {
        super(platformInfo, adSuyiPosId, retryCount);
        this.loader = loader;
    }

    @Override
    protected void onCheckComplete(PlatformInfo platformInfo, ADSuyiPosId adSuyiPosId, int retryCount) {
        ADSuyiLogUtil.d("控频校验完成...");
        loader.onFrequencyCheckFinished(platformInfo, adSuyiPosId, retryCount);
    }

}
