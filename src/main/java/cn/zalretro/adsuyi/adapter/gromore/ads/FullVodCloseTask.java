/*
 * Runnable posted by the full-screen video ad. It reports a close to that ad's listener, read when
 * the task runs, if one is set.
 */
package cn.zalretro.adsuyi.adapter.gromore.ads;

/**
 * 关闭任务
 */
class FullVodCloseTask implements Runnable{

    final FullScreenVodAdInfo adInfo;

    FullVodCloseTask(FullScreenVodAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        if (adInfo.getAdListener() != null) {
            adInfo.getAdListener().onAdClose(adInfo);
        }
    }
}
