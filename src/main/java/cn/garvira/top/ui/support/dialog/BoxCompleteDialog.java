/*
 * Shows the dialog for a completed treasure box. It offers a rewarded video for extra coins and
 * shows an information-feed ad in its container. initView requests the user task list, sets the
 * title from the box award or a task-finished text, and loads the feed ad. When the list contains
 * a task with advertising type 10, the confirm button gets that task's reward text and a click
 * handler. The handler closes the dialog and plays a rewarded video. When the reward completes,
 * upTask reports the task; on success it shows a TaskFinishDialog and resets the box timer.
 */
package cn.garvira.top.ui.support.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.garvira.top.R;
import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.ad.ADBase;
import cn.garvira.top.ad.suyi.AdInformation;
import cn.garvira.top.ad.suyi.AdSuyiRewardVideo;
import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.ui.bean.BaseRespose;
import cn.garvira.top.ui.bean.BoxTaskBean;
import cn.garvira.top.ui.bean.TaskListBean;
import cn.garvira.top.utils.SPUtils;
import cn.garvira.top.utils.StringUtils;
import com.dalletia.olduserandcompliance.widget.BaseDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 宝箱完成时的弹窗
 *
 */
public class BoxCompleteDialog extends BaseDialog {
    private TextView mGetAD;
    /**
     * Box award data; it stays null when the one-argument constructor is used, which switches the
     * title to the task-finished text.
     */
    private BoxTaskBean.DataBean mSignBean;
    /**
     * Passed to AdInformation as is; it is null when the one-argument constructor is used.
     */
    private String mInformationAd;
    private FrameLayout mAdContainer;

    public BoxCompleteDialog(Activity activity, BoxTaskBean.DataBean SignBean, String informationAd) {
        super(activity);
        this.mSignBean = SignBean;
        this.mInformationAd = informationAd;
        setView(R.layout.sha_dialog_box_complet_layout).width(WindowManager.LayoutParams.MATCH_PARENT).height(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BoxCompleteDialog(Activity activity) {
        super(activity);
        setView(R.layout.sha_dialog_box_complet_layout).width(WindowManager.LayoutParams.MATCH_PARENT).height(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        mGetAD = (TextView) findViewById(R.id.tv_confirm);
        mAdContainer = (FrameLayout) findViewById(R.id.ad_container);

        // mGetAD is assigned just before the request, so the asynchronous success callback can
        // update the button's text and click handler.
        loadTask(mActivity);

        findViewById(R.id.img_close).setOnClickListener(view -> {
            dismiss();
        });
        TextView tvCoin = (TextView) findViewById(R.id.tv_title);
        if (mSignBean != null){
            tvCoin.setText(String.format(mActivity.getResources().getString(R.string.sha_string_coin_confirm),mSignBean.getAwardIntegral()));
        }else {
            tvCoin.setText(StringUtils.getString(mActivity,R.string.sha_tv_task_is_finish));
        }

        loadInformationAd(mInformationAd);

    }


    public void loadTask(Context context) {
        HashMap<String, Object> params = new HashMap<>(1);
        HttpHelper.getInstance(context).get("https://api.example/pub/user/task", params,
                new HttpCallBack<TaskListBean>() {
                    @Override
                    public void onSuccess(TaskListBean respose) {
                        // Any exception while reading the response, such as a null data list or
                        // null user task, is only printed; the button keeps whatever text and
                        // handler it had so far.
                        try {
                            // If several tasks have type 10, each later one overwrites the button
                            // text and click handler, so the last match wins.
                            for (TaskListBean.DataBean shaTasksBean : respose.getData()) {
                                // 10 为激励视频类型的任务
                                if (10 == shaTasksBean.getUserTask().getAdvertisingType()) {
                                    // Only the first advertising position config is used; a
                                    // type-10 task without configs still updates the button text
                                    // but attaches no click handler.
                                    if (shaTasksBean.getAdvertisingPositionConfig() != null
                                            && shaTasksBean.getAdvertisingPositionConfig().size() > 0) {
                                        initAd(shaTasksBean.getUserTask().getId(), shaTasksBean.getAdvertisingPositionConfig().get(0).getAdvertisingPositionId(), shaTasksBean.getUserTask().getAwardIntegral());
                                    }
                                    if (mGetAD != null) {
                                        mGetAD.setText(String.format(mActivity.getResources().getString(R.string.sha_string_box_reward), shaTasksBean.getUserTask().getAwardIntegral()));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                    }
                });
    }

    /**
     * Attaches the click handler that plays the rewarded video for taskId at position posId; coin
     * is only carried through to the completion dialog.
     */
    private void initAd(int taskId, String posId, String coin) {
        if (mGetAD == null) {
            return;
        }
        mGetAD.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The box-bonus flag is set and the dialog dismissed before the video is created,
                // so both happen whether or not the reward is later earned.
                SPUtils.setLoadBoxBonus(true);
                dismiss();

                AdSuyiRewardVideo mAdSuyiRewardVideo = new AdSuyiRewardVideo(mActivity, posId, taskId, new ADBase.OnTaskListener() {
                    @Override
                    public void onRewardTaskFinish() {
                        // Only a completed reward reports the task; the close, error and finish
                        // callbacks do nothing.
                        upTask(mActivity, taskId, coin);
                    }

                    @Override
                    public void onTaskClose() {

                    }

                    @Override
                    public void onTaskError() {

                    }

                    @Override
                    public void onTaskFinish() {

                    }
                });
                mAdSuyiRewardVideo.pull();
            }
        });
    }

    //信息流广告
    private void loadInformationAd(String informationAd) {
        // Fills mAdContainer with the feed ad; all listener callbacks are empty, so the dialog
        // does not react to the ad's outcome.
        AdInformation mAdInformation = new AdInformation(mActivity, 92, mAdContainer, informationAd, new ADBase.OnTaskListener() {
            @Override
            public void onRewardTaskFinish() {
            }

            @Override
            public void onTaskClose() {
            }

            @Override
            public void onTaskError() {
            }

            @Override
            public void onTaskFinish() {
            }
        });
        mAdInformation.pull();
    }

    public void upTask(Context context, int taskId, String coin) {
        Map<String, Object> param = new HashMap<>(1);
        // accountId is sent only for a logged-in user; otherwise the body holds just userTaskId.
        if (GarviRaSDK.isLogin()){
            param.put("accountId", GarviRaSDK.config().getUserId());
        }
        param.put("userTaskId", taskId);
        HttpHelper.getInstance(context).postBody(true,
                "https://api.example/pub/save/user/task/record/v2", param,
                new HttpCallBack<BaseRespose>() {
                    @Override
                    public void onSuccess(BaseRespose respose) {
                        // This callback runs after the dialog has already been dismissed by the
                        // click, so the host activity is checked before showing the next dialog.
                        if (mActivity != null){
                            new TaskFinishDialog(mActivity,coin).show();
                        }
                        // Runs only on success. Example: if boxCoinTimeTemp() returns 5, the timer
                        // is set to 5*60*1000 = 300000 milliseconds, so that value is treated as
                        // minutes.
                        SPUtils.setBoxTimer(SPUtils.boxCoinTimeTemp()*60*1000);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                    }
                });
    }

}
