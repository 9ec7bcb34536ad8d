/*
 * Posted by FullScreenVodAdListenerAdapter when the video has been cached. On the main looper it
 * reports onVideoCache with the loader's wrapper.
 */
package cn.zalretro.adsuyi.adapter.gromore.listener;

/**
 * 视频缓存回调流程
 *
 * @see FullScreenVodAdListenerAdapter#onFullVideoCached()
 */
class VideoCacheRunnable implements Runnable {

    final FullScreenVodAdListenerAdapter loader;;

    VideoCacheRunnable(FullScreenVodAdListenerAdapter loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // The wrapper is null when the load delivered no ad, so in that case the cache event is
        // dropped.
        if (loader.getAdListener() == null || loader.fullVideoAdapter == null) {
            return;
        }
        loader.getAdListener().onVideoCache(loader.fullVideoAdapter);
    }
}
