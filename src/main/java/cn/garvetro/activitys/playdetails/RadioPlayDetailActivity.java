/*
 * Runs a live radio station's play page. It is launched with a RadioBean extra, fetches that
 * station's details, starts playback through FmPlayerManagerContext, and loads today's schedule so
 * the seek bar can follow the current programme. It also shows up to five stations drawn at random
 * from the ranking, and each can be played in place, which swaps the station the page tracks.
 * Logged-in users keep their collection state on the server and others keep it in the local
 * database, and updateCollectUi refreshes the icon either way. Ads follow AdController config read
 * at create time, and a sleep timer arrives as RadioClockEvent over EventBus, registered in
 * onCreate and unregistered in onDestroy.
 */
package cn.garvetro.activitys.playdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;

import cn.belrivel.xcspostersdk.XCSPosterSDK;
import cn.belrivel.xcspostersdk.model.PosterBean;
import cn.garvetro.R;
import cn.garvetro.activitys.SchemeManager;
import cn.garvetro.activitys.mine.LoginManager;
import cn.garvetro.activitys.radiodetail.RadioDetailActivity;
import cn.garvetro.activitys.radiodetail.recommend.RecommendRadioActivity;
import cn.garvetro.adcontroll.AdController;
import cn.garvetro.adcontroll.bean.AdContent;
import cn.garvetro.adcontroll.bean.GlobalConfig;
import cn.garvetro.adcontroll.exception.NoConfigAdException;
import cn.garvetro.adcontroll.utils.FormatUtils;
import cn.garvetro.adcontroll.view.BannerView;
import cn.garvetro.base.MyActivity;
import cn.garvetro.base.MyApplication;
import cn.garvetro.cache.CachePreviousPlayData;
import cn.garvetro.cache.CacheTimerCloseData;
import cn.garvetro.cache.SPUtil;
import cn.garvetro.cache.UserCache;
import cn.garvetro.database.DBManager;
import cn.garvetro.dialog.ProgramDialogFragment;
import cn.garvetro.dialog.ShareDialog;
import cn.garvetro.dialog.TimerCloseDialog;
import cn.garvetro.event.CollectActionEvent;
import cn.garvetro.event.RadioClockEvent;
import cn.garvetro.event.UpdateCollectionEvent;
import cn.garvetro.http.HttpBo;
import cn.garvetro.http.MyResultCallBack;
import cn.garvetro.http.newland.radio.RadioRemoteDataSourceImp;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.manager.BannerRefreshController;
import cn.garvetro.model.ShareContent;
import cn.garvetro.model.StatisticsDataBean;
import cn.garvetro.player.FmPlayerManagerContext;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.track.TrackHelperV2;
import cn.garvetro.utils.NumberUtils;
import cn.garvetro.utils.TimeUtils;
import cn.garvetro.utils.yumi.ABTest;
import cn.garvetro.utils.yumi.BannerTimedRefreshRunnable;
import cn.garvetro.view.yumi.RadioRecommendDialog;
import cn.garvetro.view.yumi.VoiceSettingPopWin;
import cn.brisafen.adadapter_controller.information.AdTypeBean;
import cn.brisafen.adadapter_controller.information.BaseInformationAdStrategy;
import cn.brisafen.adadapter_controller.support.AdManger;

import com.airbnb.lottie.LottieAnimationView;
import com.android.baseLib.bitmap.BaseBitmap;
import com.android.baseLib.http.Result;
import com.android.baseLib.util.PrintToastUtil;
import com.android.baseLib.util.TimeUtil;
import com.android.baseLib.view.FindViewId;
import com.belrivel.mcabtest.support.utils.MachineManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioListById;
import com.ximalaya.ting.android.opensdk.model.live.schedule.Schedule;
import com.ximalaya.ting.android.opensdk.model.live.schedule.ScheduleList;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 电台播放详情 Activity
 */
public class RadioPlayDetailActivity extends MyActivity implements AppBarLayout.OnOffsetChangedListener, RadioRecommendDialog.DialogItemClickListener {

    /**
     * Holds the SDK banner built by initSdkBannerView and is hidden when that banner reports it
     * was closed.
     */
    @FindViewId(id = R.id.flContainer)
    private FrameLayout flContainer;
    /**
     * Its height drives the fade computed in onOffsetChanged and also sets the half-height
     * threshold that triggers the bottom ad load.
     */
    @FindViewId(id = R.id.header_view_container)
    View headerViewContainer;
    /**
     * This activity listens to its offset changes from onCreate until onDestroy, and scrollToTop
     * resets its behavior offset.
     */
    @FindViewId(id = R.id.app_bar_layout)
    private AppBarLayout appBarLayout;
    /**
     * Fades in as headerViewContainer fades out, and its height is subtracted from the header
     * height in the alpha formula.
     */
    @FindViewId(id = R.id.rl_title)
    View appTitleLayout;

    /**
     * Shown when a scheduled programme is replayed and hidden when a recommended station is played
     * live; zhiboingView is toggled the opposite way.
     */
    @FindViewId(id = R.id.ll_progress)
    View progressView;

    /**
     * Receives the programme name in initPlayView and is faded or slid by mHandler as the app bar
     * collapses.
     */
    @FindViewId(id = R.id.title_text_anim)
    TextView titleTextView;

    /**
     * Passed to the center info ad strategy, which loads into it as soon as initSDKInfoView runs.
     */
    @FindViewId(id = R.id.fl_ad_container_info)
    FrameLayout flAdContainerInfo;

    /**
     * Target for the bottom info ad or for an H5 BannerView; it is hidden when the SDK ad fails to
     * load or is closed.
     */
    @FindViewId(id = R.id.fl_ad_bottom)
    private FrameLayout adBottomView;
    /**
     * Opens VoiceSettingPopWin when clicked.
     */
    @FindViewId(id = R.id.yl_modulation)
    private View ylModulation;
    /**
     * The Lottie animation is started once in onCreate and not stopped in this class.
     */
    @FindViewId(id = R.id.la_aw)
    LottieAnimationView laAnim;

