/*
 * Runs a rewarded-video ad in one of two flows. pull() loads and shows an ad for a task: on reward
 * it tells mListener and reports the view for taskId, and on close after a reward it fetches and
 * stores a security token before signalling onRewardTaskFinish. showRewardAd() loads an ad for a
 * scheduled AdPos, shows it once the video is cached, and reports display, reward and click to
 * LotterySdk. Both flows share the single rewardVodAd field and release the old ad before building
 * a new one, so at most one ad is held at a time.
 */
package cn.garvira.top.ad.suyi;

import android.app.Activity;
import android.content.Context;

import cn.zalretro.adsuyi.ad.ADSuyiRewardVodAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiRewardVodAdListener;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;
import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.ad.ADBase;
import cn.garvira.top.http.Api;
import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.ui.bean.BaseRespose;
import cn.garvira.top.ui.bean.VerifyBean;
import cn.garvira.top.utils.AesEncryptUtils;
import cn.garvira.top.utils.LogUtils;
import cn.garvira.top.utils.RSAUtil;
import cn.garvira.top.utils.StateManager;

import java.util.HashMap;
import java.util.Map;

import top.dalletia.lottery.LotterySdk;
import top.dalletia.lottery.entity.AdPos;
import top.dalletia.lottery.entity.ReportType;

public class AdSuyiRewardVideo extends ADBase {

    /**
     * Set only by the pull() flow's onReward and cleared at the start of each pull(); onAdClose
     * reads it to decide whether to fetch a token.
     */
    private boolean isReward; //激励视频完整播放
    /**
     * Set by the pull() flow's click callback and read through isClick().
     */
    private boolean isClick;  //是否点击
    /**
     * Sent as userTaskId by reportVideoCount; it stays 0 when one of the other two constructors is
     * used.
     */
    private int taskId;       //任务id

    public AdSuyiRewardVideo() {
        super();
    }

    public AdSuyiRewardVideo(Context context, String mPosId, OnTaskListener taskListener) {
        super(context, mPosId, taskListener);
    }

    /**
     * Use this constructor for task ads so that the reward report carries a real task id.
     */
    public AdSuyiRewardVideo(Context mContext, String mPosId, int taskId, OnTaskListener taskListener) {
        super(mContext, mPosId, taskListener);
        this.taskId = taskId;
    }

    /**
     * The one live ad instance; pull() and showRewardAd() replace it, and onDestroy() releases it.
     */
    private ADSuyiRewardVodAd rewardVodAd;

    @Override
    public void onDestroy() {
        if (rewardVodAd != null) {
            releaseRewardAd();
        }
    }

