/*
 * Drives a splash-ad load over a list of ad positions, in the same way as the rewarded controller.
 * loadAd stores the container and full-screen flag, then starts base-class loading.
 * initConcreteAdController builds the platform splash controller, relays its events and calls its
 * loadAd with the stored values. onAdLoadSuccess records success, while a platform failure
 * destroys that controller and reports its index back. The caller's failure callback is posted to
 * the main thread one second later, and destroy cancels it if it is still pending.
 */
package com.belrivel.adsdk.controller.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.belrivel.adsdk.controller.base.AbsAdController;
import com.belrivel.adsdk.controller.factory.BaseAdControllerFactory;
import com.belrivel.adsdk.support.base.BelrivelBaseAdController;
import com.belrivel.adsdk.support.base.BelrivelBaseSplashAdController;
import com.belrivel.adsdk.support.callback.OnSplashAdLoadCallback;
import com.belrivel.adsdk.support.entity.AdPositionBean;
import com.belrivel.adsdk.support.utils.LogUtils;

import java.util.List;

/**
 * 开屏广告 控制器
 *
 */
public class SplashController extends AbsAdController {
    private static final String TAG = "SplashController==>>";

    private OnSplashAdLoadCallback mAdLoadCallback;
    private ViewGroup mAdContainer;
    /**
     * Stays false unless the two-argument loadAd sets it; the one-argument form leaves any earlier
     * value in place.
     */
    private boolean mFullScreen;

    /**
     * Bound to the main looper, so delayed failure callbacks run on the UI thread whichever thread
     * reported the failure.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public SplashController(Activity activity) {
        super(activity);
    }

    public SplashController(Activity activity, int retryTime) {
        super(activity, retryTime);
    }

    /**
     * The container must be stored before loading starts, since initConcreteAdController reads
     * mAdContainer when it starts each platform controller.
     */
    public void loadAd(ViewGroup adContainer) {
        this.mAdContainer = adContainer;
        loadAdPosIdLists();
    }

    public void loadAd(ViewGroup adContainer, boolean fullScreen) {
        this.mFullScreen = fullScreen;
        this.mAdContainer = adContainer;
        loadAdPosIdLists();
    }

    public void setOnSplashAdLoadCallback(OnSplashAdLoadCallback callback) {
        mAdLoadCallback = callback;
    }

    @Override
    protected BelrivelBaseAdController initConcreteAdController(Activity activity, BaseAdControllerFactory factory,
                                                             final int index, final List<AdPositionBean> adPositionLists) {
        AdPositionBean adPositionBean = adPositionLists.get(index);
        // The result is used directly, so this relies on the factory returning a splash controller
        // for each position; the GDT factory always builds one.
        final BelrivelBaseSplashAdController adController = factory.getSplashAdController(activity, adPositionBean.getPositionId());
        adController.setAdIndex(getAdIndex());
        adController.init();
        adController.setOnSplashAdLoadCallback(new OnSplashAdLoadCallback() {
            @Override
            public void onAdExposure() {
                if (mAdLoadCallback != null) {
                    mAdLoadCallback.onAdExposure();
                }
                LogUtils.i(TAG, "onAdExposure");
            }

            @Override
            public void onAdLoadSuccess() {
                if (mAdLoadCallback != null) {
                    mAdLoadCallback.onAdLoadSuccess();
                }
                // A success is recorded only here: the base class gets the platform and the
                // "splash" type, and the controller is handed to addSuccessAdController.
                notifyAdLoadSuccess(adController.getAdPlatform(), getAdType());
                addSuccessAdController(adController);
                LogUtils.i(TAG, "onAdLoadSuccess");
            }

            @Override
            public void onAdLoadFailed(String code, String msg) {
                // Destroys the failed platform controller, then passes its index and list back to
                // the base class and sends a per-platform failure event.
                adController.destroy();
                onLoadAdFailed(adController.getAdPlatform(), index, adPositionLists, code, msg);
                sendEachAdLoadFailedEvent(getAdType(), adController.getAdPlatform(), msg);
            }

            @Override
            public void onAdLoadFinished() {
                if (mAdLoadCallback != null) {
                    mAdLoadCallback.onAdLoadFinished();
                }
                LogUtils.i(TAG, "onAdLoadFinished");
            }

            @Override
            public void onAdClick() {
                if (mAdLoadCallback != null) {
                    mAdLoadCallback.onAdClick();
                }
                LogUtils.i(TAG, "onAdClick");
            }

            // Countdown ticks go only to the caller and, unlike the other events, are not logged.
            @Override
            public void onTick(long millisUntilFinished) {
                if (mAdLoadCallback != null) {
                    mAdLoadCallback.onTick(millisUntilFinished);
                }
            }
        });
        adController.loadAd(mAdContainer, mFullScreen);
        return adController;
    }

    @Override
    protected void notifyAdLoadFailed(final String code, final String msg) {
        super.notifyAdLoadFailed(code, msg);
        // The caller's onAdLoadFailed arrives 1000 ms after the base handling, on the main thread.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mAdLoadCallback != null) {
                    mAdLoadCallback.onAdLoadFailed(code, msg);
                }
                LogUtils.i(TAG, "onAdLoadFailed");
            }
        }, 1000L);
    }

    @Override
    public void destroy() {
        // Removes any pending delayed failure callback, so it cannot reach the caller after
        // destroy; a null token clears all messages on this handler.
        mHandler.removeCallbacksAndMessages(null);
        super.destroy();
    }

    @Override
    public String getAdType() {
        return "splash";
    }
}
