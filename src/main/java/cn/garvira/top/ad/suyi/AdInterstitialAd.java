/*
 * Loads an interstitial ad, shows it as soon as it arrives, and reports the outcome to the task
 * listener. Each pull casts mContext to Activity, builds a new loader with default extra params,
 * installs a listener and requests the stored position id. When the ad is exposed, the listener
 * calls onRewardTaskFinish, and when the request fails it calls onTaskError. onDestroy releases
 * the loader created by the most recent pull.
 */
package cn.garvira.top.ad.suyi;

import android.app.Activity;
import android.content.Context;

import cn.zalretro.adsuyi.ad.ADSuyiInterstitialAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;
import cn.garvira.top.ad.ADBase;
import cn.garvira.top.utils.LogUtils;

public class AdInterstitialAd extends ADBase {
    /**
     * Null until the first pull; each pull replaces it with a fresh instance.
     */
    private ADSuyiInterstitialAd interstitialAd;

    public AdInterstitialAd() {
    }

    public AdInterstitialAd(Context context, String posId, OnTaskListener listener) {
        super(context, posId, listener);
    }

    @Override
    public void onDestroy() {
        // Skipped when pull never ran.
        if(interstitialAd != null){
            interstitialAd.release();
        }
    }

    @Override
    public void pull() {
        super.pull();
        // The context passed in must be an Activity, or this cast throws ClassCastException.
        interstitialAd = new ADSuyiInterstitialAd((Activity)mContext);
        ADSuyiExtraParams adSuyiExtraParams = new ADSuyiExtraParams.Builder()
                .build();
        interstitialAd.setLocalExtraParams(adSuyiExtraParams);
        interstitialAd.setListener(new ADSuyiInterstitialAdListener() {
            //    插屏广告资源准备有效时，将触发该回调。
            @Override
            public void onAdReady(ADSuyiInterstitialAdInfo adInfo) {
                LogUtils.d("onAdReady----->");
                LogUtils.d("广告准备完毕回调... ");
            }

            //    当广告接收成功时触发该回调，收到后直接展示
            @Override
            public void onAdReceive(ADSuyiInterstitialAdInfo adInfo) {
                // Display starts straight from the receive callback, so the caller makes no
                // separate show call.
                ADSuyiAdUtil.showInterstitialAdConvenient((Activity) mContext, adInfo);
                LogUtils.d("onAdReceive----->");
                LogUtils.d("广告获取成功回调... ");
            }

            //    当广告展示出来时触发的回调。
            @Override
            public void onAdExpose(ADSuyiInterstitialAdInfo adInfo) {
                LogUtils.d("onAdExpose----->");
                LogUtils.d("广告展示回调，有展示回调不一定是有效曝光，如网络等情况导致上报失败");
                // The task counts as finished when the ad is exposed, not when it is clicked or
                // closed.
                if(mListener != null){
                    mListener.onRewardTaskFinish();
                }
            }

            //    当广告点击发生时触发该回调。
            @Override
            public void onAdClick(ADSuyiInterstitialAdInfo adInfo) {
                LogUtils.d("onAdClick----->");
                LogUtils.d("广告点击回调，有点击回调不一定是有效点击，如网络等情况导致上报失败");
            }

            @Override
            public void onAdClose(ADSuyiInterstitialAdInfo adInfo) {
                LogUtils.d("onAdClose----->");
                LogUtils.d("广告点击关闭回调");
            }

            //当请求广告发生错误时触发该回调。
            @Override
            public void onAdFailed(ADSuyiError error) {
                if (null != error) {
                    LogUtils.d("onAdFailed----->" + error.toString());
                }
                // A failed request reports an error to the listener whether or not an error object
                // was supplied.
                if(mListener != null){
                    mListener.onTaskError();
                }
            }
        });
        interstitialAd.loadAd(mPosId);
    }
}
