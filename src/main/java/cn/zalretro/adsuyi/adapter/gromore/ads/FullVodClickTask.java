/*
 * Runnable posted by the full-screen video ad. When run, it reports a click to that ad's current
 * listener if one is set.
 */
package cn.zalretro.adsuyi.adapter.gromore.ads;

/**
 * 点击任务
 */
class FullVodClickTask implements Runnable{

    final FullScreenVodAdInfo adInfo;

    FullVodClickTask(FullScreenVodAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        if (adInfo.getAdListener() != null) {
            adInfo.getAdListener().onAdClick(adInfo);
        }
    }
}