    /**
     * Scrolled back to the top when a recommended station is played.
     */
    @FindViewId(id = R.id.scroll_view)
    private NestedScrollView scrollView;
    /**
     * 设置定时器，定时关闭电台
     */
    @FindViewId(id = R.id.ll_clock)
    private View timerImg;
    /**
     * 设置电台节目表，用来点播
     */
    @FindViewId(id = R.id.ll_program)
    private View programImg;
    /**
     * 返回按键退出播放详情页
     */
    @FindViewId(id = R.id.img_exit)
    View exitView;
    /**
     * Becomes visible only after getShareContent has built mShareDialog; clicks are ignored while
     * that dialog is still null.
     */
    @FindViewId(id = R.id.img_share)
    ImageView imgShare;
    /**
     * 收藏按钮
     */
    @FindViewId(id = R.id.tv_collect_layout)
    private View collectImg;
    /**
     * Its drawable is chosen by ABTest.ABTestCollectionIcon from isCollected every time
     * updateCollectUi runs.
     */
    @FindViewId(id = R.id.img_collect)
    private ImageView collectRelImage;

    /**
     * Its text comes from ABTest.ABTestPlayPage in onCreate.
     */
    @FindViewId(id = R.id.tv_collect_text)
    TextView collectionTvText;
    /**
     * 推荐电台，跳转至列表页
     */
    @FindViewId(id = R.id.ll_recommend)
    private View recommendView;
    /**
     * 播放/暂停按钮
     */
    @FindViewId(id = R.id.img_player)
    private ImageView playerImg;
    @FindViewId(id = R.id.img_bg)
    private ImageView imgBg;
    /**
     * Filled by the poster callback only when MyApplication.AppRewardTab is "1".
     */
    @FindViewId(id = R.id.img_poster)
    ImageView imgPoster;

    /**
     * 电台小图标
     */
    @FindViewId(id = R.id.img_logo)
    private ImageView logoImg;
    /**
     * zhiboing图片
     */
    @FindViewId(id = R.id.zhiboing)
    View zhiboingView;
    /*
    节目名称
     */
    @FindViewId(id = R.id.tv_program_name)
    private TextView programNameTv;

    /**
     * Hidden at creation and not shown again by the code here.
     */
    @FindViewId(id = R.id.progress_bar)
    private ProgressBar mProgressBar;
    /**
     * 定时关闭按键
     */
    @FindViewId(id = R.id.tv_clock_time)
    private TextView clockTimeTv;
    /**
     * 插入的子控件显示热门推荐
     */
    @FindViewId(id = R.id.insert_radio_ll)
    private LinearLayout insertRadioView;

    /**
     * 节目播放进度条
     */
    @FindViewId(id = R.id.seekbar)
    private SeekBar mSeekBar;

    /**
     * Shows the start time of the matched live programme, or of the schedule entry chosen for
     * replay.
     */
    @FindViewId(id = R.id.tv_start_time)
    private TextView startTimeTv;
    @FindViewId(id = R.id.tv_end_time)
    private TextView endTimeTv;

    /**
     * The station passed in the intent. It stays fixed after onCreate even when a recommended
     * station is played, and it gates the data, ad and timer setup and the recommend link.
     */
    private RadioBean mCustomRadio;
    /**
     * Starts as mCustomRadio and is replaced by a bean built from a clicked recommended station,
     * so local collect and uncollect act on the station now selected.
     */
    private RadioBean mCollectRadio;
    /**
     * 弹出的节目列表
     */
    private ProgramDialogFragment mProgramDF;
    /**
     * 推荐电台各项是否在播
     */
    private boolean[] itemRaidoIsPlay = {false, false, false, false, false};
    /**
     * UI-side play flag that starts true, so the pause icon shows first. The play button flips it,
     * and xmlyPlayState, xmlyPauseState and onRadioError set it.
     */
    private boolean isPlay = true;
    /*
    当前电台id
     */
    private String radioId = "";
    /**
     * Current station as returned by the audio SDK. It is null until getRadiosByIds succeeds, and
     * the play, programme and collect handlers return early while it is null.
     */
    private Radio mRadio;
    /**
     * Holds at most five drawn stations; getXmlyRadioRankData clears it and the recommendation
     * views on every call before refilling.
     */
    private List<Radio> hotRadioList = new ArrayList<>();
    /**
     * "HH:mm" bounds of the current live programme, written by initSchedulesData. startTime feeds
     * the live seek progress, and endTime stays empty until a schedule entry matches.
     */
    private String startTime = "00:00", endTime = "";

    /**
     * Created only by initSdkBannerView and otherwise null. It is destroyed and reloaded on focus
     * gain and on a station switch.
     */
    private BannerRefreshController mBannerRefreshController;

    /**
     * Reset to false before initCollectionState re-checks after a station switch, so the icon
     * never shows the previous station's state while the check is pending.
     */
    private boolean isCollected = false;
    private ShareDialog mShareDialog;
    //是否是听回播
    private boolean isListenBack = false;
    /**
     * Added as a fragment on playback error and removed again when an item is chosen or a
     * recommended station is played.
     */
    private RadioRecommendDialog radioRecommendDialog;
    /**
     * Its voice listener is registered in onCreate and unregistered in onDestroy, so the two calls
     * must stay paired.
     */
    private VoiceSettingPopWin voiceSettingPopWin;
    /**
     * Created only when the intent carried a station, so the timer button does nothing otherwise.
     */
    private TimerCloseDialog timerCloseDialog;
    /**
     * Stops the recommend dialog from being added twice; it is set when the dialog is added and
     * cleared when the dialog is removed.
     */
    private boolean isShowDialog = false;
    //是否加载底部广告
    private boolean isShowBottomLoadAd = false;
    /**
     * At most one sleep countdown exists, because getRadioPlayEvent and onDestroy cancel the
     * previous one first.
     */
    private CountDownTimer countDownTimer;
    /**
     * Formats the remaining milliseconds shown on the timer label.
     */
    private TimeUtils mTimeUtils;

    /**
     * Intent extra key under which start stores the RadioBean and onCreate reads it back.
     */
    private static final String RADIO = "radio";
    /**
     * Incremented on every onStart.
     */
    private int isLoadSWITCH = 0;

    /**
     * One-shot guard for loadBottomAd, cleared when a recommended station is played so the new
     * station can load the bottom ad again.
     */
    boolean isBottomAdLoad;

    /**
     * Bottom info ad. It is created in initSDKInfoView, but its loadAd call is deferred to
     * loadBottomAd, which onOffsetChanged triggers.
     */
    private BaseInformationAdStrategy<AdTypeBean> mInformationAdStrategy;
    /**
     * Center info ad, loaded right away into flAdContainerInfo.
     */
    private BaseInformationAdStrategy<AdTypeBean> mInformationAdCenterStrategy;

