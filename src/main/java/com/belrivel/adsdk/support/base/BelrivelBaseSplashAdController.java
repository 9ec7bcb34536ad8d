/*
 * Checks a splash-ad load request and hands it to a platform subclass. loadAd checks, in order,
 * that the platform is initialized, that the controller is not destroyed, and that the container
 * is non-null; only then does it call the matching onLoadAd. Failures go through
 * notifyAdLoadFailedDelay, which sends the failure analytics event at once and posts the failure
 * callback on a main-looper handler one second later. destroy clears the callback and drops any
 * delayed failure that is still pending, so a failure scheduled before destroy never fires.
 */
package com.belrivel.adsdk.support.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.belrivel.adsdk.support.callback.OnSplashAdLoadCallback;
import com.belrivel.adsdk.support.test.EventManager;

/**
 * @Description: 开屏广告基类
 */
public abstract class BelrivelBaseSplashAdController extends BelrivelBaseAdController {

    //开屏广告回调
    protected OnSplashAdLoadCallback mAdLoadCallback;

    /**
     * Bound to the main looper, so delayed failure notifications always run on the UI thread,
     * whatever thread called loadAd.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public BelrivelBaseSplashAdController(Activity activity, String adPlatform) {
        super(activity, adPlatform);
    }

    public void setOnSplashAdLoadCallback(OnSplashAdLoadCallback adLoadCallback) {
        this.mAdLoadCallback = adLoadCallback;
    }

    /**
     * @Description: 加载广告，
     */
    public final void loadAd(ViewGroup container) {
        if (!isPlatformAdInit()) {
            notifyAdLoadFailedDelay("-3", getAdPlatform() + " 未初始化");
            return;
        }

        // A destroyed controller returns silently, unlike the other two checks, which report a
        // failure code.
        if (isDestroy) {
            return;
        }

        if (container == null) {
            notifyAdLoadFailedDelay("-1", "广告父容器布局为空");
            return;
        }

        onLoadAd(container);
    }


    /**
     * @Description: 加载广告，
     */
    public final void loadAd(ViewGroup container, boolean isColdStarts) {
        // Same checks in the same order as the one-argument version; only the final dispatch
        // differs, by passing isColdStarts through.
        if (!isPlatformAdInit()) {
            notifyAdLoadFailedDelay("-3", getAdPlatform() + " 未初始化");
            return;
        }

        if (isDestroy) {
            return;
        }

        if (container == null) {
            notifyAdLoadFailedDelay("-1", "广告父容器布局为空");
            return;
        }

        onLoadAd(container, isColdStarts);
    }

    /**
     * @Description: 加载广告回调
     */
    public abstract void onLoadAd(ViewGroup container);

    public abstract void onLoadAd(ViewGroup container, boolean isColdStarts);

    @Override
    public void destroy() {
        super.destroy();
        mAdLoadCallback = null;
        // A null token removes every pending Runnable, so all delayed failures queued by
        // notifyAdLoadFailedDelay are cancelled.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * @Description: 通知广告加载成功
     */
    public void notifyAdLoadSuccess() {
        // Only sends the success analytics event; mAdLoadCallback is not used here.
        EventManager.getInstance().sendEvent(mActivity, "event_load_splash_ad_success", getAdPlatform());
    }

    //延迟一秒通知广告加载失败
    public final void notifyAdLoadFailedDelay(final String code, final String message) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyAdLoadFailed(code, message);
            }
        }, 1000);
        // Sent right away, so the analytics event comes about 1000 ms before the delayed failure
        // callback.
        EventManager.getInstance().sendEvent(mActivity, "event_load_splash_ad_failed", getAdPlatform());
    }

}
