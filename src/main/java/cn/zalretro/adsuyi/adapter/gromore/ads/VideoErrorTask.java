/*
 * Runnable posted by the full-screen video ad on a playback error. It reports a failure with code
 * -1 and a fixed message, because the SDK callback passes no error detail.
 */
package cn.zalretro.adsuyi.adapter.gromore.ads;

import cn.zalretro.adsuyi.ad.error.ADSuyiError;

/**
 * 播放错误任务
 */
class VideoErrorTask implements Runnable{

    final FullScreenVodAdInfo adInfo;

    VideoErrorTask(FullScreenVodAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        if (adInfo.getAdListener() != null) {
            adInfo.getAdListener().onAdFailed(new ADSuyiError(-1,"视频播放异常"));
        }
    }
}