    /**
     * Records the station as the last one played before launching the page. Beans flagged as
     * coming from a recommendation are saved with an extra tag, and a null bean is still put in
     * the intent, which makes onCreate skip most of its setup.
     */
    public static void start(Context context, RadioBean bean) {
        Intent intent = new Intent(context, RadioPlayDetailActivity.class);
        intent.putExtra(RADIO, bean);
        if (bean != null) {
            if(bean.isXmlyRecFrom()){
                CachePreviousPlayData.saveNewRadio(bean.getId(), bean.getCover_url_large(), bean.getName(),"XMLY_FROM_RADIO_RECOMMEND");
            }else{
                CachePreviousPlayData.saveNewRadio(bean.getId(), bean.getCover_url_large(), bean.getName());
            }
        }
        context.startActivity(intent);
    }

    /**
     * The listeners, dialogs and EventBus registration are set up before the intent is read, so
     * they exist even when no station arrived. Data, ads and the timer dialog depend on a non-null
     * station.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio_play_detail);
        ABTest.upMovenCollectionShow();
        isListenBack = false;
        mProgressBar.setVisibility(View.GONE);
        // true maps to bf_zt, which shows while playing, and false maps to bf_bfq; the same
        // mapping is used by xmlyPlayState, xmlyPauseState and the play button.
        playerImg.setImageResource(isPlay ? R.mipmap.bf_zt : R.mipmap.bf_bfq);
        playerImg.setOnClickListener(click);
        programImg.setOnClickListener(click);
        collectImg.setOnClickListener(click);
        recommendView.setOnClickListener(click);
        timerImg.setOnClickListener(click);
        ylModulation.setOnClickListener(click);
        exitView.setOnClickListener(click);
        imgShare.setOnClickListener(click);
        //注册 EventBus
        EventBus.getDefault().register(this);
        radioRecommendDialog = new RadioRecommendDialog();
        radioRecommendDialog.setDialogItemClickListener(this);
        voiceSettingPopWin = new VoiceSettingPopWin(this);
        voiceSettingPopWin.registerVoiceListiner();
        collectionTvText.setText(ABTest.ABTestPlayPage());
        StatusBarUtil.setDarkMode(mActivity);
        appBarLayout.addOnOffsetChangedListener(this);
        laAnim.playAnimation();
        // When the extra is missing, everything in the following block is skipped, but the page
        // still tracks its open with an empty radioId and still fetches share content.
        mCustomRadio = (RadioBean) getIntent().getSerializableExtra(RADIO);
        mCollectRadio = mCustomRadio;
        mTimeUtils = new TimeUtils();
        if (mCustomRadio != null) {
            radioId = mCustomRadio.getT_radio_id();
            UserCache.rId.equals(radioId);
            timerCloseDialog = new TimerCloseDialog(mActivity, true);
            timerCloseDialog.setCancelable(true);
            // The chosen duration is handed to the player, which pauses itself after that many
            // milliseconds.
            timerCloseDialog.setOnCloseTiemerSetListener(millTime -> xmPlayerManager.pausePlayInMillis(millTime));
            // Ad config is read only when ads are enabled, so every ad field below can stay null
            // and must be null-checked.
            if (SPUtil.isLoadAd()) {
                getBannerAdConfig();
                getInfoAdConfig();
            }
            initScrollView();
            // initData starts playback and the schedule load, initCollectionState resolves the
            // favourite icon, and the ranking call fills the recommendation list; all three are
            // asynchronous and independent.
            initData(radioId);
            initCollectionState();
            getXmlyRadioRankData();
            MobclickAgent.onEvent(mActivity, "android_radioView_open");
        }
        TrackHelper.track(mActivity, "page_broadcast_play_show", new ArrayMap<String, Object>() {{
            put("radioId", radioId);
        }});
        // The lambda reads mBannerRefreshController when called rather than now, so the runnable
        // sees a controller created later and gets null when none was created.
        bannerTimedRefreshRunnable.setBannerRefresh(() -> mBannerRefreshController);
        if (MyApplication.AppRewardTab.equals("1")) {
            // Shows the first poster entry in imgPoster and jumps to its scheme when tapped; a
            // failure leaves the poster empty.
            XCSPosterSDK.instance().loadPoster(this, "PLAY_PAGE_OPERATION", new XCSPosterSDK.OnPosterCallback() {
                @Override
                public void onSuccess(PosterBean bean) {
                    // The callback can arrive after the view is gone, so it is checked before use.
                    if (imgPoster == null) return;
                    // Only the first entry of the poster data is used, both for the image and for
                    // the click scheme.
                    String imgUrl = FormatUtils.formatImageUrl(bean.getData().get(0).getImageid());
                    BaseBitmap.displayRound(RadioPlayDetailActivity.this, imgPoster, imgUrl, 0);
                    imgPoster.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TrackHelperV2.track(RadioPlayDetailActivity.this, "video_play_page_icon_click");
                            SchemeManager.getInstance().jumpTo(RadioPlayDetailActivity.this, bean.getData().get(0).getScheme());
                        }
                    });
                }

                @Override
                public void onFail(String msg) {

                }
            });
        }
        getShareContent();
    }

    private void initScrollView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            }
        });
    }

    /**
     * One-shot loader: the flag is set before loadAd, so later scroll events never start a second
     * request until a station switch clears the flag.
     */
    private void loadBottomAd(BaseInformationAdStrategy strategy) {
        if (isBottomAdLoad) return;
        if (strategy == null) return;
        isBottomAdLoad = true;
        strategy.loadAd();
    }

    /**
     * 根据登录状态初始化收藏状态
     */
    private void initCollectionState() {
        // A logged-in user's collection state comes from the server; otherwise it comes from the
        // local database keyed by the current radio.
        if (LoginManager.getInstance().checkLoginV2(this)) {
            // A status of "1" means collected and any other value means not collected; a failed
            // result leaves isCollected and the icon unchanged.
            HttpBo.checkRadioCollectState(radioId, new MyResultCallBack() {
                @Override
                public void onResultSuccess(int stateCode, Result result) {
                    if (result.isSuccess()) {
                        CheckCollectStateBean state = result.getObj(CheckCollectStateBean.class);
                        if (state != null) {
                            isCollected = "1".equals(state.getStatus());
                            updateCollectUi();
                        }
                    }
                }
            });
        } else {
            // Logged-out state is read from the local database by the station in mCollectRadio.
            isCollected = DBManager.getInstance().queryRadioCollectionHaveDB(mCollectRadio);
            updateCollectUi();
        }
    }

