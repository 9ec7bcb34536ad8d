/*
 * Holds the context and ad config that InitRequestRetry hands to the platform initialiser, plus
 * the table of waits before each retry.
 */
package com.belrivel.adsdk.support.retry;

import android.content.Context;

import com.belrivel.adsdk.support.entity.AdConfig;

/**
 * 初始化请求重试参数
 */
public class InitRetryOptions {
    private final Context context;
    private final AdConfig adConfig;
    /**
     * 各次重试前的等待时间（毫秒）
     */
    private final long[] delays = {5000L, 15000L, 30000L, 60000L};

    public InitRetryOptions(Context context, AdConfig adConfig) {
        this.context = context;
        this.adConfig = adConfig;
    }

    public Context getContext() {
        return context;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public long[] getDelays() {
        return delays;
    }
}
