/*
 * Handles the full-screen video load callbacks for a TTFullVideoAd. Each result (load, empty data,
 * cache, failure) is posted to a main-looper handler as a small Runnable. When it runs, that
 * Runnable reads the loader's listener and the package-visible fullVideoAdapter. release removes
 * pending tasks and sets the handler to null, so no queued task runs afterward and later callbacks
 * are dropped.
 */
package cn.zalretro.adsuyi.adapter.gromore.listener;

import android.os.Handler;
import android.os.Looper;

import cn.zalretro.adsuyi.adapter.gromore.ads.FullScreenVodAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiFullScreenVodAdListener;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback;

/**
 * GroMore 全屏视频广告事件监听适配器
 *
 */
public class FullScreenVodAdListenerAdapter extends AdapterBaseListener<ADSuyiFullScreenVodAdListener> implements TTFullVideoAdLoadCallback {

    private TTFullVideoAd fullVideoAd;
    /**
     * Built synchronously before the receive task is posted, so that task and any later cache task
     * see it.
     */
    FullScreenVodAdInfo fullVideoAdapter;
    private Handler handler = new Handler(Looper.getMainLooper());

    public FullScreenVodAdListenerAdapter(String platformPosId, ADSuyiFullScreenVodAdListener adapterBaseListener, TTFullVideoAd fullVideoAd) {
        super(platformPosId, adapterBaseListener);
        this.fullVideoAd = fullVideoAd;
    }

    @Override
    public void onFullVideoAdLoad() {
        // A load reported with no ad becomes a posted failure, and fullVideoAdapter stays null, so
        // a later cache event is skipped.
        if (fullVideoAd == null) {
            if (handler != null) {
                handler.post(new NoAdDataRunnable(this));
            }
            return;
        }
        fullVideoAdapter = new FullScreenVodAdInfo(getPlatformPosId());
        fullVideoAdapter.setAdapterAdInfo(fullVideoAd);
        // The wrapper takes the listener present at load time, even if that listener is null.
        fullVideoAdapter.setAdListener(getAdListener());
        if (handler != null) {
            // FullVodReceiveRunnable reports only onAdReceive; readiness comes from the separate
            // cache task.
            handler.post(new FullVodReceiveRunnable(this));
        }
    }

    @Override
    public void onFullVideoCached() {
        if (handler != null) {
            handler.post(new VideoCacheRunnable(this));
        }
    }

    @Override
    public void onFullVideoLoadFail(AdError adError) {
        if (handler != null) {
            handler.post(new AdFailedRunnable(this, adError));
        }
    }

    @Override
    public void release() {
        super.release();
        if (handler != null) {
            // Done first, so that queued tasks cannot run against the wrapper and ad that are
            // released below.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (fullVideoAdapter != null) {
            fullVideoAdapter.release();
            fullVideoAdapter = null;
        }
        if (fullVideoAd != null) {
            fullVideoAd.destroy();
            fullVideoAd = null;
        }
    }

}