    /**
     * Reveals the share button only when the response parses into content with data. Parse errors
     * are swallowed and leave the button as the layout set it.
     */
    private void getShareContent() {
        HttpBo.getShareContent(new MyResultCallBack() {
            @Override
            public void onResultSuccess(int stateCode, Result result) {
                if (result.isSuccess()) {
                    // The activity may have been destroyed while the request was in flight, so
                    // building a dialog on it is skipped.
                    if (isDestroyed() || imgShare == null) {
                        return;
                    }
                    Gson gson = new Gson();
                    try {
                        ShareContent shareContent = gson.fromJson(result.getJson(), ShareContent.class);
                        if (shareContent != null && shareContent.getData() != null) {
                            mShareDialog = new ShareDialog(RadioPlayDetailActivity.this, shareContent.getData());
                            if (imgShare != null) {
                                imgShare.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 更新UI显示
     */
    private void updateCollectUi() {
        collectRelImage.setImageResource(ABTest.ABTestCollectionIcon(isCollected));
        EventBus.getDefault().postSticky(new UpdateCollectionEvent());
    }

    /**
     * Banner refreshing runs only between onStart and onStop, so a stopped page does not keep
     * reloading ads.
     */
    @Override
    protected void onStart() {
        super.onStart();
        bannerTimedRefreshRunnable.startRefresh();
        isLoadSWITCH++;
    }

    @Override
    protected void onStop() {
        bannerTimedRefreshRunnable.stopRefresh();
        super.onStop();
    }

    /**
     * Each time the window regains focus, the SDK banner is torn down and loaded again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && mBannerRefreshController != null) {
            mBannerRefreshController.destroy();
            mBannerRefreshController.loadBanner();
        }
    }

    /**
     * Chooses the banner path from config: NO_AD shows nothing and SDK builds the SDK banner. For
     * SERVER, type 2 builds the SDK banner, type 3 the API banner, and type 1 nothing. Missing
     * config throws NoConfigAdException, which also falls back to the SDK banner.
     */
    private void getBannerAdConfig() {
        AdController adController = AdController.getInstance();
        try {
            Pair<GlobalConfig, AdContent> configAdPair = adController.getSingleAdContent("1041");
            GlobalConfig globalConfig = configAdPair.first;
            AdContent adContent = configAdPair.second;
            if (GlobalConfig.NO_AD == globalConfig) {
                return;
            }
            if (GlobalConfig.SDK == globalConfig) {
                initSdkBannerView();
                return;
            }
            if (GlobalConfig.SERVER == globalConfig) {
                int type = adContent.getType();
                switch (type) {
                    case 1:
                        break;
                    case 2:
                        initSdkBannerView();
                        break;
                    case 3:
                        initApiBannerView();
                        break;
                }
            }
        } catch (NoConfigAdException e) {
            e.printStackTrace();
            initSdkBannerView();
        }
    }

    /**
     * Returns early without a station. Of the controller callbacks, only onAdClose acts, hiding
     * flContainer.
     */
    private void initSdkBannerView() {
        if (mCustomRadio == null) return;
        mBannerRefreshController = new BannerRefreshController(this, flContainer, 7, new BannerRefreshController.BannerResultCallback() {
            @Override
            public void onAdLoadFailed(String s) {
                if (Looper.myLooper() == Looper.getMainLooper()) {

                } else if (!isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
            }

            @Override
            public void onAdLoadSuccess() {
                if (mCustomRadio == null) {

                }
            }

            @Override
            public void onAdClose() {
                flContainer.setVisibility(View.GONE);
            }

            @Override
            public void onBannerClick() {
                if (mCustomRadio == null) {

                }
            }
        });
    }

    private void initApiBannerView() {
    }

    /**
     * Builds a StatisticsDataBean from fixed app, channel, ad type and OS values plus the machine
     * id, package name and the five given fields, then serialises it to JSON with Gson.
     */
    private static String httpParams(String req_type, String report_type, String cont_id, String cont_name, String cont_type) {
        StatisticsDataBean bean = new StatisticsDataBean();
        bean.setAppid("1001");
        bean.setAd_channel("dalletia");
        bean.setAd_type("banner");
        bean.setAdid("3-0");
        bean.setMachine(MachineManager.instance().getMachine(MyApplication.getContext()));
        bean.setPkg(MyApplication.getPackageInfo().packageName);
        bean.setOs_type("1");
        bean.setReq_type(req_type);
        bean.setReport_type(report_type);
        bean.setContent_id(cont_id);
        bean.setContent_name(cont_name);
        bean.setContent_type(cont_type);
        String jsonParams = new Gson().toJson(bean);
        return jsonParams;
    }

    /**
     * Follows the same choice as getBannerAdConfig for the info ads, except that server type 1
     * places an H5 BannerView in adBottomView instead of doing nothing.
     */
    private void getInfoAdConfig() {
        AdController adController = AdController.getInstance();
        try {
            Pair<GlobalConfig, AdContent> configAdPair = adController.getSingleAdContent("1042");
            GlobalConfig globalConfig = configAdPair.first;
            AdContent adContent = configAdPair.second;
            if (GlobalConfig.NO_AD == globalConfig) {
                return;
            }
            if (GlobalConfig.SDK == globalConfig) {
                initSDKInfoView();
                return;
            }
            if (GlobalConfig.SERVER == globalConfig) {
                int type = adContent.getType();
                switch (type) {
                    case 1:
                        initH5InfoView(adContent);
                        break;
                    case 2:
                        initSDKInfoView();
                        break;
                    case 3:
                        initApiInfoView();
                        break;
                }
            }
        } catch (NoConfigAdException e) {
            e.printStackTrace();
            initSDKInfoView();
        }
    }

    /**
     * Creates two strategies. The bottom one gets a load callback but is not loaded here; the
     * center one is bound to flAdContainerInfo and loaded immediately.
     */
    private void initSDKInfoView() {
        mInformationAdStrategy =
                AdManger.getInformationAd(MyApplication.getInstance().getLifecycleActivity(this), 2, AdTypeBean.class, null);
        mInformationAdStrategy.setAdLoadResultCallback(new BaseInformationAdStrategy.OnAdLoadResultCallback<AdTypeBean>() {
            @Override
            public void onAdLoadFailed(String error) {
                if (adBottomView != null) {
                    // On the main thread the container is hidden directly; from another thread the
                    // hide is posted to the UI thread unless the activity is finishing.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        adBottomView.setVisibility(View.GONE);
                    } else {
                        if (!isFinishing()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adBottomView.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onAdLoadSuccess(AdTypeBean data) {
                View ad = data.getAd();
                // The ad is rendered only when both the view and its strategy came back; otherwise
                // the container keeps its current state.
                if (ad == null || data.getInformationAdStrategy() == null) {
                    return;
                }
                data.getInformationAdStrategy().renderAdView(adBottomView, ad);
            }

            @Override
            public void onAdClick(View view) {

            }

            @Override
            public void onADClose(View view) {
                // Closing destroys the bottom strategy and hides its container.
                if (mInformationAdStrategy != null) {
                    mInformationAdStrategy.destroy();
                    adBottomView.setVisibility(View.GONE);
                }
            }
        });
        mInformationAdCenterStrategy = AdManger.getInformationAd(this, 101, AdTypeBean.class, null, flAdContainerInfo);
        mInformationAdCenterStrategy.loadAd();
    }

    private void initApiInfoView() {
    }

    /**
     * Builds a BannerView from the server content and appends it to the bottom ad container.
     */
    private void initH5InfoView(AdContent adContent) {
        BannerView bannerView = new BannerView(this);
        bannerView.setUp(adContent);
        adBottomView.addView(bannerView);
    }

    /**
     * Joins the names and the ids with a dash, so radio "A" with programme "Morning" and radioId
     * 12 with programme id 34 sends "A-Morning" and "12-34".
     */
    private void statisticsWatch(String radioName, String programName, long programId) {
        HttpBo.statisticsWatch(radioName + "-" + programName, radioId + "-" + programId);
    }

    /**
     * Uploads a play record, then asks the audio SDK for the station by id and starts playback
     * when it arrives. Meanwhile it sets up the seek bar and restores any running sleep timer.
     */
    private void initData(String id) {
        if (mCustomRadio != null) {
            RadioRemoteDataSourceImp.getInstance().uploadPlayRecord(mCustomRadio.getId());
        }
        Map<String, String> params = new HashMap<>();
        params.put("ids", id);
        CommonRequest.getRadiosByIds(params, new IDataCallBack<RadioListById>() {
            @Override
            public void onSuccess(RadioListById radioListById) {
                // Only the first returned station is used; an empty list leaves mRadio null and
                // the page without programme info.
                if (radioListById.getRadios().size() > 0) {
                    mRadio = radioListById.getRadios().get(0);
                    // The same map is reused for three separate "User_new_play_count" events, one
                    // key each, and is cleared between sends so each event carries a single
                    // property.
                    Map<String, Object> xm = new HashMap<>();
                    xm.put("from_s", MyApplication.playSource);
                    TrackHelperV2.track(MyApplication.getContext(), "User_new_play_count", xm);
                    xm.clear();
                    xm.put("type_s", "radio");
                    TrackHelperV2.track(MyApplication.getContext(), "User_new_play_count", xm);
                    xm.clear();
                    xm.put("copyright_s", "喜马拉雅");
                    TrackHelperV2.track(MyApplication.getContext(), "User_new_play_count", xm);
                    xm.clear();
                    xm.put("Radio", mRadio.getProgramName());
                    TrackHelperV2.track(MyApplication.getContext(), "Ranking_play_new_user_count", xm);
                    FmPlayerManagerContext.getInstance().playOrPause(mCustomRadio, mRadio, false);
                    initPlayView(mRadio);
                }
            }

            @Override
            public void onError(int code, String msg) {
                PrintToastUtil.showToast("数据获取失败");
                // On error mRadio may still be null, in which case initPlayView changes nothing on
                // screen.
                initPlayView(mRadio);
            }
        });
        // Starts from the player's duration; initSchedulesData later replaces this with the
        // matched programme's length.
        mSeekBar.setMax(xmPlayerManager.getDuration());
        //设置seekbar
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (!isListenBack) {
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking applies only in replay mode, mapping the bar to a fraction; progress 900
                // of max 3600 seeks to 0.25. In live mode a drag is ignored, and onPlayProgress
                // rewrites the position.
                if (isListenBack) {
                    float percent = (float) seekBar.getProgress() / seekBar.getMax();
                    xmPlayerManager.seekToByPercent(percent);
                }
            }
        });
        // When the cached timer index is above 1, the countdown is rebuilt from the cached
        // remaining time as if a RadioClockEvent had been received.
        if (CacheTimerCloseData.getTimeIndex() > 1) {
            getRadioPlayEvent(new RadioClockEvent(CacheTimerCloseData.getTimeIndex()));
        }
    }

    /**
     * 显示当前电台的节目信息
     */
    private void initPlayView(Radio mRadio) {
        this.mRadio = mRadio;
        if (this.mRadio != null) {
            initSchedulesData(mRadio.getDataId() + "");
            programNameTv.setText(this.mRadio.getProgramName());
            titleTextView.setText(this.mRadio.getProgramName());
            BaseBitmap.displayLoadRound(mActivity, logoImg, this.mRadio.getCoverUrlLarge(), R.mipmap.ic_bg_gray_loadfail, 4);
            statisticsWatch(mRadio.getRadioName(), mRadio.getProgramName(), mRadio.getProgramId());
        }
    }

    /**
     * 播放节目
     */
    public void playSchedueData(List<Schedule> list, int position) {
        isListenBack = true;
        zhiboingView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        FmPlayerManagerContext.getInstance().playSchedule(list, position);
        mProgramDF.dismiss();
        Schedule schedule = list.get(position);
        statisticsWatch(schedule.getRadioName(), schedule.getRelatedProgram().getProgramName(), schedule.getRelatedProgram().getProgramId());
        programNameTv.setText(schedule.getRelatedProgram().getProgramName());
        startTimeTv.setText(schedule.getStartTime());
        endTimeTv.setText(schedule.getEndTime());
        int endTimeVal = TimeUtil.timeToSecond(endTime);
        int startTimeVal = TimeUtil.timeToSecond(startTime);
        // The bar restarts at 0 with a span taken from the startTime and endTime fields.
        mSeekBar.setMax(endTimeVal - startTimeVal);
        mSeekBar.setProgress(0);
    }

    /**
     * 获取电台对应的直播节目表
     *
     * @param radioId 电台 id
     */
    private void initSchedulesData(String radioId) {
        int value = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        int nowDayValue = value - 1;
        Map<String, String> compatible = new HashMap<>();
        compatible.put("radio_id", radioId);
        compatible.put("weekday", nowDayValue + "");
        CommonRequest.getSchedules(compatible, new IDataCallBack<ScheduleList>() {
            @Override
            public void onSuccess(ScheduleList scheduleList) {
                for (int i = 0; i < scheduleList.getmScheduleList().size(); i++) {
                    String programNameC = scheduleList.getmScheduleList().get(i).getRelatedProgram().getProgramName();
                    // The station can be cleared while the request is in flight, which ends the
                    // scan without touching the bar.
                    if (mRadio == null) return;
                    if (programNameC.equals(mRadio.getProgramName())) {
                        String nowTime = TimeUtil.getDateToString(System.currentTimeMillis(), TimeUtil.HOUR);
                        // startTime and endTime are overwritten on every name match, even one
                        // whose window does not contain now, so after the loop they hold the
                        // current window or else the last name match.
                        startTime = scheduleList.getmScheduleList().get(i).getStartTime();
                        endTime = scheduleList.getmScheduleList().get(i).getEndTime();
                        // A final entry ending at "00:00" would end before it starts, so it is
                        // treated as ending at "23:59"; for example, 22:00–00:00 becomes
                        // 22:00–23:59.
                        if (i == scheduleList.getmScheduleList().size() - 1 && endTime.equals("00:00")) {
                            endTime = "23:59";
                        }
                        boolean isStart = TimeUtil.compareHourTime(nowTime, startTime);
                        boolean isEnd = TimeUtil.compareHourTime(endTime, nowTime);
                        // Both comparisons must hold: the current time is at or after the start,
                        // and the end is at or after the current time. The first such match sets
                        // the bar range and labels and ends the scan.
                        if (isStart && isEnd) {
                            int endTimeVal = TimeUtil.timeToSecond(endTime);
                            int startTimeVal = TimeUtil.timeToSecond(startTime);
                            mSeekBar.setMax(endTimeVal - startTimeVal);
                            startTimeTv.setText(startTime);
                            endTimeTv.setText(endTime);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * 获取喜马拉雅电台热门数据
     */
    private void getXmlyRadioRankData() {
        hotRadioList.clear();
        insertRadioView.removeAllViews();
        Map<String, String> xm = new HashMap<>();
        xm.put("radio_count", 30 + "");
        CommonRequest.getRankRadios(xm, new IDataCallBack<RadioList>() {
            @Override
            public void onSuccess(RadioList radioList) {
                if (radioList == null || radioList.getRadios() == null) return;
                List<Radio> radios = radioList.getRadios();
                // An empty ranking leaves the recommendation section empty, since the views were
                // already removed above.
                if (radios != null && radios.size() == 0) return;
                Random random = new Random();
                if (radios != null) {
                    for (int i = 0; i < 5 && !radios.isEmpty(); i++) {
                        int itemRamdom = random.nextInt(radios.size());
                        hotRadioList.add(radios.get(itemRamdom));
                        radios.remove(itemRamdom);
                    }
                }
                showRecommendRadioView(hotRadioList);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * View 形式展示推荐的电台
     *
     * @param hotRadioList 值集合
     */
    private void showRecommendRadioView(List<Radio> hotRadioList) {
        for (int i = 0; i < hotRadioList.size(); i++) {
            View itemView = mInflater.inflate(R.layout.item_radio, insertRadioView, false);
            View itemRl = itemView.findViewById(R.id.item_rl);
            ImageView itemImg = itemView.findViewById(R.id.item_img);
            TextView itemTitle = itemView.findViewById(R.id.item_title);
            TextView itemIntro = itemView.findViewById(R.id.item_intro);
            TextView itemPlayNum = itemView.findViewById(R.id.item_play_num);
            ImageView itemPlayer = itemView.findViewById(R.id.player);
            BaseBitmap.displayLoadRound(mActivity, itemImg, hotRadioList.get(i).getCoverUrlLarge(), R.mipmap.ic_bg_gray_loadfail, 4);
            itemTitle.setText(hotRadioList.get(i).getRadioName());
            itemIntro.setText(hotRadioList.get(i).getProgramName());
            itemPlayNum.setText(NumberUtils.numberCount(hotRadioList.get(i).getRadioPlayCount()) + "");
            int finalI = i;
            itemRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list passed in is the field that getXmlyRadioRankData clears and
                    // refills, so the captured index is checked before use.
                    if (hotRadioList.size() > finalI) {
                        MyApplication.playSource = "recommend";
                        Radio radio = hotRadioList.get(finalI);
                        if (radio == null) {
                            return;
                        }
                        // Builds a bean like the ones start receives and puts it in mCollectRadio
                        // so local collect acts on this station; mCustomRadio stays the launch
                        // station.
                        RadioBean bean = new RadioBean();
                        bean.setSource("喜马拉雅");
                        bean.setType("3");
                        bean.setT_radio_id(radio.getDataId() + "");
                        bean.setCover_url_small(radio.getCoverUrlSmall());
                        bean.setCover_url_large(radio.getCoverUrlLarge());
                        bean.setXmlyRecFrom(true);
                        bean.setId(radio.getDataId() + "");
                        bean.setName(radio.getRadioName());
                        mCollectRadio = bean;
                        FmPlayerManagerContext.getInstance().playOrPause(bean, hotRadioList.get(finalI), false);
                        try {
                            // Removes the error recommendation dialog if it is showing, so playing
                            // from the page also dismisses it.
                            if (isShowDialog) {
                                if (radioRecommendDialog.isAdded()) {
                                    getSupportFragmentManager().beginTransaction().remove(radioRecommendDialog)
                                            .commitAllowingStateLoss();
                                }
                                isShowDialog = false;
                            }
                        } catch (Exception e) {
                        }
                        //当点击播放内部添加的热门数据的时候，更改此电台id
                        radioId = radio.getDataId() + "";
                        // Saved with the recommendation tag, matching how start saves beans
                        // flagged as coming from a recommendation.
                        CachePreviousPlayData.saveNewRadio(String.valueOf(radio.getDataId()), radio.getCoverUrlLarge(), radio.getRadioName(),"XMLY_FROM_RADIO_RECOMMEND");
                        // All row icons are reset before the clicked row's icon is set from its
                        // itemRaidoIsPlay slot.
                        showRecommendRadioState(-1);
                        itemPlayer.setImageResource(itemRaidoIsPlay[finalI] ? R.mipmap.ic_voice_play : R.mipmap.ic_voice_stop);
                        initPlayView(hotRadioList.get(finalI));
                        scrollView.fullScroll(View.FOCUS_UP);
                        // A fresh draw replaces every row, including the one just clicked, with a
                        // new random set.
                        getXmlyRadioRankData();
                        zhiboingView.setVisibility(View.VISIBLE);
                        progressView.setVisibility(View.GONE);
                        scrollToTop(true);
                        // Both ad flags are cleared so the bottom ad can load again for the new
                        // station once the header scrolls past half height.
                        isBottomAdLoad = false;
                        if (mBannerRefreshController != null) {
                            mBannerRefreshController.destroy();
                            mBannerRefreshController.loadBanner();
                        }
                        isShowBottomLoadAd = false;
                        // The icon is first shown as not collected and then corrected by
                        // initCollectionState for the new radioId.
                        isCollected = false;
                        updateCollectUi();
                        initCollectionState();
                    }
                }
            });
            insertRadioView.addView(itemView);
        }
    }

    /**
     * Keeps the play flag and button icon in step when the player reports that it is playing.
     */
    @Override
    protected void xmlyPlayState() {
        super.xmlyPlayState();
        isPlay = true;
        playerImg.setImageResource(isPlay ? R.mipmap.bf_zt : R.mipmap.bf_bfq);
    }

    @Override
    protected void xmlyPauseState() {
        super.xmlyPauseState();
        isPlay = false;
        playerImg.setImageResource(isPlay ? R.mipmap.bf_zt : R.mipmap.bf_bfq);
    }

    /**
     * When logged in, the server is updated using mRadio's id and the flag flips only after a
     * successful reply, which also posts CollectActionEvent. When logged out, mCollectRadio is
     * saved or deleted locally and the flag flips at once. The tracked name is always the launch
     * station's.
     */
    private void collectRadio() {
        if (mCustomRadio == null) return;
        Map<String, Object> xm = new HashMap<>();
        xm.put("Radio", mCustomRadio.getName());
        TrackHelperV2.track(MyApplication.getContext(), "Ranking_collect_new_user_count", xm);
        if (LoginManager.getInstance().checkLoginV2(this)) {
            // Logged-in toggling needs the SDK station for its id, so it does nothing until
            // getRadiosByIds has succeeded.
            if (mRadio == null) return;
            if (isCollected && mRadio != null) {
                HttpBo.unCollectRadio(String.valueOf(mRadio.getDataId()), new MyResultCallBack() {
                    @Override
                    public void onResultSuccess(int stateCode, Result result) {
                        if (result.isSuccess()) {
                            EventBus.getDefault().post(new CollectActionEvent());
                            isCollected = !isCollected;
                            updateCollectUi();
                        }
                    }
                });
            } else {
                HttpBo.collectRadio(mRadio.getRadioName(), String.valueOf(mRadio.getDataId()), new MyResultCallBack() {
                    @Override
                    public void onResultSuccess(int stateCode, Result result) {
                        if (result.isSuccess()) {
                            EventBus.getDefault().post(new CollectActionEvent());
                            isCollected = !isCollected;
                            updateCollectUi();
                        }
                    }
                });
            }
        } else {
            if (isCollected) {
                DBManager.getInstance().deleteRadioCollection(mCollectRadio);
            } else {
                DBManager.getInstance().saveRadioCollection(mCollectRadio);
            }
            isCollected = !isCollected;
            updateCollectUi();
        }
    }

    /**
     * 更新热门电台的播放状态
     */
    public void showRecommendRadioState(int position) {
        for (int i = 0; i < insertRadioView.getChildCount(); i++) {
            View childView = insertRadioView.getChildAt(i);
            ImageView itemImg = childView.findViewById(R.id.item_img);
            ImageView itemPlayer = childView.findViewById(R.id.player);
            itemPlayer.setImageResource(R.mipmap.ic_voice_stop);
            if (position == i) {
                itemPlayer.setImageResource(R.mipmap.ic_voice_play);
            }
        }
    }

    /**
     * One listener serves every button and tells them apart by identity against the bound views.
     */
    private View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == playerImg) {
                // The flag and icon flip before the station check, so without a station the icon
                // still toggles but the player is not called.
                isPlay = !isPlay;
                playerImg.setImageResource(isPlay ? R.mipmap.bf_zt : R.mipmap.bf_bfq);
                if (mRadio == null) return;
                if (isPlay) {
                    if (mRadio != null) {
                        xmPlayerManager.play();
                        // On resume, each recommendation row whose station name matches the
                        // current station is marked as playing.
                        for (int i = 0; i < hotRadioList.size(); i++) {
                            if (mRadio.getRadioName().equals(hotRadioList.get(i).getRadioName())) {
                                showRecommendRadioState(i);
                            }

                        }
                    }

                } else {
                    xmPlayerManager.pause();
                    showRecommendRadioState(-1);
                }
            } else if (v == recommendView) {
                if (mCustomRadio != null) {
                    RecommendRadioActivity.start(RadioPlayDetailActivity.this.mActivity, mCustomRadio.getId());
                }
            } else if (v == programImg) {
                if (mRadio == null) return;
                // A fresh programme dialog is made for each click, and playSchedueData dismisses
                // this instance after an entry is chosen.
                mProgramDF = new ProgramDialogFragment();
                mProgramDF.setRadio(mRadio);
                mProgramDF.show(getSupportFragmentManager(), "program_list");
                MobclickAgent.onEvent(mActivity, "android_click_program_btn");
            } else if (v == collectImg) {
                MobclickAgent.onEvent(mActivity, "android_click_radio_collect_btn");
                ABTest.upMovenCollectionClick();
                collectRadio();
            } else if (v == timerImg) {
                if (timerCloseDialog == null) {
                    return;
                }
                timerCloseDialog.show();
            } else if (v == ylModulation) {
                voiceSettingPopWin.show(v);
                //喜马拉也声音调节
                TrackHelperV2.track(RadioPlayDetailActivity.this, "play_page_volume_button_click");
            } else if (v == exitView) {
                finish();
            } else if (v == imgShare && mShareDialog != null) {
                TrackHelperV2.track(RadioPlayDetailActivity.this, "play_page_share_button_click");
                mShareDialog.show();
            }
        }
    };

    /**
     * Of its callbacks, only onPlayProgress changes state; the rest log.
     */
    public IXmPlayerStatusListener mXmPlayerStatusListener = new IXmPlayerStatusListener() {
        @Override
        public void onPlayStart() {
            Log.d("yumi", "");
        }

        @Override
        public void onPlayPause() {
            Log.d("yumi", "");
        }

        @Override
        public void onPlayStop() {
            Log.d("yumi", "");
        }

        @Override
        public void onSoundPlayComplete() {
            Log.d("yumi", "");
        }

        @Override
        public void onSoundPrepared() {
            Log.d("yumi", "");
        }

        @Override
        public void onSoundSwitch(PlayableModel lastModel, PlayableModel curModel) {
            Log.d("yumi", "");
        }

        @Override
        public void onBufferingStart() {
            Log.d("yumi", "");
        }

        @Override
        public void onBufferingStop() {
            Log.d("yumi", "");
        }

        @Override
        public void onBufferProgress(int percent) {
            Log.d("yumi", "");
        }

        @Override
        public void onPlayProgress(int currPos, int duration) {
            // In live mode the progress is the time since the programme started rather than the
            // player position; at 08:30 with startTime "08:00" the bar moves to 1800 seconds.
            // Replay mode is skipped, so the replay position is not overwritten.
            if (xmPlayerManager != null && xmPlayerManager.isPlaying() && !isListenBack) {
                //直播时进度为当前时间距节目开始的秒数
                int progress = TimeUtil.timeToSecond(TimeUtil.getDateToString(System.currentTimeMillis(), TimeUtil.HOUR))
                        - TimeUtil.timeToSecond(startTime);
                mSeekBar.setProgress(progress);
            }
        }

        @Override
        public boolean onError(XmPlayerException exception) {
            Log.d("yumi", "");
            // Returning false leaves the error unhandled for the player.
            return false;
        }
    };

    /**
     * Also called directly from initData to restore a timer. A set time of 0 cancels the countdown
     * and restores the label; any other value starts a one-second countdown over the cached
     * remaining time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRadioPlayEvent(RadioClockEvent radioClockEvent) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (radioClockEvent.getSetTime() == 0) {
            clockTimeTv.setText("定时");
        } else {
            countDownTimer = new CountDownTimer(CacheTimerCloseData.getRaidoCloseTimer(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks are dropped once the activity is finishing, so the label is not
                    // updated on a closing page.
                    if (((RadioPlayDetailActivity) mActivity).isFinishing()) return;
                    if (mTimeUtils == null) return;
                    clockTimeTv.setText(mTimeUtils.stringForTime2(((int) millisUntilFinished)));
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the label is reset, playback pauses, the icon shows
                    // paused, the cached timer is cleared, and the dialog's list is reset to its
                    // first state.
                    clockTimeTv.setText("定时");
                    xmPlayerManager.pause();
                    playerImg.setImageResource(R.mipmap.bf_bfq);
                    CacheTimerCloseData.closeTimerSet();
                    if (timerCloseDialog != null) {
                        timerCloseDialog.rebackTimerList();
                    }
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * Releases in order: the app bar listener, the voice listener, the banner and both info
     * strategies, the countdown, then the EventBus subscription. playSource is set back to
     * "recommend" for whatever plays next.
     */
    @Override
    protected void onDestroy() {
        MyApplication.playSource = "recommend";
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(this);
        }
        voiceSettingPopWin.unregisterVoiceListiner();
        super.onDestroy();
        if (mBannerRefreshController != null) {
            mBannerRefreshController.destroy();
        }
        if (mInformationAdStrategy != null) {
            mInformationAdStrategy.destroy();
        }
        if (mInformationAdCenterStrategy != null) {
            mInformationAdCenterStrategy.destroy();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles the alpha posted by onOffsetChanged: below 0.3, when the header is mostly faded, the
     * title fades in and slides to its place; otherwise it fades out and moves down 20 pixels.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            float offset = (float) msg.obj;
            if (titleTextView != null) {
                if (offset < 0.3) {
                    titleTextView.animate().setDuration(100).alpha(1.0f).translationY(0);
                } else {
                    titleTextView.animate().setDuration(100).alpha(0.0f).translationY(20);
                }
            }
        }
    };

    /**
     * Handler that BannerTimedRefreshRunnable uses to schedule banner refreshes on this thread.
     */
    private Handler adBannerHandler = new Handler(Looper.myLooper());
    private BannerTimedRefreshRunnable bannerTimedRefreshRunnable = new BannerTimedRefreshRunnable(adBannerHandler);

    /**
     * The header fades across the height it can travel above the title bar. With header 600, title
     * 120 and offset 240, alpha is 1 − 240/480 = 0.5, so both views sit at 0.5. Dropping the
     * pending message first means only the last offset within 100 ms animates the title.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int offset = Math.abs(verticalOffset);
        float mTotalScrollRange = appBarLayout.getTotalScrollRange();
        float alpha = 1.0f - (offset * 1.0f / (headerViewContainer.getHeight() - appTitleLayout.getHeight()) * 1.0f);
        headerViewContainer.setAlpha(alpha);
        appTitleLayout.setAlpha(1.0f - alpha);
        mHandler.removeMessages(1);
        Message message = new Message();
        message.what = 1;
        message.obj = alpha;
        mHandler.sendMessageDelayed(message, 100);
        // The bottom ad loads once the header has scrolled past half its height, for example
        // offset 301 with header 600. The flag is set only when a bottom strategy exists.
        if ((headerViewContainer.getHeight() / 2) < offset && !isShowBottomLoadAd && headerViewContainer.getHeight() > 0 && offset > 0) {
            if (mInformationAdStrategy != null) {
                loadBottomAd(mInformationAdStrategy);
                isShowBottomLoadAd = true;
            }
        }
        Log.d("yumioffset", offset + "");
    }

    /**
     * On a playback error the button shows paused and the recommendation dialog is added once; the
     * flag and isAdded together prevent a second add.
     */
    @Override
    protected void onRadioError() {
        super.onRadioError();
        isPlay = false;
        playerImg.setImageResource(R.mipmap.bf_bfq);
        try {
            if (!isShowDialog) {
                if (!radioRecommendDialog.isAdded()) {
                    getSupportFragmentManager().beginTransaction().add(radioRecommendDialog, "radio_play" +
                            "xmly_dialog").commitAllowingStateLoss();
                }
                isShowDialog = true;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Choosing a station from the dialog closes it, opens that station's detail page and finishes
     * this page.
     */
    @Override
    public void onItemClick(RadioBean radioBean) {
        if (radioBean != null) {
            try {
                if (isShowDialog) {
                    if (radioRecommendDialog.isAdded()) {
                        getSupportFragmentManager().beginTransaction().remove(radioRecommendDialog)
                                .commitAllowingStateLoss();
                    }
                    isShowDialog = false;
                }
            } catch (Exception e) {
            }
            RadioDetailActivity.start(this, radioBean);
            finish();
        }
    }

    /**
     * Expands the app bar by setting its behavior's top and bottom offset to 0; nothing happens
     * unless the behavior is an AppBarLayout.Behavior.
     */
    public void scrollToTop(boolean smooth) {
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(0);
        }
    }
}
