/*
 * Shows a home screen with coin and cash totals, a task list, a box countdown, a reward-video
 * countdown and a countdown on the type 9 task. The presenter loads tasks, user info and WeChat
 * data, and calls back into the View methods here. loadTaskSuccess runs initData, which filters
 * the server list in place, sets up the sign fragment and box, and starts the cash timer before
 * the list reaches the adapter. Each timer writes its remaining time to SPUtils on every tick, so
 * a recreated fragment resumes from the stored value. Clicks go to onClick, and task rows go to a
 * BaseTaskStrategy picked per item.
 */
package cn.garvira.top.ui.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.garvira.top.R;
import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.support.InterAdTaskManager;
import cn.garvira.top.support.TrackManager;
import cn.garvira.top.task.BaseTaskStrategy;
import cn.garvira.top.task.CashRewardTaskStrategy;
import cn.garvira.top.task.RewardVideoTaskStrategy;
import cn.garvira.top.task.TaskManager;
import cn.garvira.top.ui.adapter.BaseRecyclerAdapter;
import cn.garvira.top.ui.adapter.TaskListAdapter;
import cn.garvira.top.ui.bean.BoxTaskBean;
import cn.garvira.top.ui.bean.TaskListBean;
import cn.garvira.top.ui.bean.UserInfoBean;
import cn.garvira.top.ui.bean.WithDrawBean;
import cn.garvira.top.ui.cash.ShaWithDrawCsActivity;
import cn.garvira.top.ui.home.sign.ShaPosterSignFragment;
import cn.garvira.top.ui.imp.GarviRaDialogCallback;
import cn.garvira.top.ui.redpaper.ShaRedPaperActivity;
import cn.garvira.top.ui.rewards.ShaCoinRecordActivity;
import cn.garvira.top.ui.support.dialog.BoxCompleteDialog;
import cn.garvira.top.ui.support.dialog.CashHinDialog;
import cn.garvira.top.ui.support.dialog.CashOpenDialog;
import cn.garvira.top.ui.support.dialog.CoinRuleDialog;
import cn.garvira.top.ui.support.mvp.AbstractBaseFragment;
import cn.garvira.top.utils.AnimationUtils;
import cn.garvira.top.utils.CommonUtil;
import cn.garvira.top.utils.DateUtil;
import cn.garvira.top.utils.DensityUtil;
import cn.garvira.top.utils.ImmersionUtils;
import cn.garvira.top.utils.ListUtils;
import cn.garvira.top.utils.SPUtils;
import cn.garvira.top.utils.StringUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Acts as the presenter's View: loadTaskSuccess is overloaded for the task list and for user info,
 * and the other callbacks handle box upload and WeChat data results.
 */
