/*
 * Debug record of ad load events: each method formats the event name and its fields into one line
 * and writes it under the AdEvent tag through LogUtils.i.
 */
package com.belrivel.adsdk.support.test;

import android.content.Context;

import com.belrivel.adsdk.support.utils.LogUtils;

/**
 * 广告加载事件的调试记录：按事件名写入广告SDK日志（debug 时输出）
 */
public class EventManager {
    private static final String TAG = "AdEvent";
    private static final EventManager sInstance = new EventManager();

    private EventManager() {
    }

    public static EventManager getInstance() {
        return sInstance;
    }

    public void sendEvent(Context context, String eventId, String value) {
        // LogUtils.i prints only when currentLevel is INFO or lower, so with the default ERROR
        // level these events produce no output.
        LogUtils.i(TAG, eventId + " " + value);
    }

    public void sendAdLoadSuccessEvent(Context context, String adType, String adPlatform) {
        LogUtils.i(TAG, "event_ad_load_success " + adType + " " + adPlatform);
    }

    public void sendAdLoadFailedEvent(Context context, String adType, String adPlatform, String detail) {
        LogUtils.i(TAG, "event_ad_load_failed " + adType + " " + adPlatform + " " + detail);
    }
}
