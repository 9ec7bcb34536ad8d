/*
 * Re-requests the ad platform ids on a backoff after the init request has failed, and initialises
 * the platforms once a reply arrives. startRetry posts the first attempt on the main-thread
 * handler. Each failed attempt schedules the next one with the following delay from
 * InitRetryOptions, and a success ends the chain. destroy sets a flag that every step checks and
 * drops all pending posts, so no attempt or late success runs after it. One shared instance holds
 * the options, the attempt count and that flag.
 */
package com.belrivel.adsdk.support.retry;

import android.os.Handler;
import android.os.Looper;

import com.belrivel.adsdk.support.SDKIniter;
import com.belrivel.adsdk.support.entity.AdPlatformWrapperBean;
import com.belrivel.adsdk.support.net.AdApi;
import com.belrivel.adsdk.support.net.BaseHttpCallback;
import com.belrivel.adsdk.support.utils.LogUtils;
import com.belrivel.simple.http.task.Disposable;

/**
 * 初始化接口失败后的重试：按 InitRetryOptions 的间隔重新请求广告平台，成功后初始化各平台
 */
public class InitRequestRetry {
    private static final String TAG = "InitRequestRetry";
    private static volatile InitRequestRetry sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private InitRetryOptions mOptions;
    private int mRetryCount;
    private boolean isDestroyed;

    private InitRequestRetry(InitRetryOptions options) {
        this.mOptions = options;
    }

    /**
     * Options passed here replace the stored ones even when the instance already exists, while
     * null keeps the previous options.
     */
    public static InitRequestRetry getInstance(InitRetryOptions options) {
        if (sInstance == null) {
            synchronized (InitRequestRetry.class) {
                if (sInstance == null) {
                    sInstance = new InitRequestRetry(options);
                }
            }
        }
        if (options != null) {
            sInstance.mOptions = options;
        }
        return sInstance;
    }

    /**
     * Clearing the handler first leaves at most one pending attempt, even when startRetry is
     * called again while a chain is already waiting.
     */
    public void startRetry() {
        if (mOptions == null) {
            return;
        }
        isDestroyed = false;
        mHandler.removeCallbacksAndMessages(null);
        scheduleNext();
    }

    /**
     * mRetryCount indexes the delay table and then advances. With the four default delays,
     * attempts run after 5000, 15000, 30000 and 60000 ms, and the fifth call finds the count at 4
     * and stops.
     */
    private void scheduleNext() {
        long[] delays = mOptions.getDelays();
        if (isDestroyed || mRetryCount >= delays.length) {
            return;
        }
        mHandler.postDelayed(this::retry, delays[mRetryCount++]);
    }

    private void retry() {
        if (isDestroyed) {
            return;
        }
        AdApi.getPlatformAppIds(new BaseHttpCallback<AdPlatformWrapperBean>(AdPlatformWrapperBean.class) {
            @Override
            public void success(AdPlatformWrapperBean response) {
                // A reply that lands after destroy is dropped, so the platforms are not
                // initialised for a torn-down retry.
                if (isDestroyed) {
                    return;
                }
                SDKIniter.instance().init(mOptions.getContext(), mOptions.getAdConfig(), response.getData());
                SDKIniter.instance().notifyInitPlatformEvent();
            }

            @Override
            public void error(int code, String msg) {
                LogUtils.e(TAG, "重试初始化失败 " + msg);
                // Only failures chain onward; success never calls scheduleNext, so the retry
                // sequence ends there.
                scheduleNext();
            }

            @Override
            public void onStart(Disposable disposable) {
            }
        });
    }

    public void destroy() {
        isDestroyed = true;
        mHandler.removeCallbacksAndMessages(null);
    }
}