public class ShaPosterFragment extends AbstractBaseFragment<ShaPosterContract.View, ShaPosterPresenter>
        implements ShaPosterContract.View, View.OnClickListener {

    /**
     * Bundle key for the boolean passed to newInstance; initView reads it to choose the top margin
     * of the header layouts.
     */
    private static final String EXTRA_TYPE_FROM = "type";

    private TaskListAdapter adapter;
    private TextView mTvCoin, mTvCash, mTvBox, mTvRedPaper;
    private ImageView mGoTaskImg, mImgWxIcon;
    private RecyclerView mTaskRecyclerView;
    /**
     * Replaced by the server list in loadTaskSuccess; the ad timer reads rows by the adapter's
     * index, so this list and the adapter's data are expected to be the same list.
     */
    private List<TaskListBean.DataBean> mTaskList = new ArrayList<>();
    private ShaPosterSignFragment mSignFragment;
    /**
     * Kept after a row click so its callback can check the strategy type, and so onDestroy can
     * destroy it.
     */
    private BaseTaskStrategy mTaskStrategy;
    /**
     * Three countdowns: timer drives the box label, timerAd the reward-video row and timerCash the
     * type 9 row. Each release method cancels its timer and sets it to null.
     */
    private CountDownTimer timer, timerAd, timerCash;
    /**
     * Makes sure the sign fragment is added only once per instance of this fragment, even though
     * initData runs on every task reload.
     */
    private boolean isInit;
    /**
     * Taken from the type 8 task in initData; mBoxTaskId is sent when the box is opened and
     * mBoxInformationId is passed to the box dialog.
     */
    private String mBoxInformationId;
    private int mBoxTaskId;
    private View mLayoutTopCash, mLayoutTopCoin;

    @Override
    protected int getContentView() {
        return R.layout.sha_fragment_sha_poster;
    }

    /**
     * Looks up the views, wires the listeners, then starts both countdowns from their stored
     * remaining times.
     */
    @Override
    protected void initView() {
        //增加任务取人次数
        InterAdTaskManager.instance().addTaskCount();

        mTaskRecyclerView = (RecyclerView) getView(R.id.task_recyclerview);
        mTvCoin = (TextView) getView(R.id.tv_coin_total);
        mTvCash = (TextView) getView(R.id.tv_money_total);
        mTvBox = (TextView) getView(R.id.tv_box);
        mTvRedPaper = (TextView) getView(R.id.tv_red_paper);
        mGoTaskImg = (ImageView) getView(R.id.im_go_cash);
        mImgWxIcon = (ImageView) getView(R.id.img_wx_icon);
        mLayoutTopCash = getView(R.id.layout_top_cash);
        mLayoutTopCoin = getView(R.id.layout_top_coin);

        mTaskRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The cast relies on the default item animator being a SimpleItemAnimator. Turning off
        // change animations keeps the once-per-second row refreshes from the timers from
        // animating.
        mTaskRecyclerView.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) mTaskRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Example: with type true both header layouts sit exactly one status-bar height down; with
        // false they get an extra 40dp, converted to pixels.
        if (getArguments() != null) {
            boolean type = getArguments().getBoolean(EXTRA_TYPE_FROM);
            ViewGroup.MarginLayoutParams cashParams = (ViewGroup.MarginLayoutParams) mLayoutTopCash.getLayoutParams();
            ViewGroup.MarginLayoutParams coinParams = (ViewGroup.MarginLayoutParams) mLayoutTopCoin.getLayoutParams();
            cashParams.topMargin = type ? ImmersionUtils.getStatusBarHeight(getActivity())
                    : ImmersionUtils.getStatusBarHeight(getActivity()) + DensityUtil.dip2px(40);
            coinParams.topMargin = type ? ImmersionUtils.getStatusBarHeight(getActivity())
                    : ImmersionUtils.getStatusBarHeight(getActivity()) + DensityUtil.dip2px(40);
        }
        initListener();
        //开启宝箱倒计时
        startBoxTimer(SPUtils.getBoxTime());
        startAdTimer(SPUtils.getRewardAdTime());
    }

    /**
     * Every clickable view uses this fragment as its listener, so all clicks go through onClick.
     */
    private void initListener() {
        mGoTaskImg.setOnClickListener(this);
        mTvBox.setOnClickListener(this);
        mTvRedPaper.setOnClickListener(this);
        mLayoutTopCash.setOnClickListener(this);
        mLayoutTopCoin.setOnClickListener(this);
        getView(R.id.img_coin_info).setOnClickListener(this);
        getView(R.id.im_get_cash).setOnClickListener(this);
        getView(R.id.iv_cash_go).setOnClickListener(this);
        getView(R.id.iv_coin_go).setOnClickListener(this);

        // Attaches the shake animation; startBoxTimer clears it on the box label while counting
        // down and starts it again when the countdown ends.
        mTvRedPaper.setAnimation(AnimationUtils.shakeAnimation(6));
        mTvBox.setAnimation(AnimationUtils.shakeAnimation(6));
    }

    /**
     * Runs from onResume on each resume, so the adapter and its row click handler are rebuilt each
     * time around the current mTaskList.
     */
    @Override
    protected void loadData() {
        SPUtils.setUserId(GarviRaSDK.config().getUserId());
        adapter = new TaskListAdapter(requireActivity(), mTaskList);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<TaskListBean.DataBean>() {
            @Override
            public void onItemClick(SparseArray<View> viewList, View v, TaskListBean.DataBean item, int position) {
                // Logged-out users can only run tasks whose advertising type is 5 or 12; any other
                // row shows a login toast.
                if (!GarviRaSDK.isLogin() && item.getUserTask().getAdvertisingType() != 5 &&
                        item.getUserTask().getAdvertisingType() != 12) {
                    CommonUtil.showToast(getActivity(), "请先登录");
                    return;
                }

                // TaskManager picks the strategy for the clicked item. The callback refreshes the
                // totals and the list when the task finishes.
                mTaskStrategy = TaskManager.getTaskStrategy(getActivity(), viewList, item);
                mTaskStrategy.setCallback(new BaseTaskStrategy.TaskCallBack() {
                    @Override
                    public void onFinish() {
                        mPresenter.loadUserInfo(getActivity());
                        mPresenter.loadTask(getActivity());
                        // After a reward-video task, the ad countdown restarts at 600000 ms, which
                        // is 10 minutes.
                        if (mTaskStrategy instanceof RewardVideoTaskStrategy) {
                            startAdTimer(600000);
                        }
                    }

                    @Override
                    public void onAddTaskFinish() {
                        // Clears the stored reward countdown and cancels the running one, so the
                        // row stops showing a time.
                        SPUtils.setRewardTimer(0);
                        releaseTimerAd();
                    }
                });
                mTaskStrategy.execute();
            }
        });
        mTaskRecyclerView.setAdapter(adapter);
        mPresenter.loadWxData(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        //预加载插屏广告
        InterAdTaskManager.instance().loadInterAd(activity);
        // Runs when the SDK user id differs from the stored one. It resets the per-user stored
        // state, restarts the box timer and stores the new id, so one user's countdowns are not
        // carried over to another.
        if (GarviRaSDK.config().getUserId() != null && !GarviRaSDK.config().getUserId().equals(SPUtils.userId())) {
            SPUtils.setTime(false);
            startBoxTimer(SPUtils.getBoxTime());
            SPUtils.setUserId(GarviRaSDK.config().getUserId());
            SPUtils.setAlarmFinish(false);
            SPUtils.setCashTimer();
            SPUtils.setSleepTime(0);
        }
        // loadData comes before loadTask because loadTaskSuccess calls adapter.setNewData and
        // needs the adapter to exist.
        loadData();
        mPresenter.loadTask(requireActivity());
        showHintDialog();
        // The header button image depends on login state: one drawable leads to cash, the other to
        // login.
        if (GarviRaSDK.isLogin()) {
            mPresenter.loadUserInfo(requireActivity());
            mGoTaskImg.setBackground(requireActivity().getResources().getDrawable(R.drawable.sha_poster_header_go_cash));
        } else {
            mGoTaskImg.setBackground(requireActivity().getResources().getDrawable(R.drawable.sha_poster_header_go_login));
        }
    }

    /**
     * CountDownTimer keeps ticking after the fragment is gone, and its ticks touch views and
     * stored values, so all three timers are cancelled here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseTimer();
        releaseTimerAd();
        releaseTimerCash();
        if (mTaskStrategy != null) {
            mTaskStrategy.destroy();
        }
    }

    @Override
    protected ShaPosterPresenter createPresenter() {
        return new ShaPosterPresenter();
    }

    /**
     * initData runs first and removes hidden rows from the same list in place. The first row left
     * is then flagged as an ad before the list goes to the adapter.
     */
    @Override
    public void loadTaskSuccess(TaskListBean taskListBean) {
        if (taskListBean == null || taskListBean.getData() == null) {
            return;
        }
        initData(taskListBean);
        mTaskList = taskListBean.getData();
        // The list can be empty after filtering, so the first row is flagged only if one is left.
        if (!taskListBean.getData().isEmpty()) {
            taskListBean.getData().get(0).setAd(true);
        }
        adapter.setNewData(taskListBean.getData());
    }

    /**
     * The cash value is parsed as an integer amount in cents and converted to yuan for display. If
     * parsing fails the exception is caught and the old text stays.
     */
    @Override
    public void loadTaskSuccess(UserInfoBean userInfoBean) {
        if (getActivity() == null || getActivity().isDestroyed() || userInfoBean == null || userInfoBean.getData() == null) {
            return;
        }
        try {
            mTvCoin.setText(StringUtils.strAddComma(userInfoBean.getData().getCoin()));
            mTvCash.setText("¥" + StringUtils.CentTuYuan(Integer.parseInt(userInfoBean.getData().getCash())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the stored box time, then restarts the countdown. If the stored time reads 0, the
     * server's timeLag in minutes is used; for example, timeLag 30 gives 30 × 60 × 1000 =
     * 1,800,000 ms.
     */
    @Override
    public void uploadBoxTaskSuccess(BoxTaskBean boxTaskBean) {
        if (boxTaskBean.getData() == null) {
            return;
        }
        SPUtils.setBoxTimer(0);
        //开启宝箱倒计时
        startBoxTimer(SPUtils.getBoxTime() == 0 ? boxTaskBean.getData().getTimeLag() * 60 * 1000 : SPUtils.getBoxTime());
        mPresenter.loadTask(getActivity());
        mPresenter.loadUserInfo(getActivity());
        BoxCompleteDialog boxCompleteDialog = new BoxCompleteDialog(getActivity(), boxTaskBean.getData(), mBoxInformationId);
        boxCompleteDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The dismissal raises the task count and preloads an interstitial only when the
                // box-bonus flag is not set.
                if (!SPUtils.isLoadBoxBonus()) {
                    //宝箱任务弹出增加任务次数并加载插屏广告
                    InterAdTaskManager.instance().addTaskCount();
                    InterAdTaskManager.instance().loadInterAd(getActivity());
                }
            }
        });
        // Keeps the award and interval of this opening in storage for later screens to read.
        SPUtils.setBoxTotalCoinTemp(boxTaskBean.getData().getAwardIntegral());
        SPUtils.setBoxCoinTimeTemp(boxTaskBean.getData().getTimeLag());
        boxCompleteDialog.show();
    }

    /**
     * Loads the WeChat avatar with Glide only when the info and its URL are present; otherwise the
     * icon is left as it is.
     */
    @Override
    public void loadWxDataSuccess(WithDrawBean withDrawBean) {
        if (withDrawBean.getData().getWeChatInfo() == null || TextUtils.isEmpty(withDrawBean.getData().getWeChatInfo().getHeadImgUrl())) {
            return;
        }
        Glide.with(this).load(withDrawBean.getData().getWeChatInfo().getHeadImgUrl()).into(mImgWxIcon);
    }

    /**
     * Cancels any previous box timer so only one runs. Each second it shows mm:ss and stores the
     * remaining time. On finish it sets the label to the click string, which onClick compares
     * against to know the box is ready.
     */
    private void startBoxTimer(long millisInFuture) {
        releaseTimer();
        mTvBox.clearAnimation();
        timer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long l) {
                if (mTvBox != null) {
                    mTvBox.setText(DateUtil.millsFormat(l, "mm:ss"));
                    SPUtils.setBoxTimer(l);
                }
            }

            @Override
            public void onFinish() {
                if (mTvBox != null) {
                    mTvBox.startAnimation(AnimationUtils.shakeAnimation(6));
                    mTvBox.setText(StringUtils.getString(getActivity(), R.string.sha_string_box_click_tv));
                }
            }
        };
        timer.start();
    }

    /**
     * Each tick writes mm:ss into the reward-video row found by the adapter's index and refreshes
     * it. An index of -1 means no such row, and then nothing is written or stored. On finish the
     * row's time is set to null and the stored value to 0.
     */
    private void startAdTimer(long millisInFuture) {
        timerAd = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long l) {
                if (adapter != null) {
                    int idIndex = adapter.getIdAdRewardIndex();
                    if (idIndex != -1) {
                        mTaskList.get(idIndex).getUserTask().setTime(DateUtil.millsFormat(l, "mm:ss"));
                        adapter.notifyAdTime();
                        SPUtils.setRewardTimer(l);
                    }

                }
            }

            @Override
            public void onFinish() {
                if (adapter != null) {
                    int idIndex = adapter.getIdAdRewardIndex();
                    if (idIndex != -1) {
                        mTaskList.get(idIndex).getUserTask().setTime(null);
                        adapter.notifyAdTime();
                        SPUtils.setRewardTimer(0);
                    }
                }
            }
        };
        timerAd.start();
    }

    /**
     * All three release methods work the same way: cancel, then null, so later null checks and
     * restarts start from nothing.
     */
    private void releaseTimerCash() {
        if (timerCash != null) {
            timerCash.cancel();
            timerCash = null;
        }
    }

    private void releaseTimerAd() {
        if (timerAd != null) {
            timerAd.cancel();
            timerAd = null;
        }
    }

    private void releaseTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Walks the list with a ListIterator so rows can be removed during the loop; remove is called
     * at most once per next. Type 7 sets up the sign fragment, type 9 handles the cash reward and
     * its countdown, type 8 controls the box, and the listed types are hidden from the list.
     */
    private void initData(TaskListBean taskListBean) {
        // Cancels the old cash countdown first, so a reload does not leave a timer updating a
        // replaced item.
        releaseTimerCash();
        for (ListIterator<TaskListBean.DataBean> iterator = taskListBean.getData().listIterator();
             iterator.hasNext(); ) {
            TaskListBean.DataBean item = iterator.next();
            if (item.getUserTask().getAdvertisingType() == 7) {
                initSignFragment(item);
            }

            // A gained type 9 task runs the upload only if the user is logged in and the open-cash
            // flag, set by the hint dialog's confirm, is still on. An ungained one shows a toast
            // once and clears the flag.
            if (item.getUserTask().getAdvertisingType() == 9) {
                if (item.getUserTask().getGain()) {
                    if (GarviRaSDK.isLogin() && SPUtils.isOpenCashDialog()) {
                        CashRewardTaskStrategy cashRewardTaskStrategy = new CashRewardTaskStrategy(activity, item);
                        cashRewardTaskStrategy.setCallback(new BaseTaskStrategy.TaskCallBack() {
                            @Override
                            public void onFinish() {
                                mPresenter.loadUserInfo(getActivity());
                                mPresenter.loadTask(getActivity());
                                SPUtils.setOpenCashDialog(false);
                            }

                            @Override
                            public void onAddTaskFinish() {
                            }
                        });
                        cashRewardTaskStrategy.getSecurityTokenWithUpload(activity, item.getUserTask().getId());
                    }
                } else {
                    if (SPUtils.isOpenCashDialog()) {
                        CommonUtil.showToast(getActivity(), StringUtils.getString(getActivity(), R.string.sha_is_get_cash_reward));
                        SPUtils.setOpenCashDialog(false);
                    }
                }
            }

            // These types are removed from the list, but the checks below still use the item: type
            // 7 is handled above and type 8 below.
            if (item.getUserTask().getAdvertisingType() == 7 ||
                    item.getUserTask().getAdvertisingType() == 8 ||
                    item.getUserTask().getAdvertisingType() == 10 ||
                    item.getUserTask().getAdvertisingType() == 11 ||
                    item.getUserTask().getAdvertisingType() == 13 ||
                    item.getUserTask().getAdvertisingType() == 15 ||
                    item.getUserTask().getAdvertisingType() == 16 ||
                    item.getUserTask().getAdvertisingType() == 17) {
                iterator.remove();
            }

            // A type 9 row stays only when it is gained and the stored alarm-finish flag is off;
            // otherwise it is removed.
            if (item.getUserTask().getAdvertisingType() == 9 && !item.getUserTask().getGain()) {
                iterator.remove();
            } else if (item.getUserTask().getAdvertisingType() == 9 && SPUtils.isAlarmFinish()) {
                //红包提示框闹钟任务
                iterator.remove();
            }

            // The box label is shown only while the type 8 task is gained. Its id is stored for
            // opening, and the position id of the config entry labelled "信息流大图" is kept; the last
            // such entry wins.
            if (item.getUserTask().getAdvertisingType() == 8) {
                if (item.getUserTask().getGain()) {
                    mTvBox.setVisibility(View.VISIBLE);
                    mBoxTaskId = item.getUserTask().getId();
                    for (TaskListBean.DataBean.AdvertisingPositionConfigBean configBean : item.getAdvertisingPositionConfig()) {
                        if ("信息流大图".equals(configBean.getAdvertisingType())) {
                            mBoxInformationId = configBean.getAdvertisingPositionId();
                        }
                    }
                } else {
                    mTvBox.setVisibility(View.GONE);
                }
            }

            // The same condition that keeps a type 9 row starts its countdown.
            if (item.getUserTask().getAdvertisingType() == 9 && item.getUserTask().getGain()
                    && !SPUtils.isAlarmFinish()) {
                startCashTimer(taskListBean, item);
            }
        }
    }

    /**
     * Calls SPUtils.setCashTimer before reading the stored time. A stored 0 means 3 hours, 3 × 60
     * × 60 × 1000 = 10,800,000 ms. On finish the alarm flag is set and the tasks reload, so the
     * next initData drops the row.
     */
    private void startCashTimer(TaskListBean taskListBean, TaskListBean.DataBean item) {
        SPUtils.setCashTimer();
        long time = SPUtils.getCashTime() == 0 ? 3 * 60 * 60 * 1000 : SPUtils.getCashTime();
        timerCash = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
                if (adapter != null) {
                    item.getUserTask().setTime(DateUtil.millsFormat(l, "HH:mm:ss后结束"));
                    // The row position comes from the filtered list, which is the list the adapter
                    // holds.
                    adapter.notifyItemChanged(getCashType(taskListBean.getData()));
                }
            }

            @Override
            public void onFinish() {
                SPUtils.setAlarmFinish(true);
                mPresenter.loadTask(getActivity());
            }
        };
        timerCash.start();
    }

    /**
     * Returns the index of the first type 9 row, or 0 if there is none.
     */
    private int getCashType(List<TaskListBean.DataBean> data) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUserTask().getAdvertisingType() == 9) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Position ids stay empty strings when no config entry matches. commitAllowingStateLoss lets
     * the add go ahead even if the host state has already been saved, which can happen when this
     * runs from a network callback.
     */
    private void initSignFragment(TaskListBean.DataBean item) {
        if (!isInit && item.getUserTask() != null) {
            isInit = true;
            String positionId = "", signBoxPositionId = "";
            if (!ListUtils.isEmpty(item.getAdvertisingPositionConfig())) {
                for (TaskListBean.DataBean.AdvertisingPositionConfigBean configBean : item.getAdvertisingPositionConfig()) {
                    if ("激励视频".equals(configBean.getAdvertisingType())) {
                        positionId = configBean.getAdvertisingPositionId();
                    } else if ("信息流大图".equals(configBean.getAdvertisingType())) {
                        signBoxPositionId = configBean.getAdvertisingPositionId();
                    }
                }
            }
            ShaPosterSignFragment shaPosterSignFragment = ShaPosterSignFragment.newInstance(positionId, signBoxPositionId, item.getUserTask().getId());
            // When the sign fragment changes coins, the user info is reloaded so the header total
            // updates.
            shaPosterSignFragment.setCoinChangeListener(new ShaPosterSignFragment.OnCoinChangeListener() {
                @Override
                public void onChange() {
                    mPresenter.loadUserInfo(requireActivity());
                }
            });
            getChildFragmentManager().beginTransaction().add(R.id.layout_sign, shaPosterSignFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_coin_info) {
            new CoinRuleDialog(getActivity()).show();
            return;
        } else if (view.getId() == R.id.tv_box) {
            // A logged-out click on the box starts the SDK login flow and does nothing else.
            if (!GarviRaSDK.isLogin()) {
                GarviRaSDK.state().onLogin(getActivity());
                return;
            }
            //点击宝箱点击事件埋点
            TrackManager.instance().track(getActivity(), "treasure_chest_task");
            //宝箱可点击
            if (getActivity().getResources().getString(R.string.sha_string_box_click_tv).equals(mTvBox.getText())) {
                SPUtils.setLoadBoxBonus(false);
                mPresenter.uploBoxTask(getActivity(), mBoxTaskId);
                return;
            }
            //宝箱任务弹出增加任务次数并加载插屏广告
            if (!SPUtils.isLoadBoxBonus()) {
                BoxCompleteDialog boxCompleteDialog = new BoxCompleteDialog(getActivity());
                boxCompleteDialog.show();
                boxCompleteDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        //宝箱任务弹出增加任务次数并加载插屏广告
                        InterAdTaskManager.instance().addTaskCount();
                        InterAdTaskManager.instance().loadInterAd(getActivity());
                    }
                });
            }
            return;
        } else if (view.getId() == R.id.layout_top_cash) {
            startActivity(getActivity(), ShaWithDrawCsActivity.class);
            return;
        } else if (view.getId() == R.id.layout_top_coin) {
            startActivity(getActivity(), ShaCoinRecordActivity.class);
            return;
        } else if (view.getId() == R.id.tv_red_paper) {
            startActivity(getActivity(), ShaRedPaperActivity.class);
            return;
        }
    }

    /**
     * Only for logged-out users who have not yet seen the hint; onShow stores that it was shown.
     * Confirm sets the open-cash flag, which initData uses after login to run the type 9 upload.
     */
    private void showHintDialog() {
        if (!GarviRaSDK.isLogin() && !SPUtils.isShowCashDialog()) {
            // Cancels the timer of any hint dialog the SDK already holds before a new one is made.
            if (GarviRaSDK.instance().getCashHinDialog() != null) {
                GarviRaSDK.instance().getCashHinDialog().cancelTimer();
            }
            CashHinDialog cashHinDialog = new CashHinDialog(activity, true);
            cashHinDialog.setOnDialogListener(new GarviRaDialogCallback() {
                @Override
                public void onShow() {
                    // The dialog is shown from its own onShow callback, not right after it is
                    // built.
                    cashHinDialog.show();
                    SPUtils.setShowCashDialog(true);
                }

                @Override
                public void onConfirm() {
                    CashOpenDialog cashOpenDialog = new CashOpenDialog(activity);
                    cashOpenDialog.setOnDialogListener(new GarviRaDialogCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onClose() {

                        }

                        @Override
                        public void onConfirm() {
                            startActivity(getActivity(), ShaWithDrawCsActivity.class);
                        }
                    });
                    SPUtils.setOpenCashDialog(true);
                    cashOpenDialog.show();
                }

                @Override
                public void onClose() {

                }
            });
            // Cancels the dialog's timer when it is dismissed.
            cashHinDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (cashHinDialog != null) {
                        cashHinDialog.cancelTimer();
                    }
                }
            });
        }
    }

    /**
     * Stores the flag that initView reads to choose the header top margin.
     */
    public static Fragment newInstance(boolean type) {
        ShaPosterFragment mShaPosterFragment = new ShaPosterFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_TYPE_FROM, type);
        mShaPosterFragment.setArguments(bundle);
        return mShaPosterFragment;
    }
}
