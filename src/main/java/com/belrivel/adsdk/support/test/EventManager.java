package com.belrivel.adsdk.support.test;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告加载事件统计，上报到友盟自定义事件
 */
public class EventManager {
    private static final EventManager sInstance = new EventManager();

    private EventManager() {
    }

    public static EventManager getInstance() {
        return sInstance;
    }

    public void sendEvent(Context context, String eventId, String value) {
        if (context == null) {
            return;
        }
        MobclickAgent.onEvent(context, eventId, value);
    }

    public void sendAdLoadSuccessEvent(Context context, String adType, String adPlatform) {
        Map<String, String> map = new HashMap<>();
        map.put("adType", adType);
        map.put("adPlatform", adPlatform);
        send(context, "event_ad_load_success", map);
    }

    public void sendAdLoadFailedEvent(Context context, String adType, String adPlatform, String detail) {
        Map<String, String> map = new HashMap<>();
        map.put("adType", adType);
        map.put("adPlatform", adPlatform);
        map.put("detail", detail);
        send(context, "event_ad_load_failed", map);
    }

    private void send(Context context, String eventId, Map<String, String> map) {
        if (context == null) {
            return;
        }
        MobclickAgent.onEvent(context, eventId, map);
    }
}
