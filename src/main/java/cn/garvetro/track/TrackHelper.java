package cn.garvetro.track;

import android.content.Context;

import cn.garvetro.base.MyApplication;
import cn.garvetro.utils.LogUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports an analytics event to Umeng, with or without parameters; a failure never reaches the
 * caller.
 */
public class TrackHelper {

    public static void track(Context context, String eventCode) {
        try {
            MobclickAgent.onEvent(context == null ? MyApplication.getContext() : context, eventCode);
        } catch (Exception e) {
            LogUtils.d("track failed: " + eventCode);
        }
    }

    public static void track(Context context, String eventCode, Map<String, ?> params) {
        try {
            MobclickAgent.onEventObject(context == null ? MyApplication.getContext() : context, eventCode,
                    params == null ? null : new HashMap<String, Object>(params));
        } catch (Exception e) {
            LogUtils.d("track failed: " + eventCode);
        }
    }
}
