/*
 * Runs a rewarded-video task and reports the reward to the server. execute() builds an
 * AdSuyiRewardVideo for the first configured ad position and pulls it. When the ad reports the
 * reward earned, uploadADCashTask posts the user task id, shows a success toast and cash dialog,
 * and notifies the callback. getSecurityTokenWithUpload first fetches an encrypted token and
 * stores it in StateManager, then posts the same report without toast or dialog.
 */
package cn.garvira.top.task;

import android.app.Activity;
import android.content.Context;

import cn.garvira.top.R;
import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.ad.ADBase;
import cn.garvira.top.ad.suyi.AdSuyiRewardVideo;
import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.ui.bean.CashTaskBean;
import cn.garvira.top.ui.bean.TaskListBean;
import cn.garvira.top.ui.bean.VerifyBean;
import cn.garvira.top.ui.support.dialog.CashGetSucDialog;
import cn.garvira.top.utils.AesEncryptUtils;
import cn.garvira.top.utils.CommonUtil;
import cn.garvira.top.utils.RSAUtil;
import cn.garvira.top.utils.StateManager;

import java.util.HashMap;
import java.util.Map;

public class CashRewardTaskStrategy extends BaseTaskStrategy {
    /**
     * Holds the most recent video; each execute() replaces it, so destroy() releases only the last
     * one.
     */
    private AdSuyiRewardVideo rewardVideo;

    public CashRewardTaskStrategy(Activity activity, TaskListBean.DataBean taskBean) {
        super(activity, taskBean);
    }

    @Override
    public void execute() {
        // Without a user task there is no id to report, and without at least one ad position there
        // is nothing to show.
        if (mTaskBean.getUserTask() == null || !mTaskBean.getUserTask().getGain()) {
            return;
        }
        if (mTaskBean.getAdvertisingPositionConfig() == null || mTaskBean.getAdvertisingPositionConfig().size() == 0) {
            return;
        }
        // Only the first ad position is used: with positions [A, B], the video is built for A.
        rewardVideo = new AdSuyiRewardVideo(mActivity, mTaskBean.getAdvertisingPositionConfig().get(0).getAdvertisingPositionId(), mTaskBean.getUserTask().getId(), new ADBase.OnTaskListener() {
            // Finish, close and error events are ignored; only onRewardTaskFinish leads to a
            // report.
            @Override
            public void onTaskFinish() {

            }

            @Override
            public void onTaskClose() {

            }

            @Override
            public void onTaskError() {

            }

            @Override
            public void onRewardTaskFinish() {
                // Re-checked before reporting, so a missing user task yields no request instead of
                // an exception.
                if (mTaskBean.getUserTask() != null) {
                    uploadADCashTask(mActivity, mTaskBean.getUserTask().getId());
                }
            }
        });
        rewardVideo.pull();
    }

    @Override
    public void destroy() {
        if (rewardVideo != null) {
            rewardVideo.onDestroy();
        }
    }

