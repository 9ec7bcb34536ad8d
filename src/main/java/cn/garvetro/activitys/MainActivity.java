/*
 * Hosts the app's main screen. It has a bottom bar of four checkable tabs that swap fragments in
 * one container, a timed "continue playing" banner, and a mini player whose progress follows the
 * playback callback. onCreate registers with EventBus, collects permissions still to be asked and
 * calls initPrivacyDialog, which starts the machine lookup and A/B fetches and then runs rest();
 * rest loads the player cover, registers the broadcast receivers once and builds the tabs in
 * initView. onCreate then routes notification launches to a detail screen and may show the push
 * hint. Tab clicks, NavigateMainFragmentEvent and gobackMainActivity all clear every tab, then
 * check one and switch fragment. onDestroy unregisters receivers, releases the players and, unless
 * setCancelAuthorize(true) was called, ends the whole process.
 */
package cn.garvetro.activitys;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.garvetro.R;
import cn.garvetro.activitys.adddragonflysearch.DataSourceFrom;
import cn.garvetro.activitys.dragonflyalbum.DragonflyAlbumPlayDetailActivity;
import cn.garvetro.activitys.home.HomeFragment;
import cn.garvetro.activitys.mine.MineFragment;
import cn.garvetro.activitys.newfind.NewFindFragmentV2;
import cn.garvetro.activitys.playdetails.AlbumPlayDetailActivity;
import cn.garvetro.activitys.radiodetail.RadioDetailActivity;
import cn.garvetro.adcontroll.download.AppInstallBroadCastReceiver;
import cn.garvetro.adcontroll.download.DownloadBroadCastReceiver;
import cn.garvetro.base.MyActivity;
import cn.garvetro.base.MyApplication;
import cn.garvetro.cache.CachePreviousPlayData;
import cn.garvetro.cache.ConfigCache;
import cn.garvetro.cache.SPUtil;
import cn.garvetro.cache.UserCache;
import cn.garvetro.dialog.PermissionInfoDialog;
import cn.garvetro.dialog.PrivacyDialog;
import cn.garvetro.dialog.PushHintDialog;
import cn.garvetro.event.FindCategoryEvent;
import cn.garvetro.event.InterAdEvent;
import cn.garvetro.event.NavigateMainFragmentEvent;
import cn.garvetro.event.NovelOpenMsg;
import cn.garvetro.http.HttpClientImp;
import cn.garvetro.http.Result;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.http.newland.system.AppConfigManager;
import cn.garvetro.model.IsMachineBean;
import cn.garvetro.model.GarviRaInitEvent;
import cn.garvetro.player.FmPlayerManagerContext;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.track.TrackHelperV2;
import cn.garvetro.utils.LogUtils;
import cn.garvetro.utils.ThemeUtil;
import cn.garvetro.utils.yumi.ABTest;
import cn.garvetro.view.CircleImageView;
import cn.garvetro.view.SimpleRoundProgress;
import cn.garvetro.view.yumi.ProgressImage;

