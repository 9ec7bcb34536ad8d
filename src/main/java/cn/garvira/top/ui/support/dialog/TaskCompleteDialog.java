/*
 * Shows the coins earned from a task and offers an extra reward through a reward video for the
 * task whose advertising type equals mTaskType. initView fetches the user task list. A matching
 * entry either marks the task as at its limit, or binds the confirm view to its first ad position
 * and labels it with the reward. After the video's reward callback, upTask reports the task,
 * through a bonus GET for type 14 or a record POST otherwise, and on success opens
 * TaskFinishDialog with the coin amount. The optional task listener only receives the video's
 * onTaskFinish.
 */
package cn.garvira.top.ui.support.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.garvira.top.R;
import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.ad.ADBase;
import cn.garvira.top.ad.suyi.AdSuyiRewardVideo;
import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.ui.bean.BaseRespose;
import cn.garvira.top.ui.bean.TaskListBean;
import cn.garvira.top.utils.StringUtils;
import com.dalletia.olduserandcompliance.widget.BaseDialog;

import java.util.HashMap;
import java.util.Map;

public class TaskCompleteDialog extends BaseDialog {

    /**
     * Confirm view; it gets its label and click action only once the task list arrives.
     */
    private TextView mGetAD;

    private TextView mHint;

    /**
     * Coin amount shown as +N金币; the two-argument constructor sets it to "0" and hides that view.
     */
    private String mTotal;

    private int mTaskType;

    /**
     * Reward amount for type 14, set only by the four-argument constructor; other types take the
     * award from the task list.
     */
    private String mAddCoin;
    /**
     * Receives onTaskFinish from the reward video; may stay null.
     */
    private ADBase.OnTaskListener mListener;

    public TaskCompleteDialog(@NonNull Activity context, int taskType, String total) {
        super(context);
        mTotal = total;
        mTaskType = taskType;
        setView(R.layout.sha_dialog_sign_layout)
                .gravity(Gravity.CENTER)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public TaskCompleteDialog(@NonNull Activity context, int taskType) {
        super(context);
        mTotal = "0";
        mTaskType = taskType;
        setView(R.layout.sha_dialog_sign_layout)
                .gravity(Gravity.CENTER)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT);
        // These lookups come right after setView, once the layout they search has been set. This
        // variant titles the round as complete and hides the coin and hint views, so initView's
        // coin text is never visible.
        TextView titleIt = mContentView.findViewById(R.id.tv_title);
        titleIt.setText("本轮任务已完成");
        View incomeIt = mContentView.findViewById(R.id.tv_coin);
        incomeIt.setVisibility(View.GONE);
        View incomeFt = mContentView.findViewById(R.id.tv_hint);
        incomeFt.setVisibility(View.GONE);
    }

    public TaskCompleteDialog(@NonNull Activity context, int taskType, String total, String addCoin) {
        super(context);
        mTotal = total;
        mTaskType = taskType;
        mAddCoin = addCoin;
        setView(R.layout.sha_dialog_sign_layout)
                .gravity(Gravity.CENTER)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        mGetAD = (TextView) findViewById(R.id.tv_confirm);
        mHint = (TextView) findViewById(R.id.tv_hint);
        TextView tvCoin = (TextView) findViewById(R.id.tv_coin);
        View close = findViewById(R.id.img_close);
        // The hint view acts as a second close button; it is hidden when the task has reached its
        // limit.
        mHint.setOnClickListener(v -> dismiss());
        close.setOnClickListener(v -> dismiss());
        tvCoin.setText(String.format("+%s金币", mTotal));
        loadTask(mActivity);
    }

    public ADBase.OnTaskListener getListener() {
        return mListener;
    }

    public void setTaskListener(ADBase.OnTaskListener mListener) {
        this.mListener = mListener;
    }

