/*
 * Runnable posted by the full-screen video ad when it shows. It forwards an expose event to the
 * ad's listener if one is set.
 */
package cn.zalretro.adsuyi.adapter.gromore.ads;

/**
 * 曝光任务
 */
class FullVodExposeTask implements Runnable{

    final FullScreenVodAdInfo adInfo;

    FullVodExposeTask(FullScreenVodAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        if (adInfo.getAdListener() != null) {
            adInfo.getAdListener().onAdExpose(adInfo);
        }
    }
}