import com.dalletia.android.manage.notify.utils.NotificationUtils;
import com.android.baseLib.bitmap.BaseBitmap;
import com.android.baseLib.http.BaseHttp;
import com.android.baseLib.manager.MyActivityManager;
import com.android.baseLib.util.TimeUtil;
import com.android.baseLib.view.FindViewId;
import com.devbrackets.android.playlistcore.components.mediasession.DefaultMediaSessionControlsReceiver;
import com.devbrackets.android.playlistcore.data.MediaProgress;
import com.belrivel.mcabtest.MCABTestManager;
import com.belrivel.mcabtest.support.utils.MachineManager;
import com.gyf.barlibrary.ImmersionBar;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.simple.http.task.Disposable;
import com.umeng.analytics.MobclickAgent;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends MyActivity {

    /**
     * Filled by initView in the order Home, Find, Mine, CheckGameSdk; gobackMainActivity reads
     * fragments from it by position.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Static, so the registration guard in initXmPlayerManager sees it across activity instances;
     * unRegisterDownloadCompleteBroadCastReceiver resets it to null so a later instance registers
     * again.
     */
    private static DownloadBroadCastReceiver mDownloadBroadCastReceiver;

    @FindViewId(id = R.id.iv_red_dot)
    private ImageView ivRedDot;

    @FindViewId(id = R.id.rg_bottom)
    private ViewGroup mRadioGroup;

    private Fragment mFindFragment;

    private HomeFragment mHomeFragment;
    private MineFragment mMineFragment;
    private CheckGameSdkFragment mCheckGameSdkFragment;
    @FindViewId(id = R.id.rb_broadcast)
    private CheckBox mTvBroadcast;
    @FindViewId(id = R.id.rb_find)
    private CheckBox mTvFind;
    @FindViewId(id = R.id.mine)
    private CheckBox mTvMine;
    @FindViewId(id = R.id.rb_collect)
    private CheckBox mRbCollect;
    /**
     * A LinkedHashMap keyed by tab view id; its insertion order (broadcast, find, mine, collect)
     * is what lets gobackMainActivity turn an index into a tab.
     */
    private Map<Integer, CheckBox> mTabMap;


    /**
     * Static holder for the AppInstallBroadCastReceiver; together with mDownloadBroadCastReceiver
     * it decides whether initXmPlayerManager registers receivers.
     */
    private static BroadcastReceiver mGuideAdUploadReceiver;
    private PrivacyDialog privacyDialog;
    private AlertDialog.Builder alertBuild;
    private DefaultMediaSessionControlsReceiver mDefaultMediaSessionControlsReceiver;

    /**
     * Holds permissions from the array below that are not granted and have no rationale to show;
     * requestLimitPermission asks for exactly these with request code 1.
     */
    private List<String> permissionList = new ArrayList<>();
    /**
     * Checked one by one in checkPermission; only entries that fail the check reach
     * permissionList.
     */
    private static final String[] permissions = new String[]{
            Manifest.permission.ACCESS_NOTIFICATION_POLICY,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE
    };
    @FindViewId(id = R.id.srp_stroke_inner)
    private SimpleRoundProgress mSimpleRoundProgress;
    @FindViewId(id = R.id.player_bf)
    private View playerBoFBtn;
    @FindViewId(id = R.id.player)
    private CircleImageView playerImg;
    @FindViewId(id = R.id.player_v2)
    private ProgressImage progressImage;
    @FindViewId(id = R.id.showLayout)
    private View showLayout;
    /**
     * Set after the first banner fade-in, so when rest() runs again on this instance the banner is
     * shown without animating a second time.
     */
    private boolean isFlag = false;
    private int num = 0;
    /**
     * Posted with a 10000 ms delay in rest() to hide the banner; onStop removes it so a pending
     * hide cannot fire while stopped.
     */
    private MyRun myRun = new MyRun();
    /**
     * Created while the activity is constructed on the main thread, so Looper.myLooper() is the
     * main looper and myRun touches views on the UI thread.
     */
    private Handler handler = new Handler(Looper.myLooper());
    @FindViewId(id = R.id.toastTitle)
    private TextView mToastTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registration comes first so the @Subscribe handlers below can receive events posted
        // during the setup steps that follow.
        EventBus.getDefault().register(this);
        ABTest.upMovenTabCollectionShow();
        // Only fills permissionList; nothing is requested until requestLimitPermission runs.
        checkPermission();
        // Despite its name, this shows no dialog: it starts the machine check and the A/B fetches,
        // then calls rest(), which builds the tabs before the notification routing below can open
        // another screen.
        initPrivacyDialog();
        registerDefaultMediaSessionControlsReceiver();
        ThemeUtil.setStatusBarTransparent(this, true, false);

        /**
         * 播放详情界面
         */
        showLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrackHelperV2.track(MainActivity.this, "maodou_play_remind_click");
                gotoPlayDetailActivity();
            }
        });

        // Two extra values are recognised; any other value, or no extra at all, leaves the user on
        // this screen.
        String flag = getIntent().getStringExtra("notification_entry");
        // Reopens the item currently playing in FmPlayerManagerContext: type "3" opens
        // RadioDetailActivity, type "4" opens AlbumPlayDetailActivity with its track id and "asc",
        // and any other type or no playing radio does nothing.
        if (!TextUtils.isEmpty(flag) && "com.ximalaya.ting.android.EXTRY_NOTIFICATION_TO_MAINACTIVITY".equals(flag)) {
            RadioBean playingRadio = FmPlayerManagerContext.getInstance().getPlayingRadio();
            if (playingRadio != null) {
                if ("3".equals(playingRadio.getType())) {
                    RadioDetailActivity.start(this, playingRadio);
                } else if ("4".equals(playingRadio.getType())) {
                    AlbumPlayDetailActivity.startAlbumPlayDetailActivity(this, playingRadio.getTrackId(), "asc");
                }
            }
        }

        // Needs either a playing radio or a current media item. The XmPlayerManager binding is
        // released first, then the playing radio is preferred and the current item's custom media
        // is the fallback.
        if (!TextUtils.isEmpty(flag) && "cn.garvetro.media.action.activity.start.enter".equals(flag)) {
            RadioBean playingRadio = FmPlayerManagerContext.getInstance().getPlayingRadio();
            if (FmPlayerManagerContext.getInstance().mediaPlayManager.getCurrentItem() != null || playingRadio != null) {
                XmPlayerManager.unBind();
                XmPlayerManager.release();
                RadioBean radioBean;
                if (playingRadio != null) {
                    radioBean = playingRadio;
                } else {
                    radioBean = FmPlayerManagerContext.getInstance().mediaPlayManager.getCurrentItem().getCustomMedia();

                }
                // Branches are tried in order. For example, a QingTing item of type "1" skips the
                // first two (they need "5" or "4") and opens RadioDetailActivity through the
                // third.
                if (DataSourceFrom.Companion.getQingTing().equals(radioBean.getSource()) && "5".equals(radioBean.getType())) {

                    RadioDetailActivity.start(this, radioBean);
                } else if (DataSourceFrom.Companion.getQingTing().equals(radioBean.getSource()) && "4".equals(radioBean.getType())) {
                    // 听单跳转蜻蜓专辑
                    if (!TextUtils.isEmpty(radioBean.getTrackId()) && !TextUtils.isEmpty(radioBean.getAlbumId())) {
                        // Both names come from getName(); a null or empty name becomes an empty
                        // string rather than being passed on.
                        String albumName = TextUtils.isEmpty(radioBean.getName()) ? "" : radioBean.getName();
                        String trackName = TextUtils.isEmpty(radioBean.getName()) ? "" : radioBean.getName();
                        // Long.parseLong throws NumberFormatException if an id is not numeric;
                        // both ids are checked for emptiness first.
                        long albumId = Long.parseLong(radioBean.getAlbumId());
                        long trackId = Long.parseLong(radioBean.getTrackId());
                        // A missing large cover becomes an empty URL instead of null.
                        String imageUrl = !TextUtils.isEmpty(radioBean.getCover_url_large()) ? radioBean.getCover_url_large() : "";
                        DragonflyAlbumPlayDetailActivity.start(this, albumName, trackName, albumId, trackId, imageUrl);
                    }
                } else if (("自有".equals(radioBean.getSource()) && !"4".equals(radioBean.getType()))
                        || "1".equals(radioBean.getType())) {
                    RadioDetailActivity.start(this, radioBean);
                } else if ("RANDOM_MUSIC".equals(radioBean.getType())) {
                }
            }

        }
        // 每天最多提示一次打开通知
        long lastTime = SPUtil.getSP().getLong("last_time_show_notification", 0);
        // The hint shows only when notifications are off and the stored time is not today. With
        // the default 0 on a first launch, the first launch with notifications off shows it.
        if (NotificationUtils.isNotificationOpen(this) || TimeUtil.isSameDay(lastTime, System.currentTimeMillis())) {

        } else {
            // The time is saved before the dialog shows, so a second onCreate on the same day
            // skips the hint even if the first one was dismissed at once.
            SPUtil.getSP().edit().putLong("last_time_show_notification", System.currentTimeMillis()).apply();
            new PushHintDialog(this).show();
        }

        Map<String, Object> params = new HashMap<>(1);
        // Sends the login state as a single-entry parameter map.
        params.put("type", UserCache.isLogin() ? "registered" : "unregistered");
        TrackHelperV2.track(MainActivity.this, "Registieredusers_judge", params);
    }


    /**
     * Shows the banner only when a previous title is cached and MyApplication.isShowTitle is still
     * false. The banner fades in over 1500 ms and is hidden again after 10 s. Whether or not it
     * shows, the player cover, receivers and tabs are set up at the end.
     */
    public void rest() {
        if (!TextUtils.isEmpty(CachePreviousPlayData.getLocalTitle())&&!MyApplication.isShowTitle) {
            showLayout.setVisibility(View.VISIBLE);
            AnimatorSet animatorSet = new AnimatorSet();
            if (!isFlag) {
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(showLayout, "translationY", 80, 0);
                objectAnimator.setDuration(1500).setInterpolator(new LinearInterpolator());

                ObjectAnimator alpha = ObjectAnimator.ofFloat(showLayout, "alpha", 0f, 1f);
                alpha.setDuration(1500);
                animatorSet.play(alpha);
                animatorSet.start();
                isFlag = true;
            }
            handler.postDelayed(myRun, 10000);
            // QingTing albums show their stored album title; every other kind shows the generic
            // cached title.
            if ("ALBUM".equals(CachePreviousPlayData.getPlayerType())
                    && DataSourceFrom.Companion.getQingTing().equals(CachePreviousPlayData.getPlayerFromType())) {
                mToastTitle.setText("继续播: " + CachePreviousPlayData.getLocalPlayerAlbumQtAlbumtitle());
            } else {
                mToastTitle.setText("继续播: " + CachePreviousPlayData.getLocalTitle());
            }
            TrackHelperV2.track(MainActivity.this, "maodou_play_remind_show");
        }else
        {
            showLayout.setVisibility(View.GONE);
        }
        // Runs on both branches, so the tab bar is built even when no banner is shown.
        initXmPlayerManager();
        initView();
    }


    /**
     * Hides the banner and sets the process-wide isShowTitle flag, so later rest() calls in the
     * same process keep it hidden. The null check covers a run after the view is gone.
     */
    class MyRun implements Runnable {
        @Override
        public void run() {
           if (showLayout != null) {
               showLayout.setVisibility(View.GONE);
               MyApplication.isShowTitle=true;
           }
        }
    }

    @Override
    protected void onStart() { // 这里主要是从其他界面返回首页时，更新底部播放按钮的显示或者隐藏。
        super.onStart();
        showCircleBtnView(progressImage, mSimpleRoundProgress, playerBoFBtn);
    }


    /**
     * Loads the last played cover into the mini player, with a default image if it fails, and
     * makes the play button visible.
     */
    private void initXmPlayerManager() {
        String url = CachePreviousPlayData.getPlayerImage();
        BaseBitmap.displayLoad(mActivity, progressImage, url, R.mipmap.ic_default_player);

        playerBoFBtn.setVisibility(View.VISIBLE);

        // Receivers are registered only when both static references are null, so a second rest()
        // call on this instance does not register them twice.
        if (mGuideAdUploadReceiver == null && mDownloadBroadCastReceiver == null) {
            registerAppInstallBroadCastReceiver();
            registerDownloadCompleteBroadCastReceiver();
        }

    }

    /**
     * The pending hide is removed first. The banner is then hidden and isShowTitle set, so coming
     * back to this screen never brings the banner back.
     */
    @Override
    protected void onStop() {
        handler.removeCallbacks(myRun);
        showLayout.setVisibility(View.GONE);
        MyApplication.isShowTitle=true;
        super.onStop();
    }

    @Override
    protected void ProgressFunc(MediaProgress progress) {
        super.ProgressFunc(progress);

        // Each callback raises the counter twice, once in this comparison and once below, so from
        // 0 it reads 2, 4, 6, 8, 10 and the play-success events fire on the fifth callback only.
        if (UserCache.currentProgress++ > Long.MAX_VALUE) {
            UserCache.currentProgress = 0;
        }
        UserCache.currentProgress++;
        if (UserCache.currentProgress == 10) {
            if (SPUtil.isUserNewOrOld()) {
                TrackHelperV2.track(MyApplication.getContext(), "dev_bd_play_suc_new");
            }
            TrackHelperV2.track(MyApplication.getContext(), "dev_bd_play_suc_all");
        }
        if (progressImage != null) {
            long mAX = progressImage.getMAX();
            // A non-zero maximum is reset to 0 on every tick before the position is applied.
            if (mAX != 0) {
                progressImage.setMAX(0);
            }
            try {
                // A zero duration sets the ring to 0 instead of the raw position.
                if (progress.getDuration() != 0) {
                    progressImage.setCurrentProgress(progress.getPosition());
                } else {
                    progressImage.setCurrentProgress(0);
                }

                // The pause flag shows the play button for one tick and is then cleared, so the
                // next progress callback hides it again while playback continues.
                if (pause == true) {
                    if (playerBoFBtn != null) {
                        playerBoFBtn.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (playerBoFBtn != null) {
                        playerBoFBtn.setVisibility(View.GONE);
                    }
                }
                pause = false;
            } catch (IllegalArgumentException e) {
                LogUtils.e(e.getLocalizedMessage());
            }
        }
    }

    private void checkPermission() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // The platform returns false here both when the permission was never asked and
                // when it was denied with "don't ask again"; only those permissions are queued.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    permissionList.add(permission);
                }
            }
        }

    }

    private void initView() {

        // The event is posted sticky, so subscribers that register after this point still receive
        // it.
        if (MyApplication.AppRewardTab.equals("1")) {
            MyApplication.getInstance().initGarviraSdk();
            EventBus.getDefault().postSticky(new GarviRaInitEvent());
        }
        // New fragments and a new tab map are created on each call; rest() calls this method every
        // time it runs.
        mTabMap = new LinkedHashMap<>(5);
        // 实例化所有Fragment
        mHomeFragment = new HomeFragment();
        mFindFragment = new NewFindFragmentV2();
        mMineFragment = new MineFragment();
        mCheckGameSdkFragment = new CheckGameSdkFragment();
        // 将所有Fragment添加到集合里
        fragmentList.add(mHomeFragment);
        fragmentList.add(mFindFragment);
        fragmentList.add(mMineFragment);
        fragmentList.add(mCheckGameSdkFragment);
        Drawable drawable = ABTest.ABTestCollectionTabIcon();
        // setCompoundDrawables draws with the drawable's own bounds, so they are set from its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mRbCollect.setCompoundDrawables(null, drawable, null, null);
        setDefaultFragment(mHomeFragment, R.id.main_content);
        mTvBroadcast.setChecked(true);
        mTabMap.put(R.id.rb_broadcast, mTvBroadcast);
        mTabMap.put(R.id.rb_find, mTvFind);
        mTabMap.put(R.id.mine, mTvMine);
        mTabMap.put(R.id.rb_collect, mRbCollect);

        mRbCollect.setOnClickListener(onClickListener);

        mTvBroadcast.setOnClickListener(onClickListener);
        mTvFind.setOnClickListener(onClickListener);
        mTvMine.setOnClickListener(onClickListener);
        // The red dot needs both the stored flag and the game SDK switch; the block below relaxes
        // this to the flag alone when AppRewardTab is "1".
        ivRedDot.setVisibility(ConfigCache.isEnableRedDot() && AppConfigManager.getInstance().isOpenGameSdk() ? View.VISIBLE : View.GONE);

        if (MyApplication.AppRewardTab.equals("1")) {
            if (ConfigCache.isEnableRedDot()) {
                ivRedDot.setVisibility(View.VISIBLE);
            }
        }

        // Places the same drawable in the top slot again, this time sized from its intrinsic
        // bounds and in relative (start/end) placement.
        mRbCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
        mRbCollect.setText(ABTest.ABTestCollectionTabPlayPage());

    }


    /**
     * Shared by all four tabs: it unchecks every tab, switches the fragment and status bar mode
     * for the clicked id, sends analytics, and finally checks the clicked tab through mTabMap.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            clearTabState();
            int id = v.getId();
            if (R.id.rb_broadcast == id) {
                StatusBarUtil.setLightMode(mActivity);
                switchFragment(mHomeFragment, R.id.main_content);
                MobclickAgent.onEvent(mActivity, "android_home_bottom_item_broadcast_click");
                TrackHelper.track(MainActivity.this, "android_home_bottom_item_find_click");
            } else if (R.id.rb_find == id) {
                StatusBarUtil.setLightMode(mActivity);
                switchFragment(mFindFragment, R.id.main_content);
                MobclickAgent.onEvent(mActivity, "android_home_bottom_item_find_click");

                TrackHelper.track(MainActivity.this, "android_home_bottom_item_find_click");
                Map<String, Object> ta = new HashMap<>(1);
                ta.put("ab", MyApplication.AppVersion);
                TrackHelperV2.track(MainActivity.this, "bottom_find_navigator_click_count_v2", ta);
            } else if (R.id.mine == id) {
                // Only the mine tab uses the dark status bar mode; the other three set light mode.
                StatusBarUtil.setDarkMode(mActivity);
                switchFragment(mMineFragment, R.id.main_content);
                MobclickAgent.onEvent(mActivity, "android_home_bottom_item_mine_click");
                TrackHelper.track(MainActivity.this, "tab_mine_click");
            } else if (R.id.rb_collect == id) {
                // Opening the collect tab clears the red dot and saves that choice, so initView
                // keeps it hidden on later launches.
                ivRedDot.setVisibility(View.GONE);
                ConfigCache.setEnableRedDot(false);
                if (AppConfigManager.getInstance().isOpenGameSdk()) {
                    TrackHelper.track(mActivity, "tab_game_click");
                } else {
                    TrackHelper.track(MainActivity.this, "tab_collect_click");
                }
                if (MyApplication.AppRewardTab.equals("1")) {
                    ArrayMap<String, Object> params = new ArrayMap<>();
                    params.put("login_state", UserCache.isLogin() ? "已登录" : "未登录");
                    TrackHelper.track(MainActivity.this, "Welfare_page_unfold", params);
                }
                ABTest.upMovenTabCollectionClick();
                StatusBarUtil.setLightMode(mActivity);
                switchFragment(mCheckGameSdkFragment, R.id.main_content);
            }
            // Every id given this listener is a key in mTabMap, so exactly one tab ends up
            // checked.
            CheckBox checkBox = mTabMap.get(id);
            if (null != checkBox) {
                checkBox.setChecked(true);
            }
        }
    };

    /**
     * 清除底部标签的选中状态
     */
    private void clearTabState() {
        // mTabMap is created in initView, so this must not run before rest() has completed.
        for (Map.Entry<Integer, CheckBox> checkBoxEntry : mTabMap.entrySet()) {
            CheckBox checkBox = checkBoxEntry.getValue();
            if (null != checkBox) {
                checkBox.setChecked(false);
            }
        }
    }

    private boolean isExit = false;


    /**
     * Handled on the main thread. Only the Find and CheckGameSdk classes are acted on; any other
     * class in the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void navigateFragmentEvent(NavigateMainFragmentEvent event) {
        Class clazz = event.getClazz();

        if (NewFindFragmentV2.class == clazz) {
            clearTabState();
            mTvFind.setChecked(true);
            switchFragment(mFindFragment, R.id.main_content);
            // Already on the UI thread, so runOnUiThread runs at once. The category event is
            // sticky, so the find fragment gets it even if it subscribes after the switch.
            MainActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().postSticky(new FindCategoryEvent(event.getId()));
                }
            });
        } else {
            Class fragmentClass = event.getClazz();
            if (CheckGameSdkFragment.class == fragmentClass) {
                clearTabState();
                mRbCollect.setChecked(true);
                switchFragment(mCheckGameSdkFragment, R.id.main_content);

            }
        }
    }


    /**
     * 返回用户登录前的fragment主界面
     */
    public void gobackMainActivity(int index) {

        //清除所有返回的activity
        MyActivityManager.getActivity().finishExceptOne(MainActivity.class);
        // index selects both the fragment and the tab; fragmentList order is Home, Find, Mine,
        // CheckGameSdk and mTabMap order is broadcast, find, mine, collect, so they match.
        switchFragment(fragmentList.get(index), R.id.main_content);
        // fragmentList.get above throws for an index outside 0 to 3 before any tab changes.
        clearTabState();
        // Counts map entries until the index is reached; for example index 2 checks the third
        // entry, the mine tab.
        int i = 0;
        for (Map.Entry<Integer, CheckBox> checkBoxEntry : mTabMap.entrySet()) {
            if (i == index) {
                checkBoxEntry.getValue().setChecked(true);
                break;
            }
            i++;
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    /**
     * Other request codes, or a mine tab that is not visible, get only the base handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The mine tab's UpdateDialog asks for the install setting through this screen.
        if (requestCode == 10086 && mMineFragment != null && mMineFragment.isVisible()) {
            mMineFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String jumpUrl = getIntent().getStringExtra("jump_url");
        if (!TextUtils.isEmpty(jumpUrl)) {
            // The extra is removed before jumping, so resuming again, such as after returning from
            // the opened screen, does not repeat the jump.
            getIntent().removeExtra("jump_url");
            SchemeManager.getInstance().jumpTo(this, jumpUrl);
        }

    }

    /**
     * While playing, loads the large cover of the current track into playerImg; a -1 index leaves
     * the image unchanged.
     */
    private void checkPlayBtn() {
        if (xmPlayerManager.isPlaying()) {
            int currentIndex = xmPlayerManager.getCurrentIndex();
            if (currentIndex != -1) {
                List<Track> tracks = xmPlayerManager.getCommonTrackList().getTracks();
                Track track = tracks.get(currentIndex);
                String title = "" + track.getTrackTitle();
                String url = track.getCoverUrlLarge();
                BaseBitmap.displayLoad(mActivity, playerImg, url, R.mipmap.ic_default_player);

            }
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 0 is MotionEvent.ACTION_DOWN, so focus is logged once per gesture, and the event is
        // always dispatched normally.
        if (ev.getAction() == 0) {
            Log.d("====currentFocus", getCurrentFocus() + "");
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        Log.d("====onWindowFo", hasFocus + "");
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Set to true through setCancelAuthorize to stop onDestroy from ending the process.
     */
    boolean isCancelAuthorize = false;

    public void setCancelAuthorize(boolean cancelAuthorize) {
        isCancelAuthorize = cancelAuthorize;
    }

    @Override
    protected void onDestroy() {
        // Receivers are unregistered while the activity is still valid, before the base teardown
        // runs.
        unRegisterDefaultMediaSessionControlsReceiver();
        unRegisterAppInstallBroadCastReceiver();
        unRegisterDownloadCompleteBroadCastReceiver();
        super.onDestroy();
        BaseHttp.getBaseHttp().stopA();
        FmPlayerManagerContext.getInstance().removePlayerStatusListener();
        FmPlayerManagerContext.getInstance().releaseAll();
        XmPlayerManager.release();
        CommonRequest.release();
        FmPlayerManagerContext.getInstance().removePlayerStatusListener();
        // Unless isCancelAuthorize is true, the process is ended here and again with System.exit
        // below, so closing this screen quits the app.
        if (!isCancelAuthorize) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        ImmersionBar.with(this)
                .destroy();
        EventBus.getDefault().unregister(this);
        if (!isCancelAuthorize) {
            System.exit(0);
        }
    }

    private void registerAppInstallBroadCastReceiver() {
        mGuideAdUploadReceiver = new AppInstallBroadCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
        intentFilter.addAction("android.intent.action.PACKAGE_REPLACED");
        intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        // Package broadcasts carry a package: data URI, and the filter only matches them when this
        // scheme is added.
        intentFilter.addDataScheme("package");
        registerReceiver(mGuideAdUploadReceiver, intentFilter);
    }

    private void registerDownloadCompleteBroadCastReceiver() {
        mDownloadBroadCastReceiver = new DownloadBroadCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Receives the platform DownloadManager's completion broadcast.
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(mDownloadBroadCastReceiver, intentFilter);
    }

    private void registerDefaultMediaSessionControlsReceiver() {
        mDefaultMediaSessionControlsReceiver = new DefaultMediaSessionControlsReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Hands hardware media button broadcasts to the playlist library's session receiver.
        intentFilter.addAction(Intent.ACTION_MEDIA_BUTTON);
        registerReceiver(mDefaultMediaSessionControlsReceiver, intentFilter);
    }


    private void unRegisterDownloadCompleteBroadCastReceiver() {
        // The null check makes a second call do nothing. Unregister errors are only printed, and
        // the reference is cleared in every case so a later instance can register again.
        if (mDownloadBroadCastReceiver != null) {
            try {
                unregisterReceiver(mDownloadBroadCastReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mDownloadBroadCastReceiver = null;
        }
    }


    /**
     * Works like the download receiver teardown: it clears the static reference, which re-arms the
     * registration guard in initXmPlayerManager.
     */
    private void unRegisterAppInstallBroadCastReceiver() {
        if (mGuideAdUploadReceiver != null) {
            try {
                unregisterReceiver(mGuideAdUploadReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mGuideAdUploadReceiver = null;
        }
    }

    /**
     * Only this instance holds this receiver, so clearing the field just prevents a second
     * unregister.
     */
    private void unRegisterDefaultMediaSessionControlsReceiver() {
        if (mDefaultMediaSessionControlsReceiver != null) {
            try {
                unregisterReceiver(mDefaultMediaSessionControlsReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mDefaultMediaSessionControlsReceiver = null;
        }
    }

    /**
     * Fetches four experiments keyed by this device's machine id. Each reply is parsed for
     * "experiment_variable"; a missing key throws JSONException, which is printed and skipped. The
     * second fetch runs only when SPUtil.isLoadAd() is false. Runs from onCreate and again after
     * the code-1 permission result.
     */
    private void ABTest() {
        MCABTestManager.getAbTestConfig("gcw_ab_d_test", MachineManager.instance().getMachine(this), true, new MCABTestManager.ABTestCallback() {
            @Override
            public void onStart(Disposable disposable) {

            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String experimentVariable = jsonObject.getString("experiment_variable");
                    if (experimentVariable != null) {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("var", experimentVariable);
                        TrackHelperV2.track(MainActivity.this, "dev_gcw_ab_d_test", params);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String s) {

            }
        });
        if (!SPUtil.isLoadAd()) {

            MCABTestManager.getAbTestConfig("gcw_ab_d_test_new", MachineManager.instance().getMachine(this), true, new MCABTestManager.ABTestCallback() {
                @Override
                public void onStart(Disposable disposable) {

                }

                @Override
                public void onSuccess(String s) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String experimentVariable = jsonObject.getString("experiment_variable");
                        if (experimentVariable != null) {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("var", experimentVariable);

                            TrackHelperV2.track(MainActivity.this, "dev_gcw_ab_d_test_new", params);

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String s) {

                }
            });
        }
        MCABTestManager.getAbTestConfig("fm_search_qt_ab", MachineManager.instance().getMachine(this), true, new MCABTestManager.ABTestCallback() {
            @Override
            public void onStart(Disposable disposable) {

            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String experimentVariable = jsonObject.getString("experiment_variable");
                    if (experimentVariable != null) {
                        // Stores the variable in a process-wide field instead of only sending it
                        // to analytics.
                        MyApplication.AppSearchQTandXMLYAct = experimentVariable;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String s) {

            }
        });

        MCABTestManager.getAbTestConfig("fm_xs_rk_ab", MachineManager.instance().getMachine(this), true, new MCABTestManager.ABTestCallback() {
            @Override
            public void onStart(Disposable disposable) {

            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String experimentVariable = jsonObject.getString("experiment_variable");

                    if (experimentVariable != null) {
                        MyApplication.AppHomePageNovelFrom = experimentVariable;
                        // Any value other than "close" turns on the novel entry by posting
                        // NovelOpenMsg.
                        if (!"close".equals(MyApplication.AppHomePageNovelFrom)) {
                            EventBus.getDefault().post(new NovelOpenMsg());
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String s) {
                Log.d("yumi", "45656");
            }
        });


    }

    /**
     * Asks the server whether this device counts as new and mirrors the answer into
     * MyApplication.isNewMachine and the saved SPUtil flag. The request is tied to this activity's
     * lifecycle.
     */
    private void isNewMachineFunc() {

        Map<String, String> params = new HashMap<>();
        params.put("machine", MachineManager.instance().getMachine(this));

        HttpClientImp.getInstance().get(this.getLifecycle(), "http://api.example//pub/machine/judge", null, new Result<IsMachineBean>(IsMachineBean.class) {
            @Override
            public void onSuccess(IsMachineBean isMachineBean) {
                if (isMachineBean != null) {

                    MyApplication.isNewMachine = isMachineBean.isData();
                    if (isMachineBean.isData()) {
                        // The saved flag is written only when it differs from the reply, which
                        // avoids extra preference writes.
                        if (!SPUtil.isNewMachine()) {
                            SPUtil.setNewMachine(true);
                        }
                    } else {
                        if (SPUtil.isNewMachine()) {
                            SPUtil.setNewMachine(false);
                        }
                    }
                }
            }

            // Errors and a null body leave both flags with their previous values.
            @Override
            public void onError(String error, IOException e) {

            }
        });
    }

    /**
     * The two network calls start asynchronously before rest() builds the UI, so their results may
     * arrive after the tabs exist.
     */
    private void initPrivacyDialog() {
        isNewMachineFunc();
        ABTest();
        rest();
    }

    /**
     * The permission request starts only when the info dialog is dismissed, however it is
     * dismissed.
     */
    private void showDialog() {
        PermissionInfoDialog permissionInfoDialog = new PermissionInfoDialog(MainActivity.this);
        permissionInfoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                requestLimitPermission();
            }
        });

        permissionInfoDialog.show();
    }

    private void requestLimitPermission() {
        // With nothing queued no request is made, so onRequestPermissionsResult is not called for
        // code 1.
        if (permissionList.isEmpty()) {
        } else {
            final String[] permissions = permissionList.toArray(new String[permissionList.size()]);
            ActivityCompat.requestPermissions(this, permissions, 1);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 判断权限授予情况
        for (int i = 0; i < grantResults.length; i++) {
            Log.i("PermissionsResult", "onRequestPermissionsResult: " + grantResults[i]);
        }
        // Code 1 reruns the experiments and rest() whatever the grant results were, and
        // InterAdEvent is posted for every request code.
        if (requestCode == 1) {
            ABTest();
            rest();
        }
        EventBus.getDefault().post(new InterAdEvent());
    }

}