    public void loadTask(Context context) {
        HashMap<String, Object> map = new HashMap<>();
        HttpHelper.getInstance(context)
                .get("https://api.rewards.example/pub/user/task", map, new HttpCallBack<TaskListBean>() {
                    @Override
                    public void onSuccess(TaskListBean bean) {
                        try {
                            for (TaskListBean.DataBean datum : bean.getData()) {
                                if (mTaskType == datum.getUserTask().getAdvertisingType()) {
                                    // When the task can no longer be gained, the confirm view
                                    // shows a limit message, the hint is hidden and the confirm
                                    // view only dismisses. Later matches are still checked.
                                    if (!datum.getUserTask().getGain()) {
                                        mGetAD.setText("任务已上限, 看看其它任务吧!");
                                        mHint.setVisibility(View.GONE);
                                        mGetAD.setOnClickListener(v -> dismiss());
                                        continue;
                                    }
                                    if (datum.getAdvertisingPositionConfig() != null && datum.getAdvertisingPositionConfig().size() > 0) {
                                        // Type 14 takes its reward from mAddCoin. Every other type
                                        // uses the task's awardIntegral; for example, an
                                        // awardIntegral of 30 is passed on to upTask and also
                                        // formatted into the box reward label.
                                        if (mTaskType == 14) {
                                            initAd(datum.getUserTask().getId(),
                                                    datum.getAdvertisingPositionConfig().get(0).getAdvertisingPositionId(),
                                                    mAddCoin);
                                            if (mGetAD != null) {
                                                mGetAD.setText(String.format(StringUtils.getString(mActivity, R.string.sha_string_box_reward),
                                                        mAddCoin));
                                            }
                                        } else {
                                            initAd(datum.getUserTask().getId(), datum.getAdvertisingPositionConfig().get(0).getAdvertisingPositionId(),
                                                    datum.getUserTask().getAwardIntegral());
                                            if (mGetAD != null) {
                                                mGetAD.setText(String.format(StringUtils.getString(mActivity, R.string.sha_string_box_reward),
                                                        datum.getUserTask().getAwardIntegral()));
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A null data list or entry raises an exception, which is passed to
                            // onFailed with the error string.
                            onFailed(StringUtils.getString(mActivity, R.string.sha_tv_error));
                        }
                    }

                    @Override
                    public void onFail(String message) {
                    }
                });
    }

    private void initAd(int taskId, String posId, String coin) {
        if (mGetAD == null) {
            return;
        }
        mGetAD.setOnClickListener(v -> {
            // Dismissing first closes the dialog while the video plays; results appear in a new
            // TaskFinishDialog rather than here.
            dismiss();
            new AdSuyiRewardVideo(mActivity, posId, taskId,
                    new ADBase.OnTaskListener() {
                        @Override
                        public void onTaskFinish() {
                            // Only onTaskFinish is forwarded to the external listener; close and
                            // error are dropped.
                            if (mListener != null) {
                                mListener.onTaskFinish();
                            }
                        }

                        @Override
                        public void onRewardTaskFinish() {
                            // The reward is reported only after the reward callback, not when the
                            // video merely finishes.
                            upTask(mActivity, taskId, coin);
                        }

                        @Override
                        public void onTaskClose() {

                        }

                        @Override
                        public void onTaskError() {

                        }
                    }).pull();
        });
    }

    public void upTask(Context context, int id, String coin) {
        // Type 14 sends only the coin amount as awardCoin and does not use the task id.
        if (mTaskType == 14) {
            Map<String, Object> map = new HashMap<>(2);
            map.put("awardCoin", coin);
            HttpHelper.getInstance(context)
                    .get("https://api.rewards.example/pub/meal/subside/task/bonus", map, new HttpCallBack<BaseRespose>() {
                        @Override
                        public void onFail(String message) {
                        }

                        @Override
                        public void onSuccess(BaseRespose respose) {
                            new TaskFinishDialog(mActivity, coin)
                                    .show();
                        }
                    });
        } else {
            Map<String, Object> map = new HashMap<>(2);
            // accountId is sent only for a logged-in user; unlike the sleep dialog, no task record
            // id is posted.
            if (GarviRaSDK.isLogin()) {
                map.put("accountId", GarviRaSDK.config().getUserId());
            }
            map.put("userTaskId", id);
            HttpHelper.getInstance(context)
                    .postBody(true, "https://api.rewards.example/pub/save/user/task/record/v2", map, new HttpCallBack<BaseRespose>() {
                        @Override
                        public void onSuccess(BaseRespose t) {
                            // The finish dialog shows the coin string passed through from initAd,
                            // not a value from the response.
                            new TaskFinishDialog(mActivity, coin)
                                    .show();
                        }

                        @Override
                        public void onFail(String message) {
                        }
                    });
        }
    }
}