    @Override
    public void pull() {
        super.pull();
        // Clear the flag so that closing this new ad cannot fetch a token because of a reward from
        // an earlier ad.
        isReward = false;
        // Release the previous ad before the field is overwritten; otherwise it could no longer be
        // reached to release it.
        releaseRewardAd();
        // mContext must be an Activity, because it is cast to one below; a plain Context causes a
        // ClassCastException here.
        commonUtil.showLoading(mContext);
        // Activity实例
        rewardVodAd = new ADSuyiRewardVodAd((Activity) mContext);
        // 设置监听器
        rewardVodAd.setListener(new ADSuyiRewardVodAdListener() {
            @Override
            public void onAdReceive(ADSuyiRewardVodAdInfo adInfo) {
                // 广告加载成功回调
                LogUtils.d("onAdReceive");
                // This flow shows the ad as soon as it is received, without waiting for
                // onVideoCache as showRewardAd() does.
                whenAdLoaded();
                ADSuyiAdUtil.showRewardVodAdConvenient((Activity) mContext, adInfo);
            }

            @Override
            public void onAdFailed(ADSuyiError adSuyiError) {
                // 广告加载失败回调
                LogUtils.d(adSuyiError.getError());
                if (adSuyiError != null && adSuyiError.getError() != null) {
                    whenAdError("广告异常");
                }
                // The listener gets onTaskError on every load failure, whether or not whenAdError
                // was called above.
                if (mListener != null) {
                    mListener.onTaskError();
                }
            }

            @Override
            public void onAdExpose(ADSuyiRewardVodAdInfo adInfo) {
                // 广告曝光回调
            }

            @Override
            public void onVideoCache(ADSuyiRewardVodAdInfo adInfo) {
                // 视频加载完成回调
                LogUtils.d("onVideoCache");
            }

            @Override
            public void onVideoComplete(ADSuyiRewardVodAdInfo adInfo) {
                // 视频播放结束回调
                LogUtils.d("onVideoComplete");
            }

            @Override
            public void onVideoError(ADSuyiRewardVodAdInfo adInfo, ADSuyiError adSuyiError) {
                // 视频播放错误回调
                if (adSuyiError != null) {
                    LogUtils.d(adSuyiError.getError());
                }
            }

            @Override
            public void onReward(ADSuyiRewardVodAdInfo adInfo) {
                // 视频激励回调
                isReward = true;
                if (mListener != null) {
                    mListener.onTaskFinish();
                }
                // The watch report runs on reward, separately from the token fetch that waits for
                // the ad to close.
                reportVideoCount(mContext, taskId);
            }

            @Override
            public void onAdClick(ADSuyiRewardVodAdInfo adInfo) {
                // 广告点击回调
                isClick = true;
            }

            @Override
            public void onAdClose(ADSuyiRewardVodAdInfo adInfo) {
                // 广告关闭回调
                LogUtils.d("onVideoComplete");
                if (mListener != null) {
                    mListener.onTaskClose();
                }
                // The token is fetched only when onReward fired before the close; a user who
                // closes early gets only onTaskClose.
                if (mListener != null && isReward) {
                    LogUtils.d("onVideo getSecurityToken");
                    getSecurityToken(mContext);
                }
            }
        });

        // Loads with this object's mPosId; the callbacks above drive everything that happens next.
        rewardVodAd.loadAd(mPosId);
    }

    /**
     * 排期广告唤起激励广告
     *
     * @param placeId
     * @param activity
     * @param adPos
     */
    public void showRewardAd(int placeId, Activity activity, AdPos adPos) {
        // 释放资源
        releaseRewardAd();
        // Activity实例
        rewardVodAd = new ADSuyiRewardVodAd(activity);
        // 设置监听器
        rewardVodAd.setListener(new ADSuyiRewardVodAdListener() {
            @Override
            public void onAdReceive(ADSuyiRewardVodAdInfo adInfo) {
                // 广告加载成功回调
            }

            @Override
            public void onAdFailed(ADSuyiError adSuyiError) {
                // 广告加载失败回调
                LogUtils.d(adSuyiError.getError());
                // In this flow a failure only goes to whenAdError; mListener is not told.
                whenAdError("广告加载失败");
            }

            // Each LotterySdk report passes the placeId and adPos id captured from showRewardAd's
            // arguments.
            @Override
            public void onAdExpose(ADSuyiRewardVodAdInfo adInfo) {
                // 广告曝光回调
                LotterySdk.getInstance().adReport(ReportType.DISPLAY, placeId, adPos.getId());
            }

            @Override
            public void onVideoCache(ADSuyiRewardVodAdInfo adInfo) {
                // 视频加载完成回调，缓存完成后展示
                LogUtils.d("onAdReceive");
                // The ad is shown only after the video is cached, not when it is first received.
                whenAdLoaded();
                ADSuyiAdUtil.showRewardVodAdConvenient(activity, adInfo);
            }

            @Override
            public void onVideoComplete(ADSuyiRewardVodAdInfo adInfo) {
                // 视频播放结束回调
            }

            @Override
            public void onVideoError(ADSuyiRewardVodAdInfo adInfo, ADSuyiError adSuyiError) {
                // 视频错误回调
            }

            @Override
            public void onReward(ADSuyiRewardVodAdInfo adInfo) {
                // 视频激励回调
                LotterySdk.getInstance().adReport(ReportType.REWARD, placeId, adPos.getId());
            }

            @Override
            public void onAdClick(ADSuyiRewardVodAdInfo adInfo) {
                // 广告点击回调
                LotterySdk.getInstance().adReport(ReportType.CLICK, placeId, adPos.getId());

            }

            @Override
            public void onAdClose(ADSuyiRewardVodAdInfo adInfo) {
                // 广告关闭回调
            }
        });

        // Loads with the position id from adPos, not with mPosId.
        rewardVodAd.loadAd(adPos.getPosId());
    }

