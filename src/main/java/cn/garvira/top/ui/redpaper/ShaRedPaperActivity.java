/*
 * Shows the signed-in account's red-paper progress as a bar scaled to 0–1000, with a percentage
 * and days-left text. A rolling list of withdrawal notices runs beside it, and a click plays a
 * reward video. On start the screen fires three independent requests through ShaRedPaperPresenter,
 * and each answer comes back through a View callback. The task answer picks which ad position and
 * task id the video uses. When the video pays out, the presenter reports the reward and feeds the
 * updated progress into the same callback that drew the first state.
 */
package cn.garvira.top.ui.redpaper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.garvira.top.R;
import cn.garvira.top.ad.ADBase;
import cn.garvira.top.ad.suyi.AdSuyiRewardVideo;
import cn.garvira.top.ui.bean.NotifyDrawCsBean;
import cn.garvira.top.ui.bean.RedPaperInfo;
import cn.garvira.top.ui.bean.TaskListBean;
import cn.garvira.top.ui.eat.ShaEatActivity;
import cn.garvira.top.ui.support.mvp.AbstractBaseActivity;
import cn.garvira.top.ui.widget.RollingNotificationView;
import cn.garvira.top.utils.ListUtils;
import cn.garvira.top.utils.StringUtils;

import java.util.List;

public class ShaRedPaperActivity extends AbstractBaseActivity<ShaRedPaperContract.View, ShaRedPaperPresenter> implements ShaRedPaperContract.View, View.OnClickListener {

    /**
     * Intent extra key under which startActivity stores the position string.
     */
    public static final String POS_ID = "POS_ID";
    private SeekBar mSeekBar;
    /**
     * Seek bar range; a server rate of 1.0 maps to this full value.
     */
    private static final int MAX_PROGRESS = 1000;
    private TextView mCurrentTextView;
    private TextView mGetRedPaper;
    /**
     * Set by loadTaskSuccess; stays null until the task response arrives with a matching entry.
     */
    private String mRewardPosId;
    /**
     * Built lazily on the first click and released in onDestroy.
     */
    private AdSuyiRewardVideo rewardVideo;
    /**
     * Task id paired with mRewardPosId, passed to the reward video when it is built.
     */
    private int mTaskId;
    private RollingNotificationView<NotifyDrawCsBean.DataBean> mNotifyView;
    private TextView mTvLeftDays;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sha_red_paper;
    }

    @Override
    protected void initView() {
        mSeekBar = getView(R.id.progress_paper);
        mCurrentTextView = getView(R.id.tv_progress);
        mGetRedPaper = getView(R.id.tv_get_red_paper);
        mNotifyView = getView(R.id.roll_notify_view);
        mTvLeftDays = getView(R.id.tv_left_days);
        // Must be set before any progress is posted, or the scaled value would be clamped to the
        // default maximum.
        mSeekBar.setMax(MAX_PROGRESS);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires only at exactly the full value, e.g. rate 1.0 → 1000; the text is never
                // reset once changed.
                if (progress == MAX_PROGRESS) {
                    mGetRedPaper.setText(StringUtils.getString(ShaRedPaperActivity.this, R.string.sha_tv_get_red_paper_hint));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        getView(R.id.lv_get_paper).setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rewardVideo != null) {
            rewardVideo.onDestroy();
        }
    }


    @Override
    protected void initData() {
        // The three requests are independent and their callbacks may arrive in any order.
        mPresenter.loadNotifyData(this);
        mPresenter.loadRedPaperInfo(this);
        mPresenter.loadTask(this);
    }

    @Override
    protected ShaRedPaperPresenter createPresenter() {
        return new ShaRedPaperPresenter();
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void loadRedPaperSuccess(RedPaperInfo info) {
        // With no data body nothing on screen is updated.
        if (info.getData() == null) return;
        try {
            // A non-numeric rate throws here, so the catch below skips every update in this
            // method.
            double rate = Double.parseDouble(info.getData().getCurrentRate());
            // The bar moves after a 500 ms delay, while both text views update at once.
            mSeekBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Worked example: rate 0.456 gives (int) 456.0 = 456 out of 1000; the cast
                    // truncates, so 0.4567 also lands on 456.
                    mSeekBar.setProgress((int) (rate * MAX_PROGRESS));
                }
            }, 500);
            // The percentage shown is rate × 100, e.g. 0.456 → 45.6, formatted by StringUtils
            // before being put into the string resource.
            mCurrentTextView.setText(String.format(StringUtils.getString(this, R.string.sha_tv_format_red_pro), StringUtils.format(rate * 100)));
            mTvLeftDays.setText(String.format(StringUtils.getString(this, R.string.sha_tv_format_left_day), info.getData().getLeftDay()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void loadTaskSuccess(TaskListBean bean) {
        if (bean == null || bean.getData() == null) return;
        // Every entry is checked, so if several entries match, the last matching one sets the id
        // pair.
        for (TaskListBean.DataBean dataBean : bean.getData()) {
            List<TaskListBean.DataBean.AdvertisingPositionConfigBean> advertisingPositionConfig = dataBean.getAdvertisingPositionConfig();
            // advertising type 2 is the reward video task
            if (dataBean.getUserTask().getAdvertisingType() == 2
                    && !ListUtils.isEmpty(advertisingPositionConfig)) {
                // Only the first position config of the matching entry is used.
                mRewardPosId = advertisingPositionConfig.get(0).getAdvertisingPositionId();
                mTaskId = dataBean.getUserTask().getId();
            }
        }

    }

    @Override
    public void loadNotifySuccess(NotifyDrawCsBean bean) {
        if (bean.getData() != null) {

            for (NotifyDrawCsBean.DataBean data : bean.getData()) {
                // Each entry's amount is overwritten with the same value before the list is handed
                // to the view.
                data.setMoney("200");
            }

            mNotifyView.startWithList(bean.getData(), true);
        }


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lv_get_paper) {
            // Uses whatever position id the task response has set so far.
            loadRewardAd(mRewardPosId);
        }

    }

    private void loadRewardAd(String posId) {
        // The listener and the ids are captured only here, so later task responses do not change
        // an existing video.
        if (rewardVideo == null) {
            rewardVideo = new AdSuyiRewardVideo(this, posId, mTaskId, new ADBase.OnTaskListener() {

                @Override
                public void onTaskError() {
                }

                @Override
                public void onRewardTaskFinish() {
                    // Reports the finished reward; the presenter's reply comes back through
                    // loadRedPaperSuccess and redraws the bar and texts.
                    mPresenter.uploadReward(ShaRedPaperActivity.this);
                }

                @Override
                public void onTaskFinish() {

                }

                @Override
                public void onTaskClose() {

                }
            });
        }
        // Called on every click, reusing the same video object.
        rewardVideo.pull();
    }


    /**
     * Starts ShaEatActivity, with the given position string stored under POS_ID.
     */
    public static void startActivity(Activity activity, String redPaperPos) {
        Intent intent = new Intent(activity, ShaEatActivity.class);
        intent.putExtra(POS_ID, redPaperPos);
        activity.startActivity(intent);
    }


}
