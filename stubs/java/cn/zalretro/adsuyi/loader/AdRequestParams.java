package cn.zalretro.adsuyi.loader;

import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
/* One request to one platform position, remembered per received ad. */
public class AdRequestParams {
    private final ADSuyiPlatformPosId platformPosId;
    private boolean closed;

    public AdRequestParams(ADSuyiPlatformPosId platformPosId) {
        this.platformPosId = platformPosId;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }
}
