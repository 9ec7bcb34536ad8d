/*
 * Runs the WeChat cash-withdrawal screen: it shows the balance, the bound WeChat account and a
 * list of selectable amounts, and leads the user from a tap on the withdraw button to a finished
 * withdrawal. The presenter makes the requests and answers through the WithDrawCsContract.View
 * callbacks implemented here. initData asks once for tasks and rolling notices, while onResume
 * reloads the account data each time the screen returns. Task results supply the ad positions and
 * task id used later in the withdrawal flow, and a local broadcast carries the WeChat auth code
 * back for binding. The chosen amount is kept in mSelectId and mCashBean, which list clicks,
 * reloads and the confirm dialog all share.
 */
package cn.garvira.top.ui.cash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvira.top.R;
import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.ad.ADBase;
import cn.garvira.top.ad.suyi.AdInformation;
import cn.garvira.top.ad.suyi.AdSuyiRewardVideo;
import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.support.InterAdTaskManager;
import cn.garvira.top.support.WxManager;
import cn.garvira.top.ui.adapter.BaseRecyclerAdapter;
import cn.garvira.top.ui.adapter.CashTypeListAdapter;
import cn.garvira.top.ui.bean.CashTaskBean;
import cn.garvira.top.ui.bean.NotifyDrawCsBean;
import cn.garvira.top.ui.bean.TaskListBean;
import cn.garvira.top.ui.bean.WithDrawBean;
import cn.garvira.top.ui.bean.WithDrawStatusBean;
import cn.garvira.top.ui.rewards.ShaCoinRecordActivity;
import cn.garvira.top.ui.support.dialog.BindWeChatDialog;
import cn.garvira.top.ui.support.dialog.DrawConfirmDialog;
import cn.garvira.top.ui.support.dialog.DrawCsAddDialog;
import cn.garvira.top.ui.support.dialog.DrawTipDialog;
import cn.garvira.top.ui.support.dialog.SignCancelHintDialog;
import cn.garvira.top.ui.support.mvp.AbstractBaseWxActivity;
import cn.garvira.top.ui.widget.RollingNotificationView;
import cn.garvira.top.ui.widget.TitleBar;
import cn.garvira.top.utils.CommonUtil;
import cn.garvira.top.utils.ImmersionUtils;
import cn.garvira.top.utils.ListUtils;
import cn.garvira.top.utils.StringUtils;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * 微信提现页面
 *
 */
public class ShaWithDrawCsActivity extends AbstractBaseWxActivity<WithDrawCsContract.View, WithDrawCsPresenter> implements WithDrawCsContract.View, View.OnClickListener {
    private TextView mTvCashTitle;
    private TextView mTvCWxName;
    private ImageView mImgWxIcon;
    private TextView mChangeAccount;
    private FrameLayout mAdContainer;
    private RecyclerView mMultiRv;
    /**
     * Id of the amount the user last picked. -1 means none has been picked yet, so loadSuccess
     * selects the first amount. The id is kept across reloads so the same amount stays selected
     * after onResume refreshes the list.
     */
    private int mSelectId = -1;
    private WithDrawBean mWithDrawBean;
    /**
     * Set to true when loaded data carries a WeChat nickname. The withdraw button stops with a
     * toast while it is false.
     */
    private boolean mIsBindWx;
    private RollingNotificationView<NotifyDrawCsBean.DataBean> mNotifyView;
    /**
     * Reward-video position taken from a type-9 task that is not yet gained. It stays null when no
     * such task is found.
     */
    private String mCashRewardPosId;
    /**
     * The amount currently selected. showConfirmDialog does nothing while it is null.
     */
    private WithDrawBean.DataBean.CashWithdrawalAmountListBean mCashBean;
    /**
     * Position id of the large-image feed task, handed to DrawCsAddDialog when withDrawStatus
     * needs that dialog.
     */
    private String mInformationPosId;
    private AdSuyiRewardVideo mRewardVideo;
    /**
     * Id of the type-16 task. It is passed to the reward video and reported by upTask once the
     * reward is earned.
     */
    private int mCashTaskId;
    private AdInformation mInformation;

