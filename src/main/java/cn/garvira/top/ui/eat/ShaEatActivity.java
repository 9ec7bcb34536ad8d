/*
 * Runs a meal-subsidy reward screen: it loads the subsidy list, shows a countdown or a claim state
 * on one button, and claims rewards either directly or through a rewarded video for a double
 * reward. initData asks the presenter for share content and for the list. loadEatSuccess stores
 * the list in mEatBean and either starts a countdown or calls initHint to set the button's text,
 * background and tag. onClick reads that tag to choose between the presenter's upTask and a reward
 * video whose reward callback calls the local upTask. After each claim a dialog is shown and the
 * list is reloaded, so the button state is rebuilt from the server. The Integer tag on mTvEat is
 * the state shared by starTimer, initHint and onClick.
 */
package cn.garvira.top.ui.eat;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.garvira.top.R;
import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.ad.ADBase;
import cn.garvira.top.ad.suyi.AdSuyiRewardVideo;
import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.support.InterAdTaskManager;
import cn.garvira.top.ui.bean.BaseBean;
import cn.garvira.top.ui.bean.EatBean;
import cn.garvira.top.ui.bean.EatReportBean;
import cn.garvira.top.ui.bean.InviteBean;
import cn.garvira.top.ui.support.dialog.ShaEatDialog;
import cn.garvira.top.ui.support.dialog.ShareDialog;
import cn.garvira.top.ui.support.dialog.TaskCompleteDialog;
import cn.garvira.top.ui.support.dialog.TaskFinishDialog;
import cn.garvira.top.ui.support.mvp.AbstractBaseActivity;
import cn.garvira.top.ui.widget.TitleBarWithAction;
import cn.garvira.top.utils.DateUtil;
import cn.garvira.top.utils.StringUtils;

import com.bumptech.glide.Glide;

import java.util.HashMap;

