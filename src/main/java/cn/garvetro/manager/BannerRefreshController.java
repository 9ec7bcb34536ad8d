/*
 * Manages one banner ad shown in a container of a single activity. loadBanner obtains a strategy
 * from AdManger, forwards its results to an optional BannerResultCallback and starts the load.
 * AppManager foreground and background events reload or tear down the banner, but only for this
 * controller's activity. The constructor registers this object with the AppManager singleton, so
 * destroy must be called when the activity goes away, or the singleton keeps holding the
 * controller and its activity.
 */
package cn.garvetro.manager;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;

import cn.garvetro.utils.LogUtils;
import cn.brisafen.adadapter_controller.banner.BaseBannerAdStrategy;
import cn.brisafen.adadapter_controller.support.AdManger;

public class BannerRefreshController implements AppManager.OnStateChangeCallback {

    private static final String TAG = "BannerRefreshController";

    private Activity mActivity;
    private ViewGroup mAdContainer;
    private BaseBannerAdStrategy mBannerAdStrategy;
    private BannerResultCallback bannerCallBack;
    private BroadcastReceiver mBroadcastReceiver;
    private int adIndex;

    /**
     * bannerCallBack is assigned after the delegated constructor has already registered for app
     * state events.
     */
    public BannerRefreshController(Activity activity, ViewGroup mAdContainer, int position, BannerResultCallback bannerCallBack) {
        this(activity, mAdContainer, position);
        this.bannerCallBack = bannerCallBack;
    }

    public BannerRefreshController(Activity activity, ViewGroup mAdContainer, int position) {
        mActivity = activity;
        this.mAdContainer = mAdContainer;
        this.adIndex = position;
        this.bannerCallBack = bannerCallBack;
        registerFrontAndBackgroundSwitchEvent();
    }

    /**
     * Starts AppManager's lifecycle tracking; without it no transition event reaches any
     * controller.
     */
    public static void init(Application application) {
        AppManager.newInstance().init(application);
    }

    private void registerFrontAndBackgroundSwitchEvent() {
        AppManager.newInstance().addStateChangeCallback(this);
    }

    private void unregisterFrontAndBackgroundSwitchEvent() {
        AppManager.newInstance().removeStateChangeCallback(this);
    }

    /**
     * Screen-off destroys the banner the same way going to background does. Screen-on only logs,
     * so the banner returns only through a later loadBanner.
     */
    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    LogUtils.d(TAG, "screen on");
                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    destroyBanner();
                    LogUtils.d(TAG, "screen off");
                }
            }
        };
        mActivity.registerReceiver(mBroadcastReceiver, intentFilter);
    }

    public void loadBanner() {
        // A non-null strategy means a banner is already loaded or loading, so repeated calls are
        // ignored until destroyBanner clears the field.
        if (mBannerAdStrategy != null) {
            return;
        }

        mBannerAdStrategy = AdManger.getBannerAd(mActivity, mAdContainer, adIndex);

        mBannerAdStrategy.setAdLoadResultCallback(new BaseBannerAdStrategy.OnAdLoadResultCallback() {
            @Override
            public void onAdLoadFailed(String s) {
                if (bannerCallBack != null) {
                    bannerCallBack.onAdLoadFailed(s);
                }
            }

            @Override
            public void onAdLoadSuccess() {
                if (bannerCallBack != null) {
                    bannerCallBack.onAdLoadSuccess();
                }
            }

            @Override
            public void onAdClose() {
                // The field is kept here, so loadBanner stays a no-op after a close until
                // destroyBanner runs, for example on the next move to background.
                if (mBannerAdStrategy != null) {
                    mBannerAdStrategy.destroy();
                }
                mAdContainer.setVisibility(View.GONE);
                if (bannerCallBack != null) {
                    bannerCallBack.onAdClose();
                }
            }

            @Override
            public void onClick() {
                if (bannerCallBack != null) {
                    bannerCallBack.onBannerClick();
                }
            }
        });

        // The result callback is attached first, so a result reported during loadAd still reaches
        // it.
        mBannerAdStrategy.loadAd();

        LogUtils.d(TAG, "loadAd");
    }

    private void destroyBanner() {
        if (mBannerAdStrategy != null) {
            mBannerAdStrategy.destroy();
            // Clearing the field is what lets the next loadBanner build a fresh strategy.
            mBannerAdStrategy = null;
        }
    }

    public void destroy() {
        // Unregistering first keeps a later foreground event from loading a new banner for a
        // finished controller.
        unregisterFrontAndBackgroundSwitchEvent();
        destroyBanner();
    }

    @Override
    public void onBackgroundToFront(Activity activity) {
        // Identity check: AppManager reports only the activity that caused the switch, so a
        // controller whose activity is not the one being started or stopped ignores the event.
        if (mActivity == activity) {
            loadBanner();
            LogUtils.d(TAG, "onBackgroundToFront");
        }
    }

    @Override
    public void onFontToBackground(Activity activity) {
        if (mActivity == activity) {
            destroyBanner();
            LogUtils.d(TAG, "onFontToBackground");
        }
    }

    public interface BannerResultCallback {
        void onAdLoadFailed(String message);

        void onAdClose();       // 关闭时回调

        void onAdLoadSuccess();

        void onBannerClick();
    }
}