    @Override
    protected WithDrawCsPresenter createPresenter() {
        return new WithDrawCsPresenter();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.sha_activity_withdraw_cs_layout;
    }

    @Override
    protected void initData() {
        // Tasks and notices load only once, here. The account data loads in onResume instead, so
        // it also refreshes after the user returns from another screen.
        mPresenter.loadTask(this);
        mPresenter.loadNotifyData(this);
    }

    @Override
    protected void initView() {
        //任务数量加1
        InterAdTaskManager.instance().addTaskCount();
        // Listens for the custom WeChat login action, whose auth code goes to bindWx. The receiver
        // is unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.ecookone.wechatlogin");
        LocalBroadcastManager.getInstance(this).registerReceiver(mWeChatLoginBroadcastReceiver, filter);
        TitleBar titleBar = getView(R.id.titleBar);
        titleBar.enableRightText(true);
        titleBar.setRightText("收益");
        titleBar.setOnChildClickListener(new TitleBar.OnChildClickListener() {
            @Override
            public void onRightViewClick() {
                startActivity(ShaWithDrawCsActivity.this, ShaCoinRecordActivity.class);
            }
        });
        ImageView button = getView(R.id.img_draw_cs);
        mMultiRv = getView(R.id.muti_rv);
        mChangeAccount = getView(R.id.tv_change_account);
        mTvCashTitle = getView(R.id.tv_total_cash);
        mTvCWxName = getView(R.id.tv_wx_name);
        mImgWxIcon = getView(R.id.img_wx_icon);
        mAdContainer = getView(R.id.ad_container);
        mNotifyView = getView(R.id.roll_notify_view);
        mChangeAccount.setOnClickListener(this);
        mMultiRv.setLayoutManager(new LinearLayoutManager(this));
        mMultiRv.setNestedScrollingEnabled(false);
        // isTransparentStatusBar returns true, so the title bar is pushed down by the status bar
        // height to keep it clear of the status bar.
        int statusBarHeight = ImmersionUtils.getStatusBarHeightWithTranslucentStatus(this);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) titleBar.getLayoutParams();
        params.setMargins(0, statusBarHeight, 0, 0);
        titleBar.setLayoutParams(params);
        //提现按钮
        button.setOnClickListener(this);
    }

    /**
     * 加载信息流
     * @param informationPosId
     */
    private void loadInformationAd(String informationPosId) {
        // The ad renders into mAdContainer and is kept in mInformation so that onDestroy can
        // release it.
        mInformation = new AdInformation(this, 0, mAdContainer, informationPosId, new ADBase.OnTaskListener() {
            @Override
            public void onTaskFinish() {

            }

            @Override
            public void onTaskError() {

            }

            @Override
            public void onTaskClose() {

            }

            @Override
            public void onRewardTaskFinish() {

            }
        });
        mInformation.pull();
    }

    /**
     * Called after each load to fill the header and rebuild the amount list. If getData is null,
     * nothing on screen changes, although mWithDrawBean is still replaced.
     */
    @Override
    public void loadSuccess(WithDrawBean withDrawBean) {
        mWithDrawBean = withDrawBean;
        WithDrawBean.DataBean dataBean = withDrawBean.getData();
        if (dataBean == null) return;
        mTvCashTitle.setText(StringUtils.CentTuYuan(dataBean.getCash()));
        // The account counts as bound only when a nickname is present. Otherwise the same views
        // become an authorization prompt.
        if (dataBean.getWeChatInfo() != null && dataBean.getWeChatInfo().getNickname() != null) {
            mIsBindWx = true;
            mChangeAccount.setText("换账号");
            mTvCWxName.setText(dataBean.getWeChatInfo().getNickname());
            Glide.with(this).load(dataBean.getWeChatInfo().getHeadImgUrl()).into(mImgWxIcon);
        } else {
            mChangeAccount.setText("授权");
            mTvCWxName.setText("授权微信账户后提现");
        }
        // Restores the selection. With no earlier pick, the first amount is selected. Otherwise
        // the amount whose id equals mSelectId is selected and all others are cleared. If no id
        // matches, every item is cleared and mCashBean keeps its earlier value.
        if (!ListUtils.isEmpty(dataBean.getCashWithdrawalAmountList())) {
            if (mSelectId == -1) {
                dataBean.getCashWithdrawalAmountList().get(0).setSelect(true);
                mCashBean = dataBean.getCashWithdrawalAmountList().get(0);
            } else {
                for (WithDrawBean.DataBean.CashWithdrawalAmountListBean listBean : dataBean.getCashWithdrawalAmountList()) {
                    if (listBean.getId() == mSelectId) {
                        mCashBean = listBean;
                        listBean.setSelect(true);
                    } else {
                        listBean.setSelect(false);
                    }
                }
            }
        }

        if (!ListUtils.isEmpty(dataBean.getCashWithdrawalAmountList())) {
            // The list is split into rows for the adapter, and the click handler below reads each
            // row as holding up to three amounts. A new adapter is built on every load, so the
            // rows show the selection flags set above.
            List<List<WithDrawBean.DataBean.CashWithdrawalAmountListBean>> listData = ListUtils.sequenceAssign(dataBean.getCashWithdrawalAmountList(), 3);
            CashTypeListAdapter mAdapter = new CashTypeListAdapter(this, listData);
            mAdapter.setOnItemChildClickListener(new BaseRecyclerAdapter.OnItemChildClickListener<List<WithDrawBean.DataBean.CashWithdrawalAmountListBean>>() {
                @Override
                public void onItemChildClick(View view, int position) {
                    // root, root1 and root2 map to indices 0, 1 and 2 of the tapped row, and each
                    // branch first checks that the row is long enough. Example: tapping root1 in
                    // row 1 selects listData.get(1).get(1) if that row has at least two items. It
                    // marks only that id as selected across the whole list and stores the item in
                    // mCashBean and its id in mSelectId.
                    if (view.getId() == R.id.root) {
                        for (WithDrawBean.DataBean.CashWithdrawalAmountListBean listBean : dataBean.getCashWithdrawalAmountList()) {
                            if (listData.get(position).size() > 0) {
                                listBean.setSelect(listBean.getId() == listData.get(position).get(0).getId());
                                mCashBean = listData.get(position).get(0);
                                mSelectId = listData.get(position).get(0).getId();
                            }
                        }
                    } else if (view.getId() == R.id.root1) {
                        for (WithDrawBean.DataBean.CashWithdrawalAmountListBean listBean : dataBean.getCashWithdrawalAmountList()) {
                            if (listData.get(position).size() > 1) {
                                listBean.setSelect(listBean.getId() == listData.get(position).get(1).getId());
                                mCashBean = listData.get(position).get(1);
                                mSelectId = listData.get(position).get(1).getId();
                            }
                        }
                    } else if (view.getId() == R.id.root2) {
                        for (WithDrawBean.DataBean.CashWithdrawalAmountListBean listBean : dataBean.getCashWithdrawalAmountList()) {
                            if (listData.get(position).size() > 2) {
                                listBean.setSelect(listBean.getId() == listData.get(position).get(2).getId());
                                mCashBean = listData.get(position).get(2);
                                mSelectId = listData.get(position).get(2).getId();
                            }
                        }
                    }
                    // Every row is redrawn because the previously selected item may sit in a
                    // different row.
                    mAdapter.notifyDataSetChanged();
                }
            });
            mMultiRv.setAdapter(mAdapter);
        }
    }

    /**
     * Reloads so that the new nickname and avatar appear and mIsBindWx is set.
     */
    @Override
    public void bindWxSuccess() {
        mPresenter.load(this);
    }

    @Override
    public void drawSuccess() {
        startActivity(this, ShaWithDrawSuccessActivity.class);
    }

    /**
     * Handles the answer to drawCsBefore. A data value of 0 shows DrawCsAddDialog first, and
     * confirming it plays the reward video, whose reward callback then opens the confirm dialog.
     * Any other value goes straight to the confirm dialog.
     */
    @Override
    public void withDrawStatus(WithDrawStatusBean withDrawStatusBean) {
        if (withDrawStatusBean.getData() == 0) {
            DrawCsAddDialog drawCsAddDialog = new DrawCsAddDialog(this, mInformationPosId);
            drawCsAddDialog.setOnClickDisagreeListener(new DrawCsAddDialog.OnClickDisagreeListener() {
                @Override
                public void onConfirm() {
                    //完成任务
                    loadRewardAd(mCashRewardPosId);
                }

                @Override
                public void onClose() {

                }
            });
            drawCsAddDialog.show();
        } else {
            showConfirmDialog(mCashBean);
        }
    }

    /**
     * Scans every task and records ad positions by advertising type. Type 1 with a position list
     * loads the small-image feed ad at once and keeps the large-image position. Type 9, when not
     * yet gained, gives the reward-video position from its first config. Type 16 gives the task id
     * to report. A later task of the same type overwrites the values of an earlier one.
     */
    @Override
    public void loadTaskSuccess(TaskListBean taskListBean) {
        ListIterator<TaskListBean.DataBean> iterator = taskListBean.getData().listIterator();
        while (iterator.hasNext()) {
            TaskListBean.DataBean listBean = iterator.next();
            if (listBean.getUserTask().getAdvertisingType() == 1 && !ListUtils.isEmpty(listBean.getAdvertisingPositionConfig())) {
                for (TaskListBean.DataBean.AdvertisingPositionConfigBean configBean : listBean.getAdvertisingPositionConfig()) {
                    if ("信息流小图".equals(configBean.getAdvertisingType())) {
                        //加载信息流
                        loadInformationAd(configBean.getAdvertisingPositionId());
                    } else if ("信息流大图".equals(configBean.getAdvertisingType())) {
                        mInformationPosId = configBean.getAdvertisingPositionId();
                    }
                }
            }
            if (listBean.getUserTask().getAdvertisingType() == 9) {
                if (listBean.getUserTask().getGain() == false && !ListUtils.isEmpty(listBean.getAdvertisingPositionConfig())) {
                    mCashRewardPosId = listBean.getAdvertisingPositionConfig().get(0).getAdvertisingPositionId();
                }
            }
            if (listBean.getUserTask().getAdvertisingType() == 16) {
                //提现上报
                mCashTaskId = listBean.getUserTask().getId();
            }
        }
    }

    @Override
    public void loadNotifySuccess(NotifyDrawCsBean notifyDrawCsBean) {
        if (notifyDrawCsBean.getData() != null) {
            mNotifyView.startWithList(notifyDrawCsBean.getData(), false);
        }
    }

    /**
     * Runs after the first start and on every return, so the balance and selection refresh after
     * withdrawing or binding.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.load(this);
    }

    @Override
    public void onClick(View view) {
        // Checks run in order: login first, which starts the SDK login flow and stops here, then
        // WeChat binding, and only then the server check, whose answer arrives in withDrawStatus.
        if (view.getId() == R.id.img_draw_cs) {

            if (!GarviRaSDK.isLogin()) {
                CommonUtil.showToast(this, "未登录");
                GarviRaSDK.state().onLogin(this);
                return;
            }

            if (!mIsBindWx) {
                CommonUtil.showToast(this, "请先绑定微信");
                return;
            }
            mPresenter.drawCsBefore(this);
        } else if (view.getId() == R.id.tv_change_account) {
            //弹框
            BindWeChatDialog dialog = new BindWeChatDialog(this);
            // Confirming starts WeChat login, and the auth code comes back through
            // mWeChatLoginBroadcastReceiver.
            dialog.setOnDialogListener(new SignCancelHintDialog.OnDialogListener() {
                @Override
                public void onConfirm() {
                    WxManager.login(ShaWithDrawCsActivity.this);
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show();
        }
    }

    /**
     * The parameter shadows the field, so the dialog acts on the amount passed in when it was
     * shown, even if the field changes later.
     */
    private void showConfirmDialog(WithDrawBean.DataBean.CashWithdrawalAmountListBean mCashBean) {
        if (mCashBean == null) {
            return;
        }
        DrawConfirmDialog dialog = new DrawConfirmDialog(this, StringUtils.CentTuYuan(mCashBean.getMoney()));
        dialog.setOnClickDisagreeListener(new DrawConfirmDialog.OnClickDisagreeListener() {
            // The tip dialog replaces the request when the amount needs more earlier withdrawals
            // than the account has made. Example: getWithdrawalCount 3 and getWithdrawDepositCount
            // 1 show the tip with 1 and 3 and send nothing. A required count of 0 never blocks the
            // request.
            @Override
            public void onConfirm() {
                //提示
                if (mCashBean.getWithdrawalCount() > 0 && mWithDrawBean.getData() != null && mWithDrawBean.getData().getWithdrawDepositCount() < mCashBean.getWithdrawalCount()) {
                    new DrawTipDialog(ShaWithDrawCsActivity.this, String.valueOf(mWithDrawBean.getData().getWithdrawDepositCount()), String.valueOf(mCashBean.getWithdrawalCount())).show();
                } else {
                    //请求接口
                    mPresenter.drawCs(ShaWithDrawCsActivity.this, String.valueOf(mCashBean.getId()));
                }
            }
        });
        dialog.show();
    }

    /**
     * Passes the auth code from the login broadcast to bindWx. On success, bindWxSuccess reloads
     * the data.
     */
    private BroadcastReceiver mWeChatLoginBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("cn.ecookone.wechatlogin".equals(intent.getAction())) {
                //微信登录自定义广播
                String authCode = intent.getStringExtra("key_autho_code");
                intent.getIntExtra("key_status_code", -1);
                mPresenter.bindWx(ShaWithDrawCsActivity.this, authCode);
            }
        }
    };

    /**
     * Unregisters the receiver registered in initView and releases whichever ads were created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mWeChatLoginBroadcastReceiver);
        if (mRewardVideo != null) {
            mRewardVideo.onDestroy();
        }
        if (mInformation != null) {
            mInformation.onDestroy();
        }
    }

    /**
     * A null position is replaced before the video is built, so the constructor never receives
     * null. Only onRewardTaskFinish acts.
     */
    private void loadRewardAd(String adId) {
        if (adId == null) {
            adId = "";
        }
        mRewardVideo = new AdSuyiRewardVideo(this, adId, mCashTaskId, new ADBase.OnTaskListener() {
            @Override
            public void onTaskFinish() {

            }

            @Override
            public void onTaskError() {

            }

            @Override
            public void onTaskClose() {

            }

            @Override
            public void onRewardTaskFinish() {
                // The report is asynchronous, so the confirm dialog opens for the current
                // mCashBean before the report's answer arrives.
                upTask(ShaWithDrawCsActivity.this, mCashTaskId);
                showConfirmDialog(mCashBean);
            }
        });
        mRewardVideo.pull();
    }

    /**
     * Reports the finished task. accountId is sent only when logged in, and userTaskId is always
     * sent. On success it shows the reward toast and reloads so the balance includes the reward.
     */
    private void upTask(Context context, int taskId) {
        Map<String, Object> params = new HashMap<>(2);
        if (GarviRaSDK.isLogin()) {
            params.put("accountId", GarviRaSDK.config().getUserId());
        }
        params.put("userTaskId", taskId);
        HttpHelper.getInstance(context).postBody(true, "https://api.cashapp.example/pub/receive/rewards/report/v2", params, new HttpCallBack<CashTaskBean>() {
            @Override
            public void onSuccess(CashTaskBean themeBean) {
                CommonUtil.showToast(context, R.string.sha_string_draw_cs_reward);
                mPresenter.load(context);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * initView offsets the title bar by the status bar height to match this setting.
     */
    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }
}