public class ShaEatActivity extends AbstractBaseActivity<ShaEatContract.View, ShaEatPresenter>
        implements ShaEatContract.View, View.OnClickListener {

    /**
     * Intent extra keys: startActivity writes them, and onClick reads them to build the reward
     * video.
     */
    public static final String POS_ID = "POS_ID";
    public static final String TASK_ID = "TASK_ID";
    /**
     * Holds at most one countdown. starTimer replaces it, and it is cancelled in onDestroy and
     * when no countdown applies.
     */
    private CountDownTimer mTimer;
    private TextView mTvEat;
    private TitleBarWithAction mTitleBar;
    /**
     * Latest list response. It stays null until the first loadEatSuccess, and until then clicks on
     * the main button do nothing.
     */
    private EatBean mEatBean;
    private String mInviteCode;
    private String mShareUrl;
    /**
     * Kept so that onDestroy can release the video.
     */
    private AdSuyiRewardVideo rewardVideo;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sha_eat;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected void initView() {
        mTitleBar = (TitleBarWithAction) getView(R.id.titleBar);
        mTvEat = (TextView) getView(R.id.tv_go_eat);
        mTvEat.setOnClickListener(this);
        getView(R.id.icon_eat).setOnClickListener(this);
        Glide.with(this).load(getResources().getDrawable(R.drawable.sha_bg_eat_home)).into((ImageView) getView(R.id.img_bg));
        initTitleBar();

    }

    @Override
    protected void initData() {
        // The two requests are independent, so their responses can arrive in either order.
        mPresenter.loadShareContent(this);
        mPresenter.loadEatList(this);
    }

    @Override
    protected ShaEatPresenter createPresenter() {
        return new ShaEatPresenter();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_go_eat) {
            if (mEatBean != null) {
                // tag: 0 = claimable, 2 = double reward via video ad
                int tag = Integer.parseInt(mTvEat.getTag().toString());
                if (tag == 0) {
                    // A claim is sent only when the top-level receive status is 3. getMealBean
                    // later uses the same value to find the item to show in the reward dialog.
                    if (mEatBean.getData() != null && mEatBean.getData().getReceiveStatus() == 3) {
                        mPresenter.upTask(this, String.valueOf(mEatBean.getData().getMealSubsideId()));
                    }
                } else if (tag == 2) {
                    // If the intent has no TASK_ID, 0 is passed.
                    loadRewardAd(getIntent().getStringExtra(POS_ID),
                            getIntent().getIntExtra(TASK_ID, 0));
                }
            }
        } else if (v.getId() == R.id.icon_eat) {
            // mEatBean may still be null here. Dismissing the dialog reloads the list so the
            // button matches the server.
            ShaEatDialog dialog = new ShaEatDialog(this, mEatBean);
            dialog.show();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                   mPresenter.loadEatList(ShaEatActivity.this);
                }
            });
        }
    }

    @Override
    public void loadShareSuccess(InviteBean inviteBean) {
        // If data is null, the earlier code and URL stay in place. Both start as null, and the
        // share dialog receives them as they are.
        if (inviteBean.getData() != null) {
            mInviteCode = inviteBean.getData().getInvitationCode();
            mShareUrl = inviteBean.getData().getUrl();
        }
    }

    @Override
    public void loadEatSuccess(EatBean eatBean) {
        mEatBean = eatBean;
        if (eatBean.getData() != null) {
            // The extra-reward countdown has priority over the normal countdown. For example,
            // extra 0 and countdown 3600 gives tag 3 with an HH:mm:ss display starting at one
            // hour.
            if (eatBean.getData().getAdditionalRewardsCountdown() > 0) {
                starTimer(2, "\u53ef\u9886\u53d6\u53cc\u500d\u5956\u52b1%s", eatBean.getData().getTitle(), "mm:ss",
                        eatBean.getData().getAdditionalRewardsCountdown());
            } else if (eatBean.getData().getCountdown() > 0) {
                starTimer(3, "\u518d\u8fc7%s\u540e\u9886\u53d6%s", eatBean.getData().getTitle(), "HH:mm:ss", eatBean.getData().getCountdown());
            } else {
                // Cancelled so that an old timer's onTick cannot overwrite the text that initHint
                // sets next.
                if (mTimer != null) {
                    mTimer.cancel();
                }
                initHint(eatBean);
            }
        }
    }

    @Override
    public void upTaskSuccess(EatReportBean eatReportBean) {
        // Takes the first item with status 3 from the current mEatBean. If there is none, no
        // dialog is shown and the list is not reloaded.
        EatBean.DataBean.MealSubsideBosBean mealBean = getMealBean(mEatBean);
        if (mealBean != null) {
            TaskCompleteDialog dialog = new TaskCompleteDialog(this, 14,
                    String.valueOf(mealBean.getAwardIntegral()), eatReportBean.getData().getAdditionalAward());
            // The reload and the interstitial-ad task count both wait until the user dismisses the
            // dialog.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                   mPresenter.loadEatList(ShaEatActivity.this);
                   InterAdTaskManager.instance().addTaskCount();
                   InterAdTaskManager.instance().loadInterAd(ShaEatActivity.this);
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the views after destroy.
        if (mTimer != null) {
            mTimer.cancel();
        }

        if (rewardVideo != null) {
            rewardVideo.onDestroy();
        }
    }

    /**
     * times is in seconds. For example, 90 becomes a 90000 ms timer that ticks once per second.
     * The tag is set again on every tick, and onFinish resets it to 0 with claim text but does not
     * reload the list.
     */
    private void starTimer(final int tag, final String format, final String title, String formatTimer, long times) {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new CountDownTimer(times * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvEat.setTag(tag);
                // The remaining time, formatted with formatTimer, is passed as the first format
                // argument and the title as the second.
                mTvEat.setText(String.format(format, DateUtil.millsFormat(millisUntilFinished, formatTimer), title));
            }

            @Override
            public void onFinish() {
                mTvEat.setTag(0);
                mTvEat.setText("\u9886\u53d6" + title);
            }
        };
        mTimer.start();
    }

    private void initTitleBar() {
        mTitleBar.setImmersive(true);
        mTitleBar.addAction(new TitleBarWithAction.ImageAction(R.drawable.sha_ic_share) {
            @Override
            public void performAction(View view) {
                // The dialog is built first but shown only to a logged-in user; anyone else is
                // sent to the login flow instead.
                ShareDialog dialog = new ShareDialog(ShaEatActivity.this, true, mInviteCode, mShareUrl);
                if (GarviRaSDK.isLogin()) {
                    dialog.show();
                } else {
                    GarviRaSDK.state().onLogin(ShaEatActivity.this);
                }
            }
        });
    }

    private void loadRewardAd(String posId, int taskId) {
        // Only onRewardTaskFinish does anything. It calls the local upTask, which uses the bonus
        // endpoint, not the presenter's claim endpoint.
        rewardVideo = new AdSuyiRewardVideo(this, posId, taskId, new ADBase.OnTaskListener() {
            @Override
            public void onRewardTaskFinish() {
                upTask();
            }

            @Override
            public void onTaskFinish() {

            }

            @Override
            public void onTaskError() {

            }

            @Override
            public void onTaskClose() {

            }
        });
        // Starts loading the video; the listener drives everything after this.
        rewardVideo.pull();
    }

    private void initHint(EatBean eatBean) {
        try {
            // Status 1 with any item at status 4 gives tag 3. Status 1 with no such item gives tag
            // 1. Any other status gives tag 0 with claim text and the active background.
            if (eatBean.getData().getReceiveStatus() == 1) {

                if (isHaveWaitReceive(eatBean)) {
                    // The loop does not break, so when several items have status 4 the last one
                    // sets the text.
                    for (EatBean.DataBean.MealSubsideBosBean mealSubsideBosBean : eatBean.getData().getMealSubsideBos()) {
                        if (mealSubsideBosBean.getReceiveStatus() == 4) {
                            mTvEat.setTag(3);
                            mTvEat.setText(String.format(StringUtils.getString(this, R.string.sha_string_eat_reward_is_get),
                                    mealSubsideBosBean.getTitle().substring(0, 2)));
                            mTvEat.setBackground(getResources().getDrawable(R.drawable.sha_bg_go_eat_def));
                        }
                    }
                } else {
                    mTvEat.setTag(1);
                    mTvEat.setText(StringUtils.getString(this, R.string.sha_string_eat_today_is_get));
                    mTvEat.setBackground(getResources().getDrawable(R.drawable.sha_bg_go_eat_def));
                }

            } else {
                mTvEat.setTag(0);
                mTvEat.setText("\u9886\u53d6" + eatBean.getData().getTitle());
                mTvEat.setBackground(getResources().getDrawable(R.drawable.sha_bg_go_eat));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true as soon as any item has receive status 4; an empty list returns false.
     */
    private boolean isHaveWaitReceive(EatBean bean) {
        for (EatBean.DataBean.MealSubsideBosBean mealSubsideBosBean : bean.getData().getMealSubsideBos()) {
            if (mealSubsideBosBean.getReceiveStatus() == 4) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first item with receive status 3, or null if there is none.
     */
    private EatBean.DataBean.MealSubsideBosBean getMealBean(EatBean bean) {
        for (EatBean.DataBean.MealSubsideBosBean mealSubsideBosBean : bean.getData().getMealSubsideBos()) {
            if (mealSubsideBosBean.getReceiveStatus() == 3) {
                return mealSubsideBosBean;
            }
        }
        return null;
    }

    /**
     * Claims the extra reward after the video is watched, sending no parameters. The list reloads
     * at once, while the interstitial-ad count waits for the dialog to be dismissed.
     */
    private void upTask() {
        HashMap<String, Object> params = new HashMap<>(1);
        HttpHelper.getInstance(this).get("https://app.example/pub/meal/subside/task/bonus", params, new HttpCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // The isDestroyed check stops a dialog being shown on an activity that has already
                // been destroyed when the response arrives.
                if (baseBean.getData() != null && !isDestroyed()) {
                    TaskFinishDialog dialog = new TaskFinishDialog(ShaEatActivity.this,
                            StringUtils.getString(ShaEatActivity.this, R.string.sha_tv_doubt_hint), baseBean.getData());
                    dialog.show();
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            InterAdTaskManager.instance().addTaskCount();
                            InterAdTaskManager.instance().loadInterAd(ShaEatActivity.this);
                        }
                    });
                    mPresenter.loadEatList(ShaEatActivity.this);
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * The only shown way to supply the position and task extras that onClick reads.
     */
    public static void startActivity(Activity activity, String posId, int taskId) {
        Intent intent = new Intent(activity, ShaEatActivity.class);
        intent.putExtra(POS_ID, posId);
        intent.putExtra(TASK_ID, taskId);
        activity.startActivity(intent);
    }
}
