/*
 * Shows the daily sign-in grid and handles signing, make-up signing and reward doubling. The
 * presenter's loadTask feeds loadTaskSuccess, which totals the coins and rebuilds the adapter
 * through initAdapter; each successful sign or bonus request calls loadTask again so the grid
 * refreshes. A child click in the grid first plays a reward video through loadRewardAd, and only
 * that video's reward callback triggers the make-up sign or the bonus request. The calendar switch
 * adds or removes reminder events through CalenderManger. The arguments set by newInstance supply
 * the ad position ids and the task id used by the video and the bonus dialog.
 */
package cn.garvira.top.ui.home.sign;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvira.top.R;
import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.ad.ADBase;
import cn.garvira.top.ad.suyi.AdSuyiRewardVideo;
import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.support.CacheManager;
import cn.garvira.top.support.InterAdTaskManager;
import cn.garvira.top.support.TrackManager;
import cn.garvira.top.ui.adapter.BaseRecyclerAdapter;
import cn.garvira.top.ui.adapter.SignListAdapter;
import cn.garvira.top.ui.bean.BaseBean;
import cn.garvira.top.ui.bean.SignReportBean;
import cn.garvira.top.ui.bean.SignTaskInfoBean;
import cn.garvira.top.ui.support.dialog.SignBonusDialog;
import cn.garvira.top.ui.support.dialog.SignCancelHintDialog;
import cn.garvira.top.ui.support.dialog.TaskFinishDialog;
import cn.garvira.top.ui.support.mvp.AbstractBaseFragment;
import cn.garvira.top.ui.widget.SwitchButton;
import cn.garvira.top.utils.CalenderManger;
import cn.garvira.top.utils.CommonUtil;
import cn.garvira.top.utils.DateUtil;
import cn.garvira.top.utils.PermissionManager;
import cn.garvira.top.utils.SPUtils;
import cn.garvira.top.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShaPosterSignFragment extends AbstractBaseFragment<ShaPosterSignContract.View, ShaPosterSignPresenter> implements ShaPosterSignContract.View, View.OnClickListener {
    private static final String INTENT_REWARD_POS_ID = "INTENT_REWARD_POS_ID";
    private static final String INTENT_INFORMATION_POS_ID = "INTENT_INFORMATION_POS_ID";
    private static final String TASK_ID = "TASK_ID";
    private RecyclerView mSignRecyclerView;
    private SignListAdapter mAdapter;
    private ImageView mImgSign;
    private TextView mTvTotal;
    private SwitchButton mSwitchBt;
    /**
     * Id sent when the sign image is clicked. It stays null until a task list has parsed without
     * error, so a click before then passes null to sign.
     */
    private String todaySignId;
    private String informationAd;
    /**
     * Position id for the reward video; it stays "-1" until loadData reads the arguments.
     */
    private String posId = "-1";
    private int taskId = -1;
    /**
     * Set when the countdown timer starts and never cleared here, so at most one timer is started
     * per fragment instance, however many reloads follow.
     */
    private boolean isStop;
    /**
     * Child-click types: a click on img_pop_doubled maps to POP_DOUBT, and a click on any other
     * child maps to POP_RE_SIGN.
     */
    private static final int POP_RE_SIGN = 0;
    private static final int POP_DOUBT = 1;
    /**
     * The same list object the adapter displays; the countdown timer changes its items in place
     * and then notifies the adapter.
     */
    private List<SignTaskInfoBean.DataBean.SignInTaskBosBean> mTaskList;
    private AdSuyiRewardVideo rewardVideo;
    private CountDownTimer mDoubledTimer;
    private OnCoinChangeListener mListener;

    /**
     * The values are only stored in the Bundle here; loadData reads them back into the fields.
     */
    public static ShaPosterSignFragment newInstance(String rewardPosId, String informationPosId, int taskId) {
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_REWARD_POS_ID, rewardPosId);
        bundle.putString(INTENT_INFORMATION_POS_ID, informationPosId);
        bundle.putInt(TASK_ID, taskId);
        ShaPosterSignFragment fragment = new ShaPosterSignFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setCoinChangeListener(OnCoinChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    protected int getContentView() {
        return R.layout.sha_poster_home_sign;
    }

    @Override
    protected void initView() {
        mSignRecyclerView = getView(R.id.rv_sign);
        mImgSign = getView(R.id.img_sign);
        mTvTotal = getView(R.id.tv_sign_total);
        mSwitchBt = getView(R.id.switch_button);
        mImgSign.setOnClickListener(this);
        mSignRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 7));
        mSwitchBt.setOnChildClickListener(new SwitchButton.OnChildClickListener() {
            @Override
            public void onClick(View v) {
                // When unchecked, ask for the calendar permissions. Adding the reminders and
                // checking the switch happen later, in onGrant.
                if (!mSwitchBt.isChecked()) {
                    requestPermission(getActivity(), getActivity().getResources().getString(R.string.sha_sign_calendar_title), getActivity().getResources().getString(R.string.sha_sign_calendar_des), Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
                } else {  //取消提醒弹窗
                    SignCancelHintDialog dialog = new SignCancelHintDialog(getActivity());
                    dialog.setOnDialogListener(new SignCancelHintDialog. OnDialogListener() {
                        @Override
                        public void onConfirm() {
                            // The switch is unchecked only if the deletion reports success;
                            // otherwise it stays on.
                            boolean d = CalenderManger.deleteCalendarEvent(getActivity(), getActivity().getResources().getString(R.string.sha_sign_hint_title));
                            if (d) {
                                CommonUtil.showToast(getActivity(), R.string.sha_sign_cancel_suc);
                                mSwitchBt.setChecked(false);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    dialog.show();
                }
            }
        });
        // With permission already held and SPUtils.isAutoAddNotify true, the events with this
        // title are deleted before fresh ones are inserted, so repeated runs do not pile up
        // duplicate reminders.
        if (CalenderManger.isHaveCalenderPermission(getActivity())) {  //添加提醒
            if (SPUtils.isAutoAddNotify()) {
                CalenderManger.deleteCalendarEvent(getActivity(), getActivity().getResources().getString(R.string.sha_sign_hint_title));
                Map<Long, Long> dateWeekMap = DateUtil.dateWeek(7);
                // The key and value of each entry are parsed as longs and passed as the event's
                // two time arguments.
                for (Map.Entry entry : dateWeekMap.entrySet()) {
                    CalenderManger.insertCalendarEvent(getActivity(), getActivity().getResources().getString(R.string.sha_sign_hint_title), getActivity().getResources().getString(R.string.sha_sign_hint_des), Long.parseLong(entry.getKey().toString()), Long.parseLong(entry.getValue().toString()));
                }
                SPUtils.setAutoAddNotify();
            }
        }
        if (CalenderManger.isHaveCalenderPermission(getActivity())) {  //显示switch是否打开
            boolean hasReminders = CalenderManger.queryCalendarEvent(getActivity(), getActivity().getResources().getString(R.string.sha_sign_hint_title));
            if (hasReminders) {
                // The check is deferred with post, so it runs from the view's message queue rather
                // than during initView itself.
                mSwitchBt.post(new Runnable() {
                    @Override
                    public void run() {
                        mSwitchBt.setChecked(true);
                    }
                });
            }
        }
    }

    @Override
    protected void loadData() {
        // onResume also calls this method, so the task list reloads and the arguments are read
        // again on every resume.
        mPresenter.loadTask(getActivity());
        if (getArguments() != null) {
            informationAd = getArguments().getString(INTENT_INFORMATION_POS_ID);
            posId = getArguments().getString(INTENT_REWARD_POS_ID);
            taskId = getArguments().getInt(TASK_ID);
        }
    }

    @Override
    protected ShaPosterSignPresenter createPresenter() {
        return new ShaPosterSignPresenter();
    }

    @Override
    public void loadTaskSuccess(SignTaskInfoBean bean) {
        // The response can arrive after the activity is gone; returning early keeps the code from
        // touching views that no longer exist.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        if (bean.getData() == null || bean.getData().getSignInTaskBos() == null) {
            return;
        }
        try {
            List<SignTaskInfoBean.DataBean.SignInTaskBosBean> list = bean.getData().getSignInTaskBos();
            int total = 0;
            // Sums awardCoin over every day. For example, seven days of 10 coins give 70, which
            // goes into the format string. A non-numeric value throws, and the catch then skips
            // both the total and todaySignId.
            for (SignTaskInfoBean.DataBean.SignInTaskBosBean item : list) {
                total += Integer.parseInt(item.getAwardCoin());
            }
            String str = String.format("连续签到<7>天领<%d>金币", total);
            mTvTotal.setText(StringUtils.formatSpanned(str, "#FD3D45"));
            todaySignId = bean.getData().getTodaySignId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when parsing failed, so the grid still renders.
        initAdapter(bean);
    }

    public void requestPermission(FragmentActivity activity, String title, String des, String... permissions) {
        PermissionManager mgr = new PermissionManager(activity);
        mgr.setResultCallback(new PermissionManager.OnResultCallback() {
            @Override
            public void onGrant(List<String> grantedPermissions) {
                // Inserts one reminder for each entry of DateUtil.dateWeek(7). The variable b
                // holds only the last insert's result, and the flag, the toast and the checked
                // switch all depend on it.
                CalenderManger.checkAndAddCalendarAccount(getActivity());
                boolean b = false;
                Map<Long, Long> dateWeekMap = DateUtil.dateWeek(7);
                for (Map.Entry entry : dateWeekMap.entrySet()) {
                    System.out.println(entry.getKey() + "=" + entry.getValue());
                    b = CalenderManger.insertCalendarEvent(getActivity(), getActivity().getResources().getString(R.string.sha_sign_hint_title), getActivity().getResources().getString(R.string.sha_sign_hint_des), Long.parseLong(entry.getKey().toString()), Long.parseLong(entry.getValue().toString()));
                }
                if (b) {
                    SPUtils.setAutoAddNotify();
                    CommonUtil.showToast(getActivity(), R.string.sha_sign_apt_notify);
                    mSwitchBt.setChecked(true);
                }
            }

            @Override
            public void onDenied() {
            }

            @Override
            public void onFinish() {
            }
        });
        mgr.requestPermissionWithTip(permissions);
        mgr.request(title, des);

    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
        // A sign queued in CacheManager is performed once here: the flag is cleared before the
        // request, so a later resume does not sign again.
        if (GarviRaSDK.isLogin() && CacheManager.instance().isNeedSign()) {
            CacheManager.instance().setNeedSign(false);
            mPresenter.sign(getActivity(), CacheManager.instance().getSignTaskId(), false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown stops its ticks from writing to the adapter after the fragment
        // is destroyed.
        if (mDoubledTimer != null) {
            mDoubledTimer.cancel();
        }
        if (rewardVideo != null)
            rewardVideo.onDestroy();
    }

    @Override
    public void signSuccess(SignReportBean bean, boolean isResign) {
        TrackManager.instance().track(getActivity(), "user_sign_task");
        if (bean.getData() != null) {
            // A make-up sign shows the finish dialog, and on dismiss it bumps the interstitial
            // task count and loads an interstitial. A normal sign shows the bonus dialog with the
            // information ad id and task id, then notifies the coin listener.
            if (isResign) {
                TaskFinishDialog dialog = new TaskFinishDialog(getActivity(), StringUtils.getString(getActivity(), R.string.sha_tv_re_sign_hint), bean.getData().getAwardCoin());
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        InterAdTaskManager.instance().addTaskCount();
                        InterAdTaskManager.instance().loadInterAd(getActivity());
                    }
                });
            } else {
                SignBonusDialog dialog = new SignBonusDialog(getActivity(), bean, informationAd, taskId);
                dialog.show();
                if (mListener != null) {
                    mListener.onChange();
                }
            }
        }
        // The grid reloads even when the response had no data, so the signed day's state is always
        // refreshed.
        mPresenter.loadTask(requireActivity());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_sign) {
            if (GarviRaSDK.isLogin()) {
                // Signs today's entry using the id saved from the last parsed task list.
                mPresenter.sign(getActivity(), todaySignId, false);
            } else {
                CommonUtil.showToast(getActivity(), "请先登录");
            }
        }
    }

    private void startDoubleTimer(int flagId, long time, String displayValue) {
        // The timer ticks each second. Each tick overwrites the item's awardCoin with the
        // remaining time as mm:ss and refreshes only that cell with payload 2. For example, a
        // countdown of 90 seconds arrives as 90000 ms, and the first tick shows about 01:30.
        mDoubledTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTaskList.get(flagId).setAwardCoin(DateUtil.millsFormat(millisUntilFinished, "mm:ss"));
                mAdapter.notifyItemChanged(flagId, 2);
            }

            @Override
            public void onFinish() {
                // displayValue was captured before ticking began, because every tick overwrites
                // awardCoin. On finish it restores that text and zeroes the countdown so the item
                // no longer counts as timed.
                mTaskList.get(flagId).setAwardCoin(displayValue);
                mTaskList.get(flagId).setCountdown(0);
                mAdapter.notifyItemChanged(flagId);
            }
        };
        mDoubledTimer.start();
    }

    private void initAdapter(SignTaskInfoBean itemBean) {
        // The adapter is rebuilt from the new list on every load rather than updated in place.
        mTaskList = itemBean.getData().getSignInTaskBos();
        mAdapter = new SignListAdapter(requireActivity(), itemBean.getData().getTodaySignId(), mTaskList);
        mSignRecyclerView.setAdapter(mAdapter);
        // The selected state of the sign image mirrors whether today is already signed.
        mImgSign.setSelected(itemBean.getData().getSignToday());
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SignTaskInfoBean.DataBean.SignInTaskBosBean>() {
            @Override
            public void onItemClick(SparseArray<View> childViews, View view, SignTaskInfoBean.DataBean.SignInTaskBosBean bean, int position) {

            }
        });
        mAdapter.setOnItemChildClickListener(new BaseRecyclerAdapter.OnItemChildClickListener<SignTaskInfoBean.DataBean.SignInTaskBosBean>() {
            @Override
            public void onItemChildClick(View view, int position) {
                int type = view.getId() == R.id.img_pop_doubled ? POP_DOUBT : POP_RE_SIGN; //POP_RE_SIGN为补签
                // The item at the clicked position supplies the id for a make-up sign.
                loadRewardAd(type, mTaskList.get(position));
            }
        });
        mSignRecyclerView.setAdapter(mAdapter);
        // Only the first item with a positive countdown is timed. The countdown is in seconds,
        // hence the multiplication by 1000.
        int flagId = getIdByCountTime(itemBean.getData().getSignInTaskBos());
        if (flagId != -1) {
            if (!isStop) {
                isStop = true;
                String displayValue = String.valueOf(mTaskList.get(flagId).getAwardCoin());
                startDoubleTimer(flagId, mTaskList.get(flagId).getCountdown() * 1000, displayValue);
            }
        } else {
            // When no item counts down any more, any running timer is stopped.
            if (mDoubledTimer != null) {
                mDoubledTimer.cancel();
            }
        }
    }

    /**
     * Returns the index of the first item whose countdown is positive. It returns -1 when there is
     * none, or when reading the list throws, as a null list does at size().
     */
    private int getIdByCountTime(List<SignTaskInfoBean.DataBean.SignInTaskBosBean> list) {
        try {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCountdown() > 0) return i;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    private void loadRewardAd(int type, SignTaskInfoBean.DataBean.SignInTaskBosBean bean) {
        // A new video is created for each click and kept in rewardVideo so onDestroy can release
        // the latest one. Only the reward callback acts, choosing the make-up sign or the bonus
        // request by type.
        rewardVideo = new AdSuyiRewardVideo(getActivity(), posId, taskId, new ADBase.OnTaskListener() {
            @Override
            public void onRewardTaskFinish() {
                if (type == POP_RE_SIGN) {
                    // Passing isResign as true makes signSuccess show the make-up dialog instead
                    // of the bonus dialog.
                    mPresenter.sign(getActivity(), bean.getSignTaskId(), true );
                } else if (type == POP_DOUBT) {
                    upTask(getActivity());
                }
            }

            @Override
            public void onTaskFinish() {

            }

            @Override
            public void onTaskClose() {

            }

            @Override
            public void onTaskError() {

            }
        });
        rewardVideo.pull();
    }

    private void upTask(Context context) {
        HashMap<String, Object> map = new HashMap<>(1);
        // The bonus request carries no parameters. If the response has data and the fragment is
        // still attached, it shows the finish dialog with that data and reloads the grid.
        HttpHelper.getInstance(context).get("https://api.rewards.example/pub/signing/task/bonus", map, new HttpCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.getData() != null && getActivity() != null) {
                    new TaskFinishDialog(getActivity(), StringUtils.getString(context, R.string.sha_tv_doubt_hint), bean.getData()).show();
                    mPresenter.loadTask(requireActivity());
                }
            }

            @Override
            public void onFail(String message) {
            }
        });
    }

    /**
     * Lets the host react when a normal sign succeeds; it is called only from the non-resign
     * branch of signSuccess.
     */
    public interface OnCoinChangeListener {
        void onChange();
    }

}
