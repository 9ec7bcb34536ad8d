package cn.zalretro.adsuyi.ad.data;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
public interface ADSuyiAdInfo {
    String getPlatform();

    int getPlatformIcon();

    void release();

    boolean isReleased();
}
