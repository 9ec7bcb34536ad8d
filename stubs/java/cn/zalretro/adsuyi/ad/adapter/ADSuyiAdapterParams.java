package cn.zalretro.adsuyi.ad.adapter;

import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
/* What the SDK hands an adapter loader for one request. */
public class ADSuyiAdapterParams {
    private final String posId;
    private final String platform;
    private final ADSuyiPlatformPosId platformPosId;
    private final int count;

    public ADSuyiAdapterParams(String posId, String platform, ADSuyiPlatformPosId platformPosId, int count) {
        this.posId = posId;
        this.platform = platform;
        this.platformPosId = platformPosId;
        this.count = count;
    }

    public String getPosId() {
        return posId;
    }

    public String getPlatform() {
        return platform;
    }

    public ADSuyiPlatformPosId getPlatformPosId() {
        return platformPosId;
    }

    public int getCount() {
        return count;
    }
}
