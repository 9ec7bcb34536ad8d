package cn.garvetro.track;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports an analytics event, with or without parameters, the way TrackHelperV2 does.
 */
public class TrackHelper {

    public static void track(Context context, String eventCode) {
        TrackHelperV2.track(context, eventCode);
    }

    public static void track(Context context, String eventCode, Map<String, ?> params) {
        TrackHelperV2.track(context, eventCode, params == null ? null : new HashMap<String, Object>(params));
    }
}
