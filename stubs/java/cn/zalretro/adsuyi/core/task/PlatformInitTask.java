package cn.zalretro.adsuyi.core.task;

import cn.zalretro.adsuyi.loader.PlatformInfo;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
/* Platform initialisation succeeds at once. */
public abstract class PlatformInitTask implements Runnable {
    private final PlatformInfo platform;
    private final String posId;
    private final int retryCount;

    public PlatformInitTask(PlatformInfo platform, String posId, int retryCount) {
        this.platform = platform;
        this.posId = posId;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
        onInitComplete(platform, posId, retryCount);
    }

    public abstract void onInitComplete(PlatformInfo platform, String posId, int retryCount);
}