    /**
     * 先获取Token，再上传任务完成状态
     */
    public void getSecurityTokenWithUpload(final Context context, int userTaskId) {
        String url = "https://api.example/pub/encrypt/token";
        HashMap<String, Object> params = new HashMap<>(1);
        HttpHelper.getInstance(context).get(url, params, new HttpCallBack<VerifyBean>() {
            @Override
            public void onSuccess(VerifyBean verifyBean) {
                try {
                    // The key field is decrypted with the embedded RSA public key to give an AES
                    // secret, which then decrypts the data field into the plain token.
                    String aesSecret = RSAUtil.publicDecrypt(verifyBean.getData().getKey(), "MIIBIjANBgkqhkiG9w0GRCLPLHNJJN4KNDSXIkYQQPHUsHgI0EoC34GmtvracM0fCTMt35oblLRl/LUnmfQb1sKCrD4DKwhdItghP27aX8ZBjN6jnWKNqiB/fXMVEQtyb2zEDNgPZld4GZZ01KxIUcQXHlRD8CT9KE2k1EXv8uKOznI/VYoJcENe0NitSllMPisu4IKf3RnZgj6FIlz4bEh5RmFYB9d5WA9n6G1cDhoopUKd3wT1Pqhx7BTvpMQo4F1MhIxBh67vCQcvSasZ23XqYemSXXzGHT1je7h3mlGIRjjJP68a92L46jZpzie2f1asEJ5Ku4lDKNfiMo5DcrMUdSF5t2bu1tGRCDMc89slBcg1or4u7cD/sOLFQ9czsRDUNLMK");
                    String token = AesEncryptUtils.decrypt(verifyBean.getData().getData(), aesSecret);
                    // The token is stored re-encrypted with the same public key, and the report is
                    // sent only after it is stored.
                    StateManager.getInstance().setToken(RSAUtil.publicEncrypt(token, "MIIBIjANBgkqhkiG9w0GRCLPLHNJJN4KNDSXIkYQQPHUsHgI0EoC34GmtvracM0fCTMt35oblLRl/LUnmfQb1sKCrD4DKwhdItghP27aX8ZBjN6jnWKNqiB/fXMVEQtyb2zEDNgPZld4GZZ01KxIUcQXHlRD8CT9KE2k1EXv8uKOznI/VYoJcENe0NitSllMPisu4IKf3RnZgj6FIlz4bEh5RmFYB9d5WA9n6G1cDhoopUKd3wT1Pqhx7BTvpMQo4F1MhIxBh67vCQcvSasZ23XqYemSXXzGHT1je7h3mlGIRjjJP68a92L46jZpzie2f1asEJ5Ku4lDKNfiMo5DcrMUdSF5t2bu1tGRCDMc89slBcg1or4u7cD/sOLFQ9czsRDUNLMK"));
                    uploadADCashTaskWithNoHint(context, userTaskId);
                } catch (Exception e) {
                    // Any failure in the decrypt or encrypt steps goes to onFail with a fixed
                    // message, and the report is not sent.
                    onFail("Token 解析失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    private void uploadADCashTask(final Context context, int userTaskId) {
        Map<String, Object> params = new HashMap<>(2);
        // accountId is added only for a logged-in user; otherwise the map holds just userTaskId.
        if (GarviRaSDK.isLogin()) {
            params.put("accountId", GarviRaSDK.config().getUserId());
        }
        params.put("userTaskId", userTaskId);
        HttpHelper.getInstance(context).postBody(true, "https://api.example/pub/receive/rewards/report/v2", params,
                new HttpCallBack<CashTaskBean>() {
                    @Override
                    public void onSuccess(CashTaskBean cashTaskBean) {
                        // The toast, dialog and callback all need the activity; if mActivity is
                        // null, the success is dropped silently.
                        if (mActivity != null) {
                            CommonUtil.showToast(mActivity, R.string.sha_string_cash_reward_suc);
                            // With no data in the response the dialog is skipped, but the callback
                            // is still notified.
                            if (cashTaskBean.getData() != null) {
                                new CashGetSucDialog(mActivity, cashTaskBean.getData().getAwardCash().toString()).show();
                            }
                            if (mCallback != null) {
                                mCallback.onFinish();
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        CommonUtil.showToast(context, errorMsg);
                    }
                });
    }

    /**
     * Sends the same report as uploadADCashTask but with no toast or dialog on success. The
     * callback is notified only while the activity is still set.
     */
    private void uploadADCashTaskWithNoHint(final Context context, int userTaskId) {
        Map<String, Object> params = new HashMap<>(2);
        if (GarviRaSDK.isLogin()) {
            params.put("accountId", GarviRaSDK.config().getUserId());
        }
        params.put("userTaskId", userTaskId);
        HttpHelper.getInstance(context).postBody(true, "https://api.example/pub/receive/rewards/report/v2", params,
                new HttpCallBack<CashTaskBean>() {
                    @Override
                    public void onSuccess(CashTaskBean cashTaskBean) {
                        if (mActivity != null && mCallback != null) {
                            mCallback.onFinish();
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        CommonUtil.showToast(context, errorMsg);
                    }
                });
    }
}
