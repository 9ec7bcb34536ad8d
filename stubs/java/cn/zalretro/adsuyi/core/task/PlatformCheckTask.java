package cn.zalretro.adsuyi.core.task;

import cn.zalretro.adsuyi.ad.data.ADSuyiPosId;
import cn.zalretro.adsuyi.loader.PlatformInfo;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
/* No frequency control here: the check passes at once. */
public abstract class PlatformCheckTask implements Runnable {
    private final PlatformInfo platformInfo;
    private final ADSuyiPosId posId;
    private final int retryCount;

    public PlatformCheckTask(PlatformInfo platformInfo, ADSuyiPosId posId, int retryCount) {
        this.platformInfo = platformInfo;
        this.posId = posId;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
        onCheckComplete(platformInfo, posId, retryCount);
    }

    protected abstract void onCheckComplete(PlatformInfo platformInfo, ADSuyiPosId posId, int retryCount);
}
