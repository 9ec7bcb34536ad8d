/*
 * Counts returns to the foreground and shows an interstitial ad once that count exceeds a limit
 * fetched from the server. init stores the context and requests the limit and the ad position id.
 * addTaskCount and then loadInterAd run on each return. The count resets to zero when the ad
 * reports a reward finish or an error.
 */
package cn.garvira.top.support;

import android.app.Activity;
import android.content.Context;

import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.ad.ADBase;
import cn.garvira.top.ad.suyi.AdInterstitialAd;
import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.ui.bean.InterAdConfigBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 插屏任务
 */
public class InterAdTaskManager {

    private static volatile InterAdTaskManager mInstance;

    private InterAdTaskManager() {
    }

    public static InterAdTaskManager instance() {
        if (mInstance == null) {
            synchronized (InterAdTaskManager.class) {
                if (mInstance == null) {
                    mInstance = new InterAdTaskManager();
                }
            }
        }
        return mInstance;
    }

    private int taskCount;
    /**
     * Defaults that stay in place until the config request succeeds with data.
     */
    private int limitCount = 3;
    private String interAdPosId = "";

    private Context mContext;

    public void init(Context context) {
        mContext = context;
        loadInterAdConfig();
    }

    public int getTaskCount() {
        return taskCount;
    }

    public void addTaskCount() {
        taskCount++;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public void loadInterAd(Activity activity) {
        // The comparison is strict. With the limit at 3, returns 1 to 3 do nothing, and the 4th
        // makes the count 4 and loads the ad. onTaskFinish and onTaskClose leave the count as is,
        // so later returns load again until a reward finish or an error resets it.
        if (taskCount > limitCount) {
            new AdInterstitialAd(activity, interAdPosId, new ADBase.OnTaskListener() {
                @Override
                public void onRewardTaskFinish() {
                    taskCount = 0;
                }

                @Override
                public void onTaskFinish() {

                }

                @Override
                public void onTaskError() {
                    taskCount = 0;
                }

                @Override
                public void onTaskClose() {

                }
            }).pull();
        }
    }

    /**
     * accountId is sent only when logged in. A failed request is ignored, and the current values
     * are kept.
     */
    private void loadInterAdConfig() {
        Map<String, Object> params = new HashMap<>(1);
        if (GarviRaSDK.isLogin()) {
            params.put("accountId", GarviRaSDK.config().getUserId());
        }
        HttpHelper.getInstance(mContext).get("https://api.rewards.example/pub/user/screen", params, new HttpCallBack<InterAdConfigBean>() {
            @Override
            public void onFail(String message) {
            }

            @Override
            public void onSuccess(InterAdConfigBean bean) {
                // When the response has no data, the previous limit and position id are kept.
                if (bean.getData() != null) {
                    limitCount = bean.getData().getFrequency();
                    interAdPosId = bean.getData().getAdvertisingPositionId();
                }
            }
        });
    }
}