    /**
     * Does nothing when there is no ad; setting the field to null keeps a later call or
     * onDestroy() from releasing the same ad twice.
     */
    private void releaseRewardAd() {
        if (rewardVodAd != null) {
            rewardVodAd.release();
            rewardVodAd = null;
        }
    }


    /**
     * Sends a GET with no parameters. On success it RSA-decrypts data.key with the embedded key
     * string to get an AES key, AES-decrypts data.data with that key, RSA-encrypts the result with
     * the same key string, stores it as the StateManager token, and then calls onRewardTaskFinish.
     */
    public void getSecurityToken(Context context) {
        Map<String, Object> map = new HashMap<>();
        HttpHelper.getInstance(context).get(Api.URL_GET_TOKEN, map, new HttpCallBack<VerifyBean>() {
                    @Override
                    public void onSuccess(VerifyBean verifyBean) {
                        try {
                            String platformKey = RSAUtil.publicDecrypt(verifyBean.getData().getKey(), "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjGkU3HqQ55QeqwenzX8pJPKb21ijvIOu/YOfuyRo6aNGfP2JXireEkatP81rQ2YFiS4pqWGQaiZ/pTKFFTjsk9nVFIqYTxo5QIF19HeTXeINKyQQ6YN3GV4n0FYv5bRGmjX/OHxIvKTz2NpjZglCBydw8ZCz1AsXvt1LEls9yPn5EqIUK5y4SS4b6I2xDwoubCTv1zE7Ciai6VWqrTHi0A9UaWtSh07cINqjOfcZ26FlXpbHRTgSMH4qf3t8amPUOpoAR93v35Q94aMguvy4e2isRV2Mv2fKUHjeCl4IhiMIaLN4c3is5aJBSQSm82myCdv9jh7g0xR/nSCGZ7lwyQIDAQAB");
                            String key = AesEncryptUtils.decrypt(verifyBean.getData().getData(), platformKey);
                            StateManager.getInstance().setToken(RSAUtil.publicEncrypt(key, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjGkU3HqQ55QeqwenzX8pJPKb21ijvIOu/YOfuyRo6aNGfP2JXireEkatP81rQ2YFiS4pqWGQaiZ/pTKFFTjsk9nVFIqYTxo5QIF19HeTXeINKyQQ6YN3GV4n0FYv5bRGmjX/OHxIvKTz2NpjZglCBydw8ZCz1AsXvt1LEls9yPn5EqIUK5y4SS4b6I2xDwoubCTv1zE7Ciai6VWqrTHi0A9UaWtSh07cINqjOfcZ26FlXpbHRTgSMH4qf3t8amPUOpoAR93v35Q94aMguvy4e2isRV2Mv2fKUHjeCl4IhiMIaLN4c3is5aJBSQSm82myCdv9jh7g0xR/nSCGZ7lwyQIDAQAB"));
                            if (mListener != null) {//激励任务
                                mListener.onRewardTaskFinish();
                            }
                        } catch (Exception e) {
                            // Any failure in the decrypt and store chain is sent to this
                            // callback's own onFail, so the listener gets onTaskError and the
                            // exception does not spread.
                            onFail("Token 解析失败");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        if (mListener != null) {
                            mListener.onTaskError();
                        }
                    }
                }
        );
    }

    /**
     * Posts the watch report for a task; the response is only logged, and a failure is ignored.
     */
    public void reportVideoCount(Context context, int taskId) {
        Map<String, Object> params = new HashMap<>(1);
        // accountId is added only when the user is logged in; userTaskId is always sent.
        if (GarviRaSDK.isLogin())
            params.put("accountId", GarviRaSDK.config().getUserId());
        params.put("userTaskId", taskId);//任务id
        // HttpHelper may drop this request without calling back when its device state check fails.
        HttpHelper.getInstance(context).postBody(true, Api.URL_GET_REWARD_REPORT, params, new HttpCallBack<BaseRespose>() {
            @Override
            public void onSuccess(BaseRespose loginResponse) {
                LogUtils.e("激励视频广告观看上报成功 taskId:" + taskId);
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * True only after onReward in the current pull() flow.
     */
    public boolean isReward() {
        return isReward;
    }

    public boolean isClick() {
        return isClick;
    }
}
