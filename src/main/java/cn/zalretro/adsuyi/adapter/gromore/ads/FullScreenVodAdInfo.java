/*
 * Wraps a TTFullVideoAd for the full-screen video interface. showFullScreenVod runs a chain of
 * guards, marks the ad shown and hands itself to the SDK as the listener. Each SDK callback posts
 * a task to a handler on the main looper, and that task forwards the event to this object's ad
 * listener. releaseAdapter clears the SDK object and drops every pending task. After that, new
 * callbacks are ignored because the handler is null.
 */
package cn.zalretro.adsuyi.adapter.gromore.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.zalretro.adsuyi.ad.data.ADSuyiFullScreenVodAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiFullScreenVodAdListener;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdListener;
import com.bytedance.msdk.api.reward.RewardItem;

public class FullScreenVodAdInfo extends GromoreBaseAdInfo<ADSuyiFullScreenVodAdListener,TTFullVideoAd>
        implements ADSuyiFullScreenVodAdInfo,TTFullVideoAdListener {

    /**
     * Set before the SDK show call, so a second showFullScreenVod call returns early even if the
     * first show fails.
     */
    private boolean shown;

    private Handler handler;

    public FullScreenVodAdInfo(String adPosId) {
        super(adPosId);
        // Bound to the main looper so listener callbacks run on the UI thread, whatever thread the
        // SDK calls from.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void showFullScreenVod(Activity activity) {
        if (activity == null) {
            return;
        }

        if (isReleased()) {
            //广告已销毁
            return;
        }

        if (!isReady()) {
            //未准备好
            return;
        }

        if (getAdapterAdInfo() == null) {
            //未准备好
            return;
        }
        if (hasShown()) {
            return;
        }
        if (hasExpired()) {
            return;
        }
        shown = true;
        getAdapterAdInfo().showFullAd(activity,this);
    }

    @Override
    public boolean hasExpired() {
        //不回调过期
        return false;
    }

    @Override
    public boolean hasShown() {
        return shown;
    }

    @Override
    public boolean isReady() {
        //不进行就绪回调
        return true;
    }

    @Override
    public void releaseAdapter() {
        super.releaseAdapter();
        setAdapterAdInfo(null);
        if (handler != null) {
            // Removing with a null token drops all queued event tasks, so none of them reaches the
            // listener after release.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onFullVideoAdShow() {
        if (handler != null) {
            handler.post(new FullVodExposeTask(this));
        }
    }

    @Override
    public void onFullVideoAdShowFail(AdError adError) {
        if (handler != null) {
            handler.post(new FullVodFailTask(this,adError));
        }
    }

    @Override
    public void onFullVideoAdClick() {
        if (handler != null) {
            handler.post(new FullVodClickTask(this));
        }
    }

    @Override
    public void onFullVideoAdClosed() {
        if (handler != null) {
            handler.post(new FullVodCloseTask(this));
        }
    }

    @Override
    public void onVideoComplete() {
        if (handler != null) {
            handler.post(new VideoCompleteTask(this));
        }
    }

    @Override
    public void onVideoError() {
        if (handler != null) {
            handler.post(new VideoErrorTask(this));
        }
    }

    /**
     * Skip and reward events are not forwarded to the listener.
     */
    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onRewardVerify(RewardItem rewardItem) {

    }
}
