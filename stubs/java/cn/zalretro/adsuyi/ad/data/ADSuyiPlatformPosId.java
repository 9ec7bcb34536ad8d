package cn.zalretro.adsuyi.ad.data;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
/* One platform's ad position as the SDK's configuration gives it. */
public class ADSuyiPlatformPosId {
    private final String platform;
    private final String platformPosId;
    private int renderType;
    private int screenOrientation;
    private int contentSize;

    public ADSuyiPlatformPosId(String platform, String platformPosId) {
        this.platform = platform;
        this.platformPosId = platformPosId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPlatformPosId() {
        return platformPosId;
    }

    public int getRenderType() {
        return renderType;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public int getContentSize() {
        return contentSize;
    }
}
