/*
 * Reports a click of a given task type to the backend with a GET whose only parameter is
 * clickType. The result is ignored: both callbacks are empty, so failures are silent and callers
 * get nothing back.
 */
package cn.garvira.top.support;

import android.content.Context;

import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.ui.bean.BaseRespose;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class TrackManager {

    private static volatile TrackManager mInstance;

    private TrackManager() {}

    public static TrackManager instance() {
        if (mInstance == null) {
            synchronized (TrackManager.class) {
                if (mInstance == null) {
                    mInstance = new TrackManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * With SOURCE retention the annotation exists only at compile time. Nothing checks at runtime
     * that the string is one of these constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TrackType {
        String TRACK_SEE_VIDEO_TASK = "see_ad_video_task";
        String TRACK_SIGN_TASK = "user_sign_task";
        String TRACK_INPUT_INVITER_CODE_TASK = "fill_invite_code_task";
        String TRACK_MEAL_SUBSIDY_TASK = "meal_subsidy_task";
        String TRACK_SLEEP_SUBSIDY_TASK = "sleep_subsidy_task";
        String TRACK_OPEN_BOX_TASK = "treasure_chest_task";
        String TRACK_INVITE_USER_TASK = "invite_users_task";
        String TRACK_GO_DRAW_TASK = "to_withdraw_task";
        String TRACK_LOTTERY_DRAW_TASK = "lucky_draw_task";
    }

    /**
     * Each call goes through HttpHelper for the given context. Any string is accepted and sent as
     * the clickType value.
     */
    public void track(Context context, @TrackType String trackType) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("clickType", trackType);
        HttpHelper.getInstance(context).get("https://api.rewards.example/pub/click/data/report", params, new HttpCallBack<BaseRespose>() {
            @Override
            public void onFail(String message) {

            }

            @Override
            public void onSuccess(BaseRespose respose) {

            }
        });
    }
}
