package cn.zalretro.adsuyi.loader;

import cn.zalretro.adsuyi.ad.data.ADSuyiPosId;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
/* Initialises a platform and checks its frequency control before a load; the stand-in loads nothing after. */
public class AdPlatformLoader {

    void onInitFinished(PlatformInfo platform, String posId, int retryCount) {
    }

    void onFrequencyCheckFinished(PlatformInfo platform, ADSuyiPosId posId, int retryCount) {
    }
}
