/*
 * Runs the sleep task page: it loads the task and share data, lets a logged-in user start a sleep,
 * then counts seconds on a one-thread timer and reloads the task every mTimeLag seconds while the
 * task is open. The elapsed seconds and the start time live in SPUtils, so closing and reopening
 * the page within eight hours resumes the count. Each task reply rebuilds the grid, whose slots
 * are finished, ready to report or pending. Tapping a ready slot reports the task, which shows the
 * award dialog and then reloads the task.
 */
package cn.garvira.top.ui.sleep;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvira.top.R;
import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.ui.adapter.BaseRecyclerAdapter;
import cn.garvira.top.ui.adapter.SleepListAdapter;
import cn.garvira.top.ui.bean.InviteBean;
import cn.garvira.top.ui.bean.SleepItemBean;
import cn.garvira.top.ui.bean.SleepTaskBean;
import cn.garvira.top.ui.bean.SleepUpSucBean;
import cn.garvira.top.ui.bean.StartSleepBean;
import cn.garvira.top.ui.support.dialog.ShareDialog;
import cn.garvira.top.ui.support.dialog.SleepCompeteDialog;
import cn.garvira.top.ui.support.mvp.AbstractBaseActivity;
import cn.garvira.top.ui.widget.GridSpaceDecoration;
import cn.garvira.top.ui.widget.TitleBarWithAction;
import cn.garvira.top.utils.CommonUtil;
import cn.garvira.top.utils.DateUtil;
import cn.garvira.top.utils.DensityUtil;
import cn.garvira.top.utils.SPUtils;
import cn.garvira.top.utils.StringUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ShaSleepTaskActivity extends AbstractBaseActivity<ShaSleepContract.View, ShaSleepTaskPresenter>
        implements ShaSleepContract.View, View.OnClickListener {

    /**
     * mRefreshTime is 28800000 ms, which is eight hours, the age after which a stored sleep is
     * discarded.
     */
    private int mTaskId, rvWidth, itemWidth,mRefreshTime= 28800000;
    private int mTime;//睡眠时长
    /**
     * mTimeLag is in seconds because the timer tick compares it with mTime; 0 turns periodic
     * reloads off.
     */
    private int mTimeLag = 0;//间隔多久刷新一次数据
    private boolean isAddItem;//防止重复添加ItemDecoration
    private SleepListAdapter mAdapter;
    private String mInviteCode, mShareUrl;
    private SleepTaskBean mSleekTaskBean;
    private TextView mTvStartSleep, mTvDesc;
    private RecyclerView mRvSleep;
    private TitleBarWithAction mTitleBar;
    public static final String INTENT_TYPE_ID = "INTENT_TYPE_ID";
    /**
     * One worker thread runs the per-second tick; after shutdownNow, AbortPolicy makes any further
     * schedule call throw RejectedExecutionException.
     */
    private final ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(1,
            new ThreadPoolExecutor.AbortPolicy());

    /**
     * 销毁时保存睡眠时长并停止计时
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Persists the elapsed seconds; a non-zero value marks a sleep in progress, and reopening
        // the page counts on from the stored start time.
        SPUtils.setSleepTime(mTime);
        // Stops the tick so it no longer posts text updates or reload requests for a finished
        // page.
        if (executor != null) executor.shutdownNow();

    }

    @Override
    protected ShaSleepTaskPresenter createPresenter() {
        return new ShaSleepTaskPresenter();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.sha_activity_sleep_layout;
    }

    @Override
    protected void initView() {
        mTitleBar = getView(R.id.titleBar);
        mRvSleep = getView(R.id.rv_sleep);
        mTvStartSleep = getView(R.id.tv_start_sleep);
        mTvDesc = getView(R.id.tv_content);
        mTvStartSleep.setOnClickListener(this);
        Glide.with(this).load(getResources().getDrawable(R.drawable.sha_bg_sleep_home)).into((ImageView) getView(R.id.img_bg));
        initTitleBar();
        initRvView();
    }

    @Override
    protected void initData() {
        // Defaults to task id 0 when the page was opened without the extra that
        // startSleepTaskActivity sets.
        mTaskId = getIntent().getIntExtra(INTENT_TYPE_ID, 0);
        mPresenter.loadShareContent(this);
        mPresenter.loadSleepTask(this, mTaskId);
        // Milliseconds since the start time stored by startSleepSuccess; past eight hours, for
        // example 30000000 ms, the stored seconds are reset to 0 so nothing resumes below.
        long time = System.currentTimeMillis() - SPUtils.getSleepCurrentTime();
        //间隔8小时清空
        if (time >mRefreshTime)
            SPUtils.setSleepTime(0);
        if (SPUtils.getSleepTime() != 0) {
            // Resumes the count from the stored start time, e.g. 150000 ms since the start
            // gives mTime 150.
            mTime = (int) (time / 1000);
            startTask();
        }
    }

    @Override
    public void loadSleepTaskSuccess(SleepTaskBean result) {
        mSleekTaskBean = result;
        mTvDesc.setText(StringUtils.formatSpanned(result.getData().getDescription(),
                StringUtils.getString(this, R.string.sha_sleep_hint_color)));
        mTimeLag = result.getData().getTimeLag();
        // GridSpaceDecoration is sized from the first reply's slot count, taskSum, and added only
        // once; later replies only refresh the adapter.
        if (!isAddItem) {
            isAddItem = true;
            mRvSleep.addItemDecoration(new GridSpaceDecoration(convertList(result).size(), 5, rvWidth, itemWidth));
        }
        if (mAdapter != null)
            mAdapter.refresh(convertList(result));
    }

    @Override
    public void loadShareSuccess(InviteBean inviteBean) {
        if (inviteBean.getData() != null) {
            mInviteCode = inviteBean.getData().getInvitationCode();
            mShareUrl = inviteBean.getData().getUrl();
        }
    }

    @Override
    public void upTaskSuccess(SleepUpSucBean result) {
        // Shows the award earned for the reported record, then reloads so the reported slot's
        // status updates.
        SleepCompeteDialog dialog = new SleepCompeteDialog(this, result.getData().getAwardIntegral(), result.getData().getTaskRecordId(), true);
        dialog.show();
        mPresenter.loadSleepTask(this, mTaskId);
    }

    @Override
    public void startSleepSuccess(StartSleepBean result) {
        // Clears the stored seconds and the counter, starts the tick, and stores the current time
        // as the start time that initData later measures from.
        SPUtils.setSleepTime(0);
        mTime = 0;
        startTask();
        SPUtils.setSleepCurrentTimer(System.currentTimeMillis());
    }

    @Override
    public void
    onClick(View v) {
        // The login check runs before the view id is examined.
        if (!GarviRaSDK.isLogin()) {
            CommonUtil.showToast(this, getResources().getString(R.string.sha_un_login));
            return;
        }
        if (v.getId() == R.id.tv_start_sleep) {
            // Starting needs a loaded task that is open and whose finished count has not reached
            // taskSum; otherwise a toast hint explains why.
            if (mSleekTaskBean != null && mSleekTaskBean.getData().getOpen()) {
                if (mSleekTaskBean.getData().getFinishCount() == mSleekTaskBean.getData().getTaskSum()) {
                    CommonUtil.showToast(this, getResources().getString(R.string.sha_sleep_finished));
                    return;
                } else {
                    mPresenter.startSleep(ShaSleepTaskActivity.this, mTaskId);
                }
            } else {
                CommonUtil.showToast(this, getResources().getString(R.string.sha_un_sleep));
            }
        }
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    private void initTitleBar() {
        mTitleBar.setImmersive(true);
        mTitleBar.addAction(new TitleBarWithAction.ImageAction(R.drawable.sha_ic_share) {
            @Override
            public void performAction(View view) {
                // Each tap builds a new dialog with the current invite code and url, which stay
                // null until loadShareSuccess has run.
                ShareDialog dialog = new ShareDialog(ShaSleepTaskActivity.this, true, mInviteCode, mShareUrl);
                if (GarviRaSDK.isLogin())
                    dialog.show();
                else
                    GarviRaSDK.state().onLogin(ShaSleepTaskActivity.this);
            }
        });
    }

    private void initRvView() {
        // Grid width is the screen width less 112 dp, with 60 dp per item; both feed
        // GridSpaceDecoration for the five columns.
        rvWidth = getWindowManager().getDefaultDisplay().getWidth() - DensityUtil.dip2px(112);
        itemWidth = DensityUtil.dip2px(60);
        mAdapter = new SleepListAdapter(this, new ArrayList<SleepItemBean>());
        mRvSleep.setLayoutManager(new GridLayoutManager(this, 5));
        mRvSleep.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SleepItemBean>() {
            @Override
            public void onItemClick(SparseArray<View> mArray, View itemView, SleepItemBean item, int position) {
                // Only status 2, ready to report, triggers a report; finished and pending slots
                // ignore taps.
                if (item.getStatus() == 2) {//完成任务去上报
                    mPresenter.upSleepTask(ShaSleepTaskActivity.this, mTaskId);
                }
            }
        });

    }

    private void startTask() {
        mPresenter.loadSleepTask(this, mTaskId);
        // The start button is disabled so further taps cannot start a second schedule; nothing in
        // this class enables it again.
        mTvStartSleep.setEnabled(false);
        executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (mTvStartSleep != null) {
                    // Runs on the timer thread each second, starting at once: whenever mTime is a
                    // multiple of mTimeLag and the task is open, it reloads the task, so a lag of
                    // 600 reloads at 0, 600 and 1200 seconds.
                    if (mTimeLag != 0 && mTime % mTimeLag == 0 && mSleekTaskBean != null
                            && mSleekTaskBean.getData().getOpen())
                        mPresenter.loadSleepTask(ShaSleepTaskActivity.this, mTaskId);
                    mTime++;
                    // Text changes go through post because views may only be touched on the main
                    // thread.
                    mTvStartSleep.post(new Runnable() {
                        @Override
                        public void run() {
                            mTvStartSleep.setText(String.format("睡眠中 %s", DateUtil.getFormatTime(mTime)));
                        }
                    });
                }
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * Builds taskSum slots with status 1 for finished, 2 for ready to report and 0 for the rest;
     * for example, taskSum 5, finishCount 1 and taskCount 2 give 1, 2, 2, 0, 0.
     */
    private List<SleepItemBean> convertList(SleepTaskBean result) {
        List<SleepItemBean> list = new ArrayList<>();
        for (int i = 0; i < result.getData().getTaskSum(); i++) {
            list.add(new SleepItemBean());
        }
        int finishCount = result.getData().getFinishCount();
        int taskCount = result.getData().getTaskCount();
        for (int i = 0; i < list.size(); i++) {
            if (i < finishCount) {
                list.get(i).setStatus(1);
            } else if (i < finishCount + taskCount) {
                list.get(i).setStatus(2);
            } else {
                list.get(i).setStatus(0);
            }
        }
        return list;
    }

    /**
     * Opens the page for a task id that initData reads back from INTENT_TYPE_ID.
     */
    public static void startSleepTaskActivity(Activity mContext, int mTaskId) {
        Intent intent = new Intent(mContext, ShaSleepTaskActivity.class);
        intent.putExtra(INTENT_TYPE_ID, mTaskId);
        mContext.startActivity(intent);
    }
}
