/*
 * Shows the points earned from a sleep record and, when asked, offers to double them through a
 * reward video. With isAddAD true, initView fetches the user task list and wires the confirm view
 * to an ad of advertising type 13. After the reward callback, upTask posts the task record and
 * opens a second instance with the returned award and isAddAD false. That second instance only
 * shows the doubled-success title and a dismiss button. mRecordID is carried into the record
 * request and on to the second dialog. Request failures are ignored.
 */
package cn.garvira.top.ui.support.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.garvira.top.R;
import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.ad.ADBase;
import cn.garvira.top.ad.suyi.AdSuyiRewardVideo;
import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.ui.bean.SleepCompleteBean;
import cn.garvira.top.ui.bean.TaskListBean;
import cn.garvira.top.utils.StringUtils;
import com.dalletia.olduserandcompliance.widget.BaseDialog;

import java.util.HashMap;
import java.util.Map;

public class SleepCompeteDialog extends BaseDialog {
    private int mTotal;
    /**
     * True for the first dialog, which looks up the ad task; false for the result dialog, which
     * loads nothing, so only one doubling happens.
     */
    private boolean mIsAddAD;
    private int mRecordID;
    private TextView mTvAD;
    private TextView mTvTitle;

    public SleepCompeteDialog(@NonNull Activity context, int total, int id, boolean isAddAD) {
        super(context);
        mTotal = total;
        mRecordID = id;
        mIsAddAD = isAddAD;
        setView(R.layout.sha_dialog_sleep_complete_layout)
                .gravity(Gravity.CENTER)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        mTvAD = (TextView) findViewById(R.id.tv_confirm);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        TextView tvCoin = (TextView) findViewById(R.id.tv_coin);
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        // For example, a total of 50 shows +50积分.
        tvCoin.setText(String.format("+%s积分", mTotal));
        if (mIsAddAD) {
            loadTask(mActivity);
        }else {
            mTvAD.setText(StringUtils.getString(mActivity, R.string.sha_tv_happy));
            mTvTitle.setText("翻倍成功!");
            mTvAD.setOnClickListener(v -> dismiss());
        }
    }

    public void loadTask(Context context) {
        HashMap<String, Object> map = new HashMap<>();
        HttpHelper.getInstance(context)
                .get("https://api.rewards.example/pub/user/task", map, new HttpCallBack<TaskListBean>() {
                    @Override
                    public void onSuccess(TaskListBean bean) {
                        // loadTask is public and may run before initView binds the confirm view,
                        // so the callback stops while that view is still null.
                        if (mTvAD == null) {
                            return;
                        }
                        try {
                            for (TaskListBean.DataBean datum : bean.getData()) {
                                // Every type 13 entry is handled in turn, so with several matches
                                // the last one decides the text and click action. With no match,
                                // this class never gives the confirm view a click listener.
                                if (13 == datum.getUserTask().getAdvertisingType()) {
                                    if (mTvAD != null) {
                                        mTvAD.setText(datum.getUserTask().getTitle());
                                    }
                                    // A task that can no longer be gained replaces the title just
                                    // set with the happy text, and the button then only dismisses.
                                    if (!datum.getUserTask().getGain()) {
                                        mTvAD.setText(StringUtils.getString(mActivity, R.string.sha_tv_happy));
                                        mTvAD.setOnClickListener(v -> dismiss());
                                        continue;
                                    }
                                    // Only the first configured ad position is used; an empty or
                                    // missing list leaves the task title without a click action
                                    // from this entry.
                                    if (datum.getAdvertisingPositionConfig() != null && datum.getAdvertisingPositionConfig().size() > 0) {
                                        initAd(datum.getUserTask().getId(), datum.getAdvertisingPositionConfig().get(0).getAdvertisingPositionId(),
                                                datum.getUserTask().getAwardIntegral());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A null data list or task in the response throws inside the loop and
                            // is reported through onFailed with the error string.
                            onFailed(StringUtils.getString(mActivity, R.string.sha_tv_error));
                        }
                    }

                    @Override
                    public void onFail(String message) {

                    }
                });
    }

    private void initAd(int taskId, String posId, String coin) {
        if (mTvAD == null) {
            return;
        }
        mTvAD.setOnClickListener(v -> {
            // The dialog is dismissed before the ad starts; the reward callback still runs upTask
            // with mActivity and the captured task id.
            dismiss();
            new AdSuyiRewardVideo(mActivity, posId,taskId,
                    new ADBase.OnTaskListener() {
                        @Override
                        public void onRewardTaskFinish() {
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
                    }).pull();
        });
    }

    public void upTask(Context context, int id, String coin) {
        Map<String, Object> map = new HashMap<>();
        if (GarviRaSDK.isLogin()) {
            map.put("accountId", GarviRaSDK.config().getUserId());
        }
        map.put("userTaskId", id);
        // taskRecordId ties the reward to the sleep record this dialog was opened with.
        map.put("taskRecordId", mRecordID);
        HttpHelper.getInstance(context)
                .postBody(true, "https://api.rewards.example/pub/save/user/task/record/v2", map, new HttpCallBack<SleepCompleteBean>() {
                    @Override
                    public void onSuccess(SleepCompleteBean t) {
                        if (t.getData() != null) {
                            // The follow-up dialog shows the awarded points from the response; a
                            // response without data shows nothing.
                            new SleepCompeteDialog(mActivity, t.getData().getAwardIntegral(),
                                    mRecordID, false).show();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                    }
                });
    }
}
