/*
 * Runnable posted by the full-screen video ad when playback ends. It forwards a video-complete
 * event to the ad's listener if one is set.
 */
package cn.zalretro.adsuyi.adapter.gromore.ads;

/**
 * 播放完成任务
 */
class VideoCompleteTask implements Runnable{

    final FullScreenVodAdInfo adInfo;

    VideoCompleteTask(FullScreenVodAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        if (adInfo.getAdListener() != null) {
            adInfo.getAdListener().onVideoComplete(adInfo);
        }
    }
}
