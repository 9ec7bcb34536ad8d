package cn.zalretro.adsuyi.core.model;

import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.loader.AdRequestParams;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
public class SkipAdInfo extends AdRequestParams {

    public SkipAdInfo(ADSuyiPlatformPosId platformPosId) {
        super(platformPosId);
    }
}
