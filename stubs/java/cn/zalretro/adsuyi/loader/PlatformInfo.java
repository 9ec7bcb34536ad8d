package cn.zalretro.adsuyi.loader;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
/* A platform the SDK's configuration names. */
public class PlatformInfo {
    private final String platform;

    public PlatformInfo(String platform) {
        this.platform = platform;
    }
}
