/*
 * Shows the playback screen for one album track. It loads every track of that track's album page
 * by page, hands the whole list to the shared player starting at the chosen track, and mirrors the
 * player's state in a header, a pager of cover cards, a seek bar and play, previous and next
 * controls. Player callbacks, ad callbacks, EventBus clock events and a weak-referenced Handler
 * all update the same fields, mainly albumAllTrackList, selected and inPlayTrack, which must stay
 * aligned with the player's queue index. onCreate fixes the order of setup: intent data, album
 * requests, optional ads, view wiring, then the track fetch; onDestroy undoes the registrations.
 * It also handles collecting the album locally or on the server, downloads, a sleep timer and a
 * short list of related albums.
 */
package cn.garvetro.activitys.playdetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import cn.garvetro.R;
import cn.garvetro.activitys.find.AlbumListActivity;
import cn.garvetro.activitys.mine.LoginManager;
import cn.garvetro.activitys.playdetails.viewpagerSupport.CardPagerAdapter;
import cn.garvetro.activitys.playdetails.viewpagerSupport.ShadowTransformer;
import cn.garvetro.adcontroll.AdController;
import cn.garvetro.adcontroll.bean.AdContent;
import cn.garvetro.adcontroll.bean.GlobalConfig;
import cn.garvetro.adcontroll.exception.NoConfigAdException;
import cn.garvetro.adcontroll.view.BannerView;
import cn.garvetro.base.MyActivity;
import cn.garvetro.base.MyApplication;
import cn.garvetro.cache.CachePreviousPlayData;
import cn.garvetro.cache.CacheTimerCloseData;
import cn.garvetro.cache.SPUtil;
import cn.garvetro.database.AlbumCollectDB;
import cn.garvetro.database.DBManager;
import cn.garvetro.dialog.AlbumProgramListDialog;
import cn.garvetro.dialog.TimerCloseDialog;
import cn.garvetro.event.AlbumClockEvent;
import cn.garvetro.event.CollectActionEvent;
import cn.garvetro.event.EventPostStatePlayManager;
import cn.garvetro.event.UpdateCollectionAlbumEvent;
import cn.garvetro.http.HttpBo;
import cn.garvetro.http.MyResultCallBack;
import cn.garvetro.manager.BannerRefreshController;
import cn.garvetro.model.MTrack;
import cn.garvetro.player.FmPlayerManagerContext;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.track.TrackHelperV2;
import cn.garvetro.utils.ThemeUtil;
import cn.garvetro.utils.TimeUtils;
import cn.garvetro.utils.ToastUtil;
import cn.garvetro.utils.yumi.ABTest;
import cn.garvetro.utils.yumi.BannerTimedRefreshRunnable;
import cn.garvetro.view.yumi.VoiceSettingPopWin;
import cn.brisafen.adadapter_controller.information.AdTypeBean;
import cn.brisafen.adadapter_controller.information.BaseInformationAdStrategy;
import cn.brisafen.adadapter_controller.support.AdManger;

import com.android.baseLib.bitmap.BaseBitmap;
import com.android.baseLib.http.BaseHttp;
import com.android.baseLib.http.Result;
import com.android.baseLib.manager.MyActivityManager;
import com.android.baseLib.util.TimeUtil;
import com.android.baseLib.view.FindViewId;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.umeng.analytics.MobclickAgent;
import com.ximalaya.ting.android.opensdk.datatrasfer.BaseRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.httputil.BaseResponse;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.advertis.Advertis;
import com.ximalaya.ting.android.opensdk.model.advertis.AdvertisList;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.BatchAlbumList;
import com.ximalaya.ting.android.opensdk.model.album.RelativeAlbums;
import com.ximalaya.ting.android.opensdk.model.album.SubordinatedAlbum;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.ximalaya.ting.android.opensdk.player.advertis.IXmAdsStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;
import com.ximalaya.ting.android.sdkdownloader.XmDownloadManager;
import com.ximalaya.ting.android.sdkdownloader.downloadutil.IDoSomethingProgress;
import com.ximalaya.ting.android.sdkdownloader.exception.AddDownloadException;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumPlayDetailActivity extends MyActivity implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Message code for the once-per-second loop in MyHandler that refreshes the elapsed-time
     * label. initView starts the loop, and it stops only when onDestroy clears the handler's
     * queue.
     */
    private static final int PROGRESS = 0x01;
    /**
     * Message code for the per-second countdown to the end of the current sound.
     * getAlbumClockEvent starts it when the sleep-timer option with index 1 is chosen.
     */
    private static final int CLOCKTIME = 0x02;


    private AlbumProgramListDialog albumProgramListDialog;//节目列表
    private TimerCloseDialog timerCloseDiaolg;
    /**
     * Set true when the player is already playing at setup or when showTopView runs. The play
     * button handler recomputes the value from the player instead of reading it.
     */
    private boolean isPlay = false;
    /**
     * Sort order sent as the sort parameter of every track page request and passed to the program
     * list dialog. onCreate replaces it with the intent extra, and showTopView resets it to asc
     * when it is empty.
     */
    private String rankType = "asc";
    /**
     * Index into albumAllTrackList of the track shown. It is also the index passed to the player's
     * playList, so it is resynchronised from the player's current index on every sound switch.
     */
    private int selected = 0;
    /**
     * Collected state of the album. checkAlbumIsCollected sets it from the local database or the
     * server, and collectAction flips it only after a local write or a successful server reply.
     */
    private boolean isCollected = false;
    private XmDownloadManager xmDownloadManager;
    /**
     * Cleared before each related-album request; no other method in this class reads it.
     */
    private String albumIdsBy4para = "";//相关推荐专辑ID
    /**
     * Formats the elapsed label and both countdown labels. initView creates it before the handler
     * that uses it.
     */
    private TimeUtils mTimeUtils;
    private MyHandler mHandler;
    /**
     * Accumulates every page returned by getAlbumAllTrack. The player queue, the card pager and
     * the previous and next buttons all index into this same list, so its order must not change
     * once playback starts.
     */
    private List<Track> albumAllTrackList = new ArrayList<>();
    /**
     * Track currently shown. It is first read from the intent, then replaced by the matching list
     * entry in checkPlayIndex and by the player's track on each sound switch.
     */
    private Track inPlayTrack;
    /**
     * Cleared in onDestroy so that a late sound-switch callback stops repainting the header.
     */
    private boolean isLive = true;
    private ShadowTransformer mCardShadowTransformer;
    /**
     * Rebuilt in initCardView once every page has loaded; a card's position equals its track's
     * position in albumAllTrackList.
     */
    private CardPagerAdapter mCardAdapter;//卡片轮播图
    /**
     * Makes the upward-swipe analytics event fire once per screen rather than on every scroll
     * callback past 50 pixels.
     */
    private boolean isSwiperUp = false;
    /**
     * Both ids are kept as strings because they go straight into request maps and analytics.
     * albumId stays null when the intent track has no album.
     */
    private String trackId, albumId;//喜马拉雅数据
    @FindViewId(id = R.id.app_bar_layout)
    private AppBarLayout appBarLayout;
    @FindViewId(id = R.id.rl_title)
    ImageView appTitleLayout;
    @FindViewId(id = R.id.header_view_container)
    View headerViewContainer;
    @FindViewId(id = R.id.title_text_anim)
    private TextView titleTVText;

    @FindViewId(id = R.id.img_bg)
    private ImageView imgBg;
    @FindViewId(id = R.id.tv_program_name)
    private TextView programNameTv;
    @FindViewId(id = R.id.ll_clock)
    private View timerImg;
    @FindViewId(id = R.id.progress_bar)
    private ProgressBar mProgressBar;
    @FindViewId(id = R.id.seekbar)
    private SeekBar mSeekBar;
    @FindViewId(id = R.id.img_player)
    private ImageView playerImg;
    @FindViewId(id = R.id.img_download)
    private ImageView downloadImg;
    @FindViewId(id = R.id.img_last_voice)
    private ImageView lastVoiceImg;
    @FindViewId(id = R.id.img_next_voice)
    private ImageView nextVoiceImg;
    @FindViewId(id = R.id.collection_text)
    private TextView collectionTvText;
    @FindViewId(id = R.id.img_collect)
    private ImageView collectImg;
    @FindViewId(id = R.id.ll_recommend)
    private View llRecommendView;
    @FindViewId(id = R.id.img_album_list)
    private ImageView albumListImg;
    @FindViewId(id = R.id.tv_start_time)
    private TextView startTimeTv;
    @FindViewId(id = R.id.tv_end_time)
    private TextView endTimeTv;
    @FindViewId(id = R.id.tv_clock_time)
    private TextView clockTimeTv;


    @FindViewId(id = R.id.data_source_tv)
    private TextView dataSourceTv;
    @FindViewId(id = R.id.ll_radio_list)
    private LinearLayout radioListView;

    @FindViewId(id = R.id.scroll_view)
    private NestedScrollView mScrollView;
    @FindViewId(id = R.id.flContainer)
    private FrameLayout flContainer;
    @FindViewId(id = R.id.img_exit)
    private View exitImage;
    @FindViewId(id = R.id.yl_modulation)
    private View ylModulation;
    @FindViewId(id = R.id.viewPager)
    private ViewPager mViewPager;
    /**
     * Holds the sleep-timer countdown. getAlbumClockEvent cancels any existing one before starting
     * another, so at most one runs, and onDestroy cancels it too.
     */
    private CountDownTimer countDownTimer;
    private VoiceSettingPopWin voiceSettingPopWin;
    /**
     * Created only by initSdkBannerView, so it stays null when ads are off or the banner config
     * says NO_AD. Every use checks it for null.
     */
    private BannerRefreshController mBannerRefreshController;
    //FEED信息流
    private BaseInformationAdStrategy<AdTypeBean> mInformationAdStrategy;
    @FindViewId(id = R.id.fl_ad_container_info)
    private FrameLayout flAdContainerInfo;
    @FindViewId(id = R.id.fl_ad_bottom)
    private FrameLayout adBottomView;
    /**
     * Feed ad strategy for the centre container flAdContainerInfo. Unlike the bottom strategy, it
     * is loaded as soon as it is created.
     */
    private BaseInformationAdStrategy<AdTypeBean> mInformationAdCenterStrategy;
    /**
     * Guards loadBottomAd so the bottom feed ad is requested at most once, however many scroll
     * events pass the threshold.
     */
    boolean isBottomAdLoad;

    /**
     * Bound to the looper of the thread creating the activity, the main thread, so the banner
     * refresh runnable posts its work back onto the UI thread.
     */
    private Handler adBannerHandler = new Handler(Looper.myLooper());
    /**
     * Started in onStart and stopped in onStop, so timed banner refreshes run only while the
     * screen is visible.
     */
    private BannerTimedRefreshRunnable bannerTimedRefreshRunnable = new BannerTimedRefreshRunnable(adBannerHandler);

    /**
     * 打开专辑播放详情页
     *
     * @param trackId 声音ID   这里是用来兑换的，需要再网络请求转换成 Track 对象
     */
    public static void startAlbumPlayDetailActivity(final Context context, String trackId, final String sort) {

        // Turns a bare track id into a Track before opening the screen. The single-track endpoint
        // is queried, the second callback parses the raw JSON into MTrack, and onSuccess converts
        // it and delegates to the Track overload. A failed request or a null conversion opens
        // nothing. This path never sets the download extra, so the screen starts with downloads
        // refused.
        HashMap<String, String> map = new HashMap<>();
        map.put("track_id", trackId);
        CommonRequest.baseGetRequest("http://api.ximalaya.com/openapi-gateway-app/tracks/get_single", map, new IDataCallBack<MTrack>() {
            @Override
            public void onSuccess(final MTrack xmTrack) {
                Track track = MTrack.toXmTrack(xmTrack);
                if (track != null) {
                    startAlbumPlayDetailActivity(context, track, sort);
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        }, new BaseRequest.IRequestCallBack<MTrack>() {
            @Override
            public MTrack success(String json) throws Exception {
                // The Gson TypeToken gives the parser the concrete MTrack type of the response
                // body.
                MTrack returnData = BaseResponse.getResponseBodyStringToObject(new TypeToken<MTrack>() {
                }.getType(), json);
                return returnData;
            }
        });

    }


    /**
     * 打开专辑播放详情页
     */
    public static void startAlbumPlayDetailActivity(final Context context, Track track, String sort) {

        // onCreate reads intent_track and intent_sort back. Without intent_daownload_status, the
        // download button reports that downloading is not supported.
        Intent intent = new Intent(context, AlbumPlayDetailActivity.class);
        intent.putExtra("intent_track", track);
        intent.putExtra("intent_sort", sort);
        context.startActivity(intent);


    }

    /**
     * Works like the Track overload but also carries the download permission flag. It records one
     * extra analytics event, only when the caller names the source find.
     */
    public static void startAlbumPlayDetailActivity(Context context, Track track, String sort, String source, boolean isDaownload) {
        Intent intent = new Intent(context, AlbumPlayDetailActivity.class);
        intent.putExtra("intent_track", track);
        intent.putExtra("intent_sort", sort);
        intent.putExtra("intent_daownload_status", isDaownload);

        if (!TextUtils.isEmpty(source) && "find".equals(source)) {
            TrackHelperV2.track(context, "find_album_jiemu_open");
        }
        context.startActivity(intent);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_play_detail);


        ABTest.upMovenCollectionShow();
        // Registered here and unregistered last in onDestroy. The only subscriber method in this
        // class is getAlbumClockEvent.
        EventBus.getDefault().register(this);
        // Posted sticky, so subscribers that register later still receive the last instance.
        EventBus.getDefault().postSticky(new EventPostStatePlayManager());
        ThemeUtil.setStatusBarTransparent(this, false, false);
        TrackHelperV2.track(this, "album_play_page_pv_uv");

        voiceSettingPopWin = new VoiceSettingPopWin(this);
        voiceSettingPopWin.registerVoiceListiner();
        // The offset listener fades the header and the title bar as the app bar collapses;
        // onDestroy removes it.
        appBarLayout.addOnOffsetChangedListener(this);

        isLive = true;
        // The track may be missing from the intent. Later steps such as getAlbumAllTrack and
        // playTrackList return early on a null track.
        inPlayTrack = getIntent().getParcelableExtra("intent_track");
        isCandownlad = getIntent().getBooleanExtra("intent_daownload_status", false);
        collectionTvText.setText(ABTest.ABTestPlayPage());
        // albumId comes from the track's album, not from an extra. Every album request below needs
        // it, so this step must run before albumDetail, initView and getAlbumAllTrack.
        SubordinatedAlbum album = (inPlayTrack != null) ? inPlayTrack.getAlbum() : null;
        if (album != null) {
            HttpBo.statisticsWatch(album.getAlbumTitle(), String.valueOf(album.getAlbumId()));
            albumId = album.getAlbumId() + "";
        }

        // May be null when the caller passed no sort; showTopView later substitutes asc.
        rankType = getIntent().getStringExtra("intent_sort");
        trackId = (inPlayTrack != null) ? inPlayTrack.getDataId() + "" : null;

        albumDetail();

        // Must be set before initView, which hands this manager to the program list dialog.
        xmDownloadManager = XmDownloadManager.getInstance();

        // The ad configs are read before initScrollView. The scroll listener reads
        // mInformationAdStrategy only when it fires, so a strategy created here is available to
        // it.
        if (SPUtil.isLoadAd()) { //是否显示广告相关
            getBannerAdConfig();
            getInfoAdConfig();
        }

        initScrollView();
        initView();
        // Starts the paged fetch of the whole album. Playback and the card pager are set up only
        // after the last page arrives.
        getAlbumAllTrack(1);
        getXmlyRecommendData();
        MobclickAgent.onEvent(mActivity, "album_play_detail_open");


        // The runnable asks for the controller through this callback on each refresh. It therefore
        // sees the controller built by the ad setup above, or null when ads are off.
        bannerTimedRefreshRunnable.setBannerRefresh(new BannerTimedRefreshRunnable.BannerRefresh() {
            @Override
            public BannerRefreshController getBannerController() {
                return mBannerRefreshController;
            }
        });

        // A separate event is sent only when the play source is recommend. Three more events
        // follow, each carrying one property, so the map is cleared between them.
        if (MyApplication.playSource.equals("recommend")) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("from_s", MyApplication.playSource);
            TrackHelperV2.track(this, "User_new_play_count", properties);
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("type_s", "album");
        TrackHelperV2.track(this, "User_new_play_count", properties);
        properties.clear();
        properties.put("copyright_s", "喜马拉雅");
        TrackHelperV2.track(this, "User_new_play_count", properties);

    }

    /**
     * Fetches the album record through the batch endpoint, with albumId as the single id, and
     * caches the first album's play count in CachePreviousPlayData. An empty result leaves the
     * cached count unchanged, and a failure shows a toast.
     */
    private void albumDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("ids", "" + albumId);
        CommonRequest.getBatch(map, new IDataCallBack<BatchAlbumList>() {

            @Override
            public void onSuccess(BatchAlbumList batchAlbumList) {
                if (batchAlbumList.getAlbums().size() > 0) {
                    CachePreviousPlayData.AlbumPlayCount = batchAlbumList.getAlbums().get(0).getPlayCount();
                }
            }

            @Override
            public void onError(int i, String s) {
                ToastUtil.show("数据获取失败");
            }
        });
    }

    /**
     * Scroll handling uses two thresholds. Past 100 pixels, the bottom feed ad is requested
     * through loadBottomAd, which ignores repeats. Past 50 pixels, one analytics event is sent,
     * guarded by isSwiperUp. A single scroll to 120 pixels therefore triggers both.
     */
    private void initScrollView() {
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int MAX_SCROLL_UP_DISTANCE = 100;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > MAX_SCROLL_UP_DISTANCE) {//触发广告逻辑
                    loadBottomAd(mInformationAdStrategy);
                }
                if (!isSwiperUp && scrollY > 50) {
                    isSwiperUp = true;
                    TrackHelperV2.track(getApplicationContext(), "album_play_page_show_xiangshanghuadong_click_count");
                }
            }
        });
    }

    /**
     * Returns without setting the flag when no strategy exists, so a scroll before the ads are set
     * up does not use up the one allowed load.
     */
    private void loadBottomAd(BaseInformationAdStrategy<AdTypeBean> informationAdStrategy) {
        if (isBottomAdLoad) return;
        if (informationAdStrategy == null) return;
        isBottomAdLoad = true;
        informationAdStrategy.loadAd();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Double-brace initialisation: an anonymous ArrayMap subclass whose initializer puts
        // albumId, sent every time the screen resumes.
        TrackHelper.track(this, "album_play_show", new ArrayMap<String, Object>() {
            {
                put("albumId", albumId);
            }
        });
    }

    /**
     * Builds the dialogs, registers the player and ad listeners with FmPlayerManagerContext,
     * starts the elapsed-time loop and wires every control to the shared click listener. mHandler
     * is created here, so onOffsetChanged and getAlbumClockEvent depend on this method having run.
     * onDestroy removes the listeners registered here.
     */
    private void initView() {
        albumProgramListDialog = new AlbumProgramListDialog(mActivity, albumId, rankType, xmPlayerManager, xmDownloadManager);
        albumProgramListDialog.setCancelable(false);
        albumProgramListDialog.setOnMyClickItemListener(new AlbumProgramListDialog.OnMyClickItemListener() {
            @Override
            public void playTrack(int index, Track track) {//点击某一条目
                // Choosing an entry in the list dialog takes the same path as a swipe or a button
                // press, so the queue index and the card stay aligned.
                playTrackList(track);
            }

            @Override
            public void downloadTrack(int index, Track track) {

            }
        });

        timerCloseDiaolg = new TimerCloseDialog(mActivity, false);
        timerCloseDiaolg.setCancelable(true);

        // The chosen duration in milliseconds goes straight to the player's timed pause. The
        // on-screen countdown is driven separately by AlbumClockEvent.
        timerCloseDiaolg.setOnCloseTiemerSetListener(ms -> {
            xmPlayerManager.pausePlayInMillis(ms);
        });

        FmPlayerManagerContext.getInstance().addPlayerStatusListener(mXmPlayerStatusListener);
        FmPlayerManagerContext.getInstance().addAdsStatusListener(mAdsListener);
        //更新UI
        if (xmPlayerManager.isPlaying()) {
            isPlay = true;
        }
        mTimeUtils = new TimeUtils();
        mHandler = new MyHandler(this);
        // Starts the PROGRESS loop; MyHandler reposts it every second until onDestroy clears the
        // queue.
        mHandler.sendEmptyMessage(PROGRESS);
        //拖动进度条
        mSeekBar.setMax(xmPlayerManager.getDuration());
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Only the release is acted on, so dragging does not issue a seek for every
            // intermediate position. The progress value uses the same unit as getDuration, which
            // set the maximum.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                TrackHelperV2.track(getApplicationContext(), "album_play_page_progress_td_count");
                int p = seekBar.getProgress();
                xmPlayerManager.seekTo(p);
            }
        });
        clockTimeTv.setText("定时播放");
        playerImg.setOnClickListener(click);
        downloadImg.setOnClickListener(click);
        lastVoiceImg.setOnClickListener(click);
        nextVoiceImg.setOnClickListener(click);
        collectImg.setOnClickListener(click);
        llRecommendView.setOnClickListener(click);
        albumListImg.setOnClickListener(click);
        timerImg.setOnClickListener(click);
        ylModulation.setOnClickListener(click);
        exitImage.setOnClickListener(click);
        // A sleep timer still set from an earlier screen is restored by calling the event handler
        // directly. This runs after mHandler exists, which the handler needs.
        if (CacheTimerCloseData.getTimeIndex() > 0) {
            getAlbumClockEvent(new AlbumClockEvent(CacheTimerCloseData.getTimeIndex()));
        }
    }


    /**
     * Loads the album's tracks 200 at a time, calling itself with the next page while a page comes
     * back full. For 450 tracks, pages 1 and 2 return 200 each and page 3 returns 50, so the list
     * holds 450 before playback starts. With exactly 400, page 3 comes back empty and ends the
     * chain. Only the final page starts playback of inPlayTrack and builds the cover cards. A
     * request for page 0 clears the list first.
     */
    private void getAlbumAllTrack(final int pageNum) {
        if (null == inPlayTrack) return;  //解决数据异常出现的闪退

        if (pageNum == 0) {
            albumAllTrackList.clear();
        }
        Map<String, String> map = new HashMap<>();
        map.put("album_id", albumId);
        map.put("sort", rankType);
        map.put("page", pageNum + "");
        map.put("count", 200 + "");
        CommonRequest.getTracks(map, new IDataCallBack<TrackList>() {
            @Override
            public void onSuccess(TrackList trackList) {
                List<Track> trackArray = trackList.getTracks();
                albumAllTrackList.addAll(trackList.getTracks());
                int page = pageNum;
                // A full page means more tracks may follow; a shorter page is treated as the last
                // one.
                if (trackArray.size() >= 200) {
                    getAlbumAllTrack(++page);
                } else {
                    //歌曲
                    playTrackList(inPlayTrack);

                    // One cover per track, in list order, so a card's index matches its track's
                    // index.
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < albumAllTrackList.size(); i++) {
                        list.add(albumAllTrackList.get(i).getCoverUrlMiddle());
                    }

                    //图片
                    initCardView(list, checkPlayIndex(inPlayTrack));
                }
            }


            @Override
            public void onError(int i, String s) {
                Log.d("yumi", "4556");
                // Hides the loading spinner that initCardView would otherwise hide. No further
                // page is requested, and tracks already added stay in the list.
                mProgressBar.setVisibility(View.GONE);
                ToastUtil.show("数据获取失败");
            }
        });
    }

    /**
     * Plays a track within the album queue. Its index is looked up in albumAllTrackList, and the
     * whole list is handed to the player starting there, so the player's index and selected agree.
     * While the list is still empty nothing is queued, but the header is still refreshed.
     * checkPlayState runs first, against the track that was shown before this call.
     */
    private void playTrackList(Track track) {
        if (null == track) return; //解决数据异常出现的闪退
        checkPlayState();
        selected = checkPlayIndex(track);         //歌曲选中的id
        // checkPlayIndex returns 0 for an empty list, so this check is what keeps an empty album
        // from being queued.
        if (albumAllTrackList.size() > selected) {
            // New-user analytics go out as separate events, each carrying one property. The album
            // event is skipped when the track has no album.
            if (MyApplication.isNewMachine) {
                Map<String, Object> properties = new HashMap<>();
                properties.put("from_s", MyApplication.playSource);
                TrackHelperV2.track(MyApplication.getContext(), "Content_new_user_play", properties);
                properties.clear();
                properties.put("type_s", "album");
                TrackHelperV2.track(MyApplication.getContext(), "Content_new_user_play", properties);
                properties.clear();
                properties.put("copyright_s", "喜马拉雅");
                TrackHelperV2.track(MyApplication.getContext(), "Content_new_user_play", properties);
                properties.clear();
                if (track.getAlbum() != null) {
                    properties.put("album", track.getAlbum().getAlbumTitle());
                    TrackHelperV2.track(MyApplication.getContext(), "Ranking_play_new_user_count", properties);
                }
            }

            FmPlayerManagerContext.getInstance().playList(albumAllTrackList, selected);
        }
        // Here inPlayTrack is the list entry matched by checkPlayIndex when one was found, and it
        // is what gets cached and shown.
        if (null != inPlayTrack)
            CachePreviousPlayData.saveTrack(inPlayTrack);
        showTopView(inPlayTrack);
    }

    /**
     * Finds the position of a track in albumAllTrackList by matching both the data id and the
     * title. The first match wins and also replaces inPlayTrack with the list's own instance. For
     * ids [11, 12, 13] and a track with id 13 and the same title, the result is 2. A null track,
     * an empty list or no match gives 0.
     */
    private int checkPlayIndex(Track track) {
        int playPosition = 0;
        if (track == null) {
            return playPosition;
        }
        if (albumAllTrackList == null || albumAllTrackList.isEmpty()) {
            return playPosition;
        }

        for (int position = 0; position < albumAllTrackList.size(); position++) {
            if (albumAllTrackList.get(position) != null && albumAllTrackList.get(position).getDataId() == track.getDataId()
                    && albumAllTrackList.get(position).getTrackTitle().equals(track.getTrackTitle())) {
                playPosition = position;
                inPlayTrack = albumAllTrackList.get(position);
                break;
            }
        }

        return playPosition;
    }

    /**
     * Sets inPlayTrack and repaints the header from it. The blurred large cover goes on both the
     * background and the collapsed title bar, both title labels are set, the elapsed label resets
     * to 00:00 and the total comes from the track's duration. It also refreshes the collect state
     * and falls back to ascending order when no sort was given.
     */
    private void showTopView(Track track) {
        if (track == null) return;
        inPlayTrack = track;
        isPlay = true;
        BaseBitmap.showBlurTransformation(mActivity, imgBg, inPlayTrack.getCoverUrlLarge());
        BaseBitmap.showBlurTransformation(mActivity, appTitleLayout, inPlayTrack.getCoverUrlLarge());
        programNameTv.setText(inPlayTrack.getTrackTitle());
        titleTVText.setText(inPlayTrack.getTrackTitle());
        startTimeTv.setText("00:00");
        endTimeTv.setText(TimeUtil.int2Str(inPlayTrack.getDuration()));
        if (null != inPlayTrack && inPlayTrack.getAlbum() != null) {
            checkAlbumIsCollected();
        }
        if (TextUtils.isEmpty(rankType)) {
            rankType = "asc";
        }
    }

    /**
     * Read from the intent in onCreate. Only the five-argument starter sets the extra, so every
     * other entry point leaves downloads refused.
     */
    private boolean isCandownlad = false;

    /**
     * When checkLoginV2 returns false, the state comes from the local collection table. Otherwise
     * the server is asked, and a status of 1 means collected. Every server outcome, including a
     * failure or an empty body, still calls updateAlbumCollectView, which then shows the previous
     * isCollected.
     */
    private void checkAlbumIsCollected() {
        if (inPlayTrack == null || inPlayTrack.getAlbum() == null) return;

        if (!LoginManager.getInstance().checkLoginV2(this)) {
            isCollected = DBManager.getInstance().queryAlbumCollectionHaveSaveDB(String.valueOf(inPlayTrack.getAlbum().getAlbumId()));
            updateAlbumCollectView();
        } else {
            HttpBo.checkAlbumCollectState(String.valueOf(inPlayTrack.getAlbum().getAlbumId()), "collect_album_id", new MyResultCallBack() {
                @Override
                public void onResultSuccess(int requestCode, Result result) {
                    if (result.isSuccess()) {
                        CheckCollectStateBean mColState = result.getObj(CheckCollectStateBean.class);
                        if (mColState != null) {
                            isCollected = "1".equals(mColState.getStatus());
                            updateAlbumCollectView();
                        } else {
                            updateAlbumCollectView();
                        }
                    } else {
                        updateAlbumCollectView();
                    }
                }

                @Override
                public void onFailed(int requestCode, Response<String> response) {
                    super.onFailed(requestCode, response);
                    updateAlbumCollectView();
                }
            });
        }
    }

    /**
     * The icon choice is delegated to the A/B helper. The sticky UpdateCollectionAlbumEvent lets
     * subscribers that register later still pick up the change.
     */
    private void updateAlbumCollectView() {
        collectImg.setImageResource(ABTest.ABTestCollectionIcon(isCollected));
        EventBus.getDefault().postSticky(new UpdateCollectionAlbumEvent());
    }

    /**
     * Builds a new adapter on each call, with one card per cover URL in the same order as
     * albumAllTrackList. The first setIndexCard call runs before the page listener is attached, so
     * that move cannot start playback.
     */
    private void initCardView(List<String> list, int checkPlayIndex) {
        mProgressBar.setVisibility(View.GONE);
        mCardAdapter = new CardPagerAdapter(mActivity);
        mCardAdapter.clearAllCard();
        for (int i = 0; i < list.size(); i++) {
            mCardAdapter.addCardItem(list.get(i));
        }
        mViewPager.setAdapter(mCardAdapter);
        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter);

        setIndexCard(checkPlayIndex);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Swiping to a card plays the track at that index, so the card order must match
            // albumAllTrackList. A card moved to the player's own index is not played again.
            @Override
            public void onPageSelected(int i) {
                selected = i;     //歌曲选中的id
                setIndexCard(selected);
                if (selected != xmPlayerManager.getCurrentIndex()) {
                    playTrackList(albumAllTrackList.get(selected));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        mViewPager.setCurrentItem(checkPlayIndex);

    }

    /**
     * Moves the pager only when the index is below the adapter's page count and the transformer
     * exists; otherwise the call does nothing.
     */
    private void setIndexCard(int checkPlayIndex) {
        if (mViewPager.getAdapter() != null && checkPlayIndex < mViewPager.getAdapter().getCount()) {
            if (mCardShadowTransformer != null) {
                mCardShadowTransformer.onPageScrollStateChanged(checkPlayIndex);
                mViewPager.setCurrentItem(checkPlayIndex, true);
            }
        }
    }

    /**
     * Sets the button icon and drives the player to match. The same two mipmap icons are used by
     * showPauseState and showPlayingState.
     */
    private void showPlayView(boolean isPlay) {
        playerImg.setImageResource(isPlay ? R.mipmap.bf_zt : R.mipmap.bf_bfq);
        if (isPlay) {
            xmPlayerManager.play();
        } else {
            xmPlayerManager.pause();
        }
    }

    /**
     * Requests the albums related to albumId. A failure leaves the recommendation rows as they
     * were.
     */
    private void getXmlyRecommendData() {
        albumIdsBy4para = "";
        Map<String, String> map = new HashMap<>();
        map.put("albumId", albumId);
        CommonRequest.getRelativeAlbums(map, new IDataCallBack<RelativeAlbums>() {
            @Override
            public void onSuccess(RelativeAlbums relativeAlbums) {
                List<Album> albums = relativeAlbums.getRelativeAlbumList();
                showRecommendView(albums);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }


    /**
     * Drops albums whose title is the empty string, then shows at most five rows. removeAll
     * modifies the passed list itself, so the position captured by each click handler indexes the
     * filtered list. For seven albums with one untitled, six remain and five rows are built.
     */
    private void showRecommendView(final List<Album> recommendRadio) {

        List<Album> list = new ArrayList<>();
        for (int i = 0; i < recommendRadio.size(); i++) {
            if ("".equals(recommendRadio.get(i).getAlbumTitle())) {
                list.add(recommendRadio.get(i));
            }
        }
        recommendRadio.removeAll(list);

        int num = recommendRadio.size();
        if (num>5){
            num = 5;
        }
        radioListView.removeAllViews();
        for (int i = 0; i < num; i++) {

            final int position = i;
            View inflate = mInflater.inflate(R.layout.item_radio, null);
            View llItem = inflate.findViewById(R.id.item_rl);
            ImageView imgCover = (ImageView) inflate.findViewById(R.id.item_img);
            TextView tvTitle = (TextView) inflate.findViewById(R.id.item_title);
            TextView tvIntro = (TextView) inflate.findViewById(R.id.item_intro);
            TextView tvPlayInfo = (TextView) inflate.findViewById(R.id.item_play_num);
            ImageView playImg = (ImageView) inflate.findViewById(R.id.player);
            playImg.setVisibility(View.GONE);
            BaseBitmap.displayLoadRound(mActivity,imgCover,recommendRadio.get(i).getCoverUrlLarge(),R.mipmap.ic_bg_gray_loadfail, 4);
            tvTitle.setText(recommendRadio.get(i).getAlbumTitle());
            tvIntro.setText(recommendRadio.get(i).getAlbumIntro());
            tvPlayInfo.setText(recommendRadio.get(i).getIncludeTrackCount()+"集");
            // Horizontal padding is 20dp and vertical padding is half of that. On a density where
            // 20dp is 60 pixels, the vertical padding is 30.
            int padding = DensityUtil.dp2px(20);
            int v = padding / 2;
            inflate.setPadding(padding, v,padding, v);
            radioListView.addView(inflate);
            // A click closes any AlbumDetailActivity found through MyActivityManager, then opens a
            // fresh one for the chosen album. It also sets the shared play source to recommend,
            // which later play analytics read.
            llItem.setOnClickListener(view -> {
                MyApplication.playSource = "recommend";
                TrackHelperV2.track(getApplicationContext(), "album_play_page_any_recommend_radio_click_count");
                AlbumDetailActivity activity = (AlbumDetailActivity) (MyActivityManager.getActivity().get(AlbumDetailActivity.class));
                if (activity != null) {
                    activity.finish();
                }
                AlbumDetailActivity.startAlbumDetailActivity(mActivity, recommendRadio.get(position).getId() + "");

                // Inside a lambda, this refers to the activity itself, so the activity is passed
                // as the context.
                TrackHelper.track(this, "play_list_click", new ArrayMap<String, Object>() {
                    {
                        put("albumId", recommendRadio.get(position).getId());
                    }
                });
            });
        }
    }

    /**
     * Toggles the album's collected state. When checkLoginV2 returns false, the change is written
     * to the local collection table and the flag flips at once. Otherwise, if checkLogin passes,
     * the server is called, and the flag flips only after a successful reply, which also posts
     * CollectActionEvent. A failed server call shows a toast and leaves the icon unchanged.
     */
    private void collectAction() {
        if (inPlayTrack == null || inPlayTrack.getAlbum() == null) return;

        if (!LoginManager.getInstance().checkLoginV2(this)) {
            if (isCollected) {
                DBManager.getInstance().deleteAlbumCollectionAlbumId(String.valueOf(inPlayTrack.getAlbum().getAlbumId()));
            } else {
                // The local record keeps the album id, cover, title, the collect_album_id type tag
                // and the current track's data id.
                AlbumCollectDB acd = new AlbumCollectDB();
                acd.setAlbumId(String.valueOf(inPlayTrack.getAlbum().getAlbumId()));
                acd.setCover(inPlayTrack.getCoverUrlLarge());
                acd.setType("collect_album_id");
                acd.setId(String.valueOf(inPlayTrack.getDataId()));
                acd.setTitle(inPlayTrack.getAlbum().getAlbumTitle());
                DBManager.getInstance().saveAlbumId(acd);
            }
            isCollected = !isCollected;
            updateAlbumCollectView();
        } else if (LoginManager.getInstance().checkLogin(this)) {
            if (isCollected) {
                HttpBo.unCollectAlbum(albumId, "collect_album_id", new MyResultCallBack() {
                    @Override
                    public void onResultSuccess(int requestCode, Result result) {
                        if (result.isSuccess()) {
                            EventBus.getDefault().post(new CollectActionEvent());
                            isCollected = !isCollected;
                            updateAlbumCollectView();
                        } else {
                            Toast.makeText(MyApplication.getContext(), "操作失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, Response<String> response) {
                        super.onFailed(requestCode, response);
                        Toast.makeText(MyApplication.getContext(), "操作失败", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                HttpBo.collectAlbum(inPlayTrack.getAlbum().getAlbumTitle(), albumId, "collect_album_id", new MyResultCallBack() {
                    @Override
                    public void onResultSuccess(int requestCode, Result result) {
                        if (result.isSuccess()) {
                            EventBus.getDefault().post(new CollectActionEvent());
                            isCollected = !isCollected;
                            updateAlbumCollectView();
                        } else {
                            Toast.makeText(MyApplication.getContext(), "操作失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, Response<String> response) {
                        super.onFailed(requestCode, response);
                        Toast.makeText(MyApplication.getContext(), "操作失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * One listener serves every control; the target is identified by comparing the clicked view
     * with each field.
     */
    private View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == playerImg) {
                MobclickAgent.onEvent(mActivity, "android_click_album_palybtn");
                //播放或者暂停
                isPlay = !xmPlayerManager.isPlaying();
                showPlayView(isPlay);
            } else if (v == lastVoiceImg) {
                TrackHelperV2.track(getApplicationContext(), "album_play_page_shangyige_click_count");
                // Previous is allowed only when an earlier index exists in the list; at index 0 a
                // toast is shown instead.
                if (selected > 0 && selected < albumAllTrackList.size()) {
                    selected--;
                    playTrackList(albumAllTrackList.get(selected));
                    showPlayView(true);
                    setIndexCard(selected);
                } else {
                    ToastUtil.show("没有上一首了");
                }
            } else if (v == nextVoiceImg) {
                TrackHelperV2.track(getApplicationContext(), "album_play_page_next_click_count");
                // With 10 tracks, next works up to index 8, moving to 9; at index 9 a toast is
                // shown. An empty list makes size minus one equal -1, so next is refused.
                if (selected < albumAllTrackList.size() - 1) {
                    selected++;
                    playTrackList(albumAllTrackList.get(selected));
                    showPlayView(true);
                    setIndexCard(selected);
                } else {
                    ToastUtil.show("没有下一首了");
                }
            } else if (v == collectImg) {
                if (null != inPlayTrack && inPlayTrack.getAlbum() != null) {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("album", inPlayTrack.getAlbum().getAlbumTitle());
                    TrackHelperV2.track(MyApplication.getContext(), "Ranking_collect_new_user_count", properties);
                }
                MobclickAgent.onEvent(mActivity, "android_click_album_collect_btn");
                ABTest.upMovenCollectionClick();
                TrackHelperV2.track(getApplicationContext(), "album_play_page_right_collection_count");
                collectAction();
                TrackHelper.track(AlbumPlayDetailActivity.this, "play_collect_click", new ArrayMap<String, Object>() {
                    {
                        put("albumId", albumId);
                    }
                });
            } else if (v == llRecommendView) {
                //相关推荐
                AlbumListActivity activity = (AlbumListActivity) (MyActivityManager.getActivity().get(AlbumListActivity.class));
                // Any AlbumListActivity already open is finished first. The new one is titled and
                // keyed by albumId.
                if (activity != null) {
                    activity.finish();
                }
                MobclickAgent.onEvent(mActivity, "android_click_album_recommend_btn");
                Intent intent = new Intent(mActivity, AlbumListActivity.class);
                intent.putExtra("title", "相关推荐");
                intent.putExtra("intent_id", albumId);
                mActivity.startActivity(intent);
            } else if (v == downloadImg) {
                MobclickAgent.onEvent(mActivity, "android_click_albumdownload_btn");
                TrackHelper.track(AlbumPlayDetailActivity.this, "play_download_click", new ArrayMap<String, Object>() {
                    {
                        put("albumId", albumId);
                    }
                });
                // A download needs a current track and the intent's permission flag. A track that
                // already has download info is reported as downloaded instead of being queued
                // again.
                if (inPlayTrack != null) {
                    if (!isCandownlad) {
                        ToastUtil.show("该声音目前不支持下载");
                        return;
                    }
                    if (xmDownloadManager.getDownloadInfo(inPlayTrack.getDataId(), true) != null) {
                        ToastUtil.show("已经下载完成");
                    } else {
                        xmDownloadManager.downloadSingleTrack(inPlayTrack.getDataId(), true, new IDoSomethingProgress<AddDownloadException>() {
                            @Override
                            public void begin() {
                                ToastUtil.show("已添加到下载列表");
                            }

                            @Override
                            public void success() {
                                ToastUtil.show("已经下载完成");
                            }

                            @Override
                            public void fail(AddDownloadException addDownloadException) {
                                ToastUtil.show("下载错误");
                            }
                        });
                    }
                }
            } else if (v == albumListImg) {
                TrackHelperV2.track(getApplicationContext(), "album_play_page_show_list_click_count");
                // The dialog's data is refreshed before every show.
                albumProgramListDialog.onRefreshData();
                albumProgramListDialog.show();
            } else if (v == timerImg) {//定时关闭
                TrackHelperV2.track(getApplicationContext(), "album_play_page_show_timer_click_count");
                timerCloseDiaolg.show();
                TrackHelper.track(AlbumPlayDetailActivity.this, "album_play_timer_show", new ArrayMap<String, Object>() {
                    {
                        put("albumId", albumId);
                    }
                });
            } else if (v == ylModulation) {//音量调节
                voiceSettingPopWin.show(v);
                TrackHelperV2.track(AlbumPlayDetailActivity.this, "play_page_volume_button_click");
            } else if (v == exitImage) {
                Map<String, Object> properties = new HashMap<>(1);
                properties.put("ab", MyApplication.AppVersion);
                TrackHelperV2.track(AlbumPlayDetailActivity.this, "find_page_album_detail_back_count", properties);
                TrackHelperV2.track(AlbumPlayDetailActivity.this, "album_play_page_left_back_click_count");
                finish();
            }
        }
    };


    /**
     * Player callbacks keep the screen in sync with the shared player, which can also change sound
     * on its own, for example when a track ends.
     */
    private IXmPlayerStatusListener mXmPlayerStatusListener = new IXmPlayerStatusListener() {
        @Override
        public void onPlayStart() {
            // Re-enables the seeking that mAdsListener turned off while ads were being fetched.
            mSeekBar.setEnabled(true);
            checkPlayState();
        }

        @Override
        public void onPlayPause() {
            checkPlayState();
        }

        @Override
        public void onPlayStop() {
            checkPlayState();
        }

        @Override
        public void onSoundPlayComplete() {
            checkPlayState();
        }

        @Override
        public void onSoundPrepared() {
        }

        @Override
        public void onSoundSwitch(PlayableModel playableModel, PlayableModel playableModel1) {
            // The player's index is authoritative here. selected and inPlayTrack are taken from
            // it, so the card pager and the previous and next buttons follow automatic advances.
            selected = xmPlayerManager.getCurrentIndex();
            inPlayTrack = xmPlayerManager.getTrack(selected);
            setIndexCard(selected);
            if (null != inPlayTrack)
                CachePreviousPlayData.saveTrack(inPlayTrack);
            if (inPlayTrack != null && isLive) {
                showTopView(inPlayTrack);
            }
        }

        @Override
        public void onBufferingStart() {
        }

        @Override
        public void onBufferingStop() {
        }

        @Override
        public void onBufferProgress(int i) {
        }

        @Override

        public void onPlayProgress(int i, int i1) {
            // A new sound can have a different length, so the maximum is reset before the position
            // is applied.
            if (mSeekBar.getMax() != xmPlayerManager.getDuration()) {
                mSeekBar.setMax(xmPlayerManager.getDuration());
            }
            mSeekBar.setProgress(i);
        }

        @Override
        public boolean onError(XmPlayerException e) {
            return false;
        }
    };

    /**
     * The seek bar is disabled from the start of ad fetching until an ad item finishes, an ad
     * error occurs or a sound starts playing, so the user cannot seek during ads.
     */
    private IXmAdsStatusListener mAdsListener = new IXmAdsStatusListener() {
        @Override
        public void onStartGetAdsInfo() {//开始获取广告
            mSeekBar.setEnabled(false);
        }

        @Override
        public void onGetAdsInfo(AdvertisList advertisList) {//广告拉取结果
        }

        @Override
        public void onAdsStartBuffering() {//广告开始缓冲
        }

        @Override
        public void onAdsStopBuffering() {//广告缓冲结束
        }

        @Override
        public void onStartPlayAds(Advertis advertis, int i) {//广告item开始播放
        }

        @Override
        public void onCompletePlayAds() {//广告item播放结束
            mSeekBar.setEnabled(true);
        }

        @Override
        public void onError(int what, int extra) {
            mSeekBar.setEnabled(true);
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        bannerTimedRefreshRunnable.startRefresh();
    }

    @Override
    protected void onStop() {
        bannerTimedRefreshRunnable.stopRefresh();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Resets the shared play source to recommend as the screen closes.
        MyApplication.playSource = "recommend";
        BaseHttp.getBaseHttp().stop();
        if (null != voiceSettingPopWin) {
            voiceSettingPopWin.unregisterVoiceListiner();
        }

        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(this);
        }

        super.onDestroy();
        // Cleared after super.onDestroy, so onSoundSwitch stops repainting the header if the
        // player calls back before its listener is removed below.
        isLive = false;

        if (mBannerRefreshController != null) {
            mBannerRefreshController.destroy();
        }

        // Removing every pending message ends the PROGRESS loop, any CLOCKTIME countdown and a
        // pending title animation.
        if (null != mHandler)
            mHandler.removeCallbacksAndMessages(null);

        if (null != mInformationAdStrategy)
            mInformationAdStrategy.destroy();
        if (null != mInformationAdCenterStrategy)
            mInformationAdCenterStrategy.destroy();

        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Listener removal depends on xmPlayerManager being present, the same manager that
        // initView used when it added the listeners.
        if (xmPlayerManager != null) {
            FmPlayerManagerContext.getInstance().removePlayerStatusListener(mXmPlayerStatusListener);
            FmPlayerManagerContext.getInstance().removeAdsStatusListener(mAdsListener);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each time the window regains focus, the banner controller is torn down and asked to load a
     * fresh banner.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (mBannerRefreshController != null) {
                mBannerRefreshController.destroy();
                mBannerRefreshController.loadBanner();
            }
        }
    }

    /**
     * Fades the expanded header out and the collapsed title bar in as the app bar collapses. With
     * a 600-pixel header, a 100-pixel title bar and an offset of 250, alpha is 1 - 250/500 = 0.5
     * for both. The title text animation is debounced: each call drops the pending message and
     * posts a new one 100 ms later, so only the last offset in a burst animates.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int offset = Math.abs(verticalOffset);
        appBarLayout.getTotalScrollRange();
        float alpha = 1.0f - offset * 1.0f / (headerViewContainer.getHeight() - appTitleLayout.getHeight()) * 1.0f;
        headerViewContainer.setAlpha(alpha);
        appTitleLayout.setAlpha(1.0f - alpha);

        mHandler.removeMessages(10086);
        Message msg = new Message();
        msg.what = 10086;
        msg.obj = alpha;
        mHandler.sendMessageDelayed(msg, 100);
    }


    /**
     * Animates the title label over 100 ms to the given alpha and vertical offset. MyHandler calls
     * it after the debounce delay.
     */
    public void textAnim(float alpha, float tranY) {
        titleTVText.animate().setDuration(100).alpha(alpha).translationY(tranY);
    }

    /**
     * Applies the sleep timer chosen in the timer dialog. Any earlier countdown and pending
     * CLOCKTIME messages are cleared first, so only one mode runs. Index 0 means off and resets
     * the label. Index 1 counts down to the end of the current sound through MyHandler. Any other
     * index runs a CountDownTimer for the duration stored in CacheTimerCloseData, ticking every
     * second.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAlbumClockEvent(AlbumClockEvent event) {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (null != mHandler) {
            mHandler.removeMessages(CLOCKTIME);
        }
        if (event.getTimeIndex() == 0) {
            clockTimeTv.setText("定时播放");
        } else if (event.getTimeIndex() == 1) {
            //倒计时到当前声音播放结束
            if (null != mHandler) {
                mHandler.sendEmptyMessage(CLOCKTIME);
            }
        } else {
            countDownTimer = new CountDownTimer(CacheTimerCloseData.getCloseTimer(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks that arrive while the activity is finishing do not update the label.
                    if (!mActivity.isFinishing()) {
                        clockTimeTv.setText(mTimeUtils.stringForTime2((int) millisUntilFinished));
                    }
                }

                @Override
                public void onFinish() {
                    // On expiry, playback is paused, the label and button reset, the stored timer
                    // setting is cleared and the dialog's selection is reset. Reopening the screen
                    // therefore does not restore the timer.
                    clockTimeTv.setText("定时播放");
                    xmPlayerManager.pause();
                    playerImg.setImageResource(R.mipmap.bf_bfq);
                    CacheTimerCloseData.closeTimerSet();
                    showPlayView(false);
                    if (timerCloseDiaolg != null) {
                        timerCloseDiaolg.rebackTimerList();
                    }
                }
            };
            countDownTimer.start();
        }
    }


    /**
     * Static, so queued messages hold no implicit reference to the activity; the activity is
     * reached through a weak reference. It handles three message codes: PROGRESS, CLOCKTIME and
     * the title-animation code posted by onOffsetChanged.
     */
    private static class MyHandler extends Handler {
        WeakReference<AlbumPlayDetailActivity> mWeakReference;
        int clockTimer = 0;

        public MyHandler(AlbumPlayDetailActivity mainActivity) {
            mWeakReference = new WeakReference<>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                case PROGRESS:
                    AlbumPlayDetailActivity mainActivity = mWeakReference.get();
                    if (mainActivity.xmPlayerManager != null && mainActivity.xmPlayerManager.isPlaying()) {
                        int curPosition = mainActivity.xmPlayerManager.getPlayCurrPositon();
                        final String time = mainActivity.mTimeUtils.stringForTime(curPosition);
                        if (mainActivity.startTimeTv != null)
                            mainActivity.startTimeTv.setText(time);

                    }
                    // The loop reposts itself every second whether or not the player is playing,
                    // so the label resumes updating as soon as playback does.
                    removeMessages(PROGRESS);
                    sendEmptyMessageDelayed(PROGRESS, 1000);
                    break;
                case CLOCKTIME:
                    clockTimer++;
                    mainActivity = mWeakReference.get();

                    // The remaining time in milliseconds is the duration, taken as seconds and
                    // multiplied by 1000, minus the current position. For a 180-second sound at
                    // position 175500, the remaining 4500 keeps the countdown running. Once it
                    // drops below 1000, the countdown ends and playback is paused.
                    int curPosition = mainActivity.inPlayTrack.getDuration() * 1000 - mainActivity.xmPlayerManager.getPlayCurrPositon();
                    String time = mainActivity.mTimeUtils.stringForTime2(curPosition);
                    if (mainActivity.clockTimeTv != null)
                        mainActivity.clockTimeTv.setText(time);

                    removeMessages(CLOCKTIME);
                    if (curPosition >= 1000) {
                        sendEmptyMessageDelayed(CLOCKTIME, 1000);
                    } else {
                        mainActivity.clockTimeTv.setText("定时播放");
                        mainActivity.xmPlayerManager.pause();
                        mainActivity.showPlayView(false);
                        CacheTimerCloseData.closeTimerSet();
                        if (mainActivity.timerCloseDiaolg != null) {
                            mainActivity.timerCloseDiaolg.rebackTimerList();
                        }
                    }
                    break;
                case 10086:
                    mainActivity = mWeakReference.get();

                    float tY;
                    float al = (float) msg.obj;
                    // Below a header alpha of 0.3, meaning the header is mostly collapsed, the
                    // title text fades in at its resting position. Otherwise it fades out while
                    // sliding down 20 pixels.
                    if (al < 0.3) {
                        tY = 0;
                        mainActivity.textAnim(1.0f, tY);
                    } else {
                        tY = 20f;
                        mainActivity.textAnim(0f, tY);
                    }


                    break;
            }
        }
    }

    /**
     * Updates only the button icon, and only when the player's current sound is a Track with the
     * same data id as inPlayTrack; a different or non-track sound leaves the icon alone. Status 3
     * shows playing, statuses 4 and 5 show paused, and any other status changes nothing.
     * Exceptions, for example from a null inPlayTrack, are caught and printed.
     */
    private void checkPlayState() {
        try {
            PlayableModel curSound = xmPlayerManager.getCurrSound();
            if (curSound == null) {
                return;
            }
            if (curSound instanceof Track && curSound.getDataId() == inPlayTrack.getDataId()) {
                int playState = xmPlayerManager.getPlayerStatus();
                //状态3显示播放中，状态4、5显示暂停
                switch (playState) {
                    case 3: {
                        showPlayingState();
                        break;
                    }
                    case 4:
                    case 5: {
                        showPauseState();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPauseState() {
        try {
            playerImg.setImageBitmap(readBitmap(this, R.mipmap.bf_bfq));
        } catch (Exception e) {
        }
    }

    private void showPlayingState() {
        try {
            playerImg.setImageBitmap(readBitmap(this, R.mipmap.bf_zt));
        } catch (Exception e) {
        }
    }


    /**
     * Decodes a drawable resource from its raw stream as RGB_565, which uses two bytes per pixel
     * and has no alpha channel.
     */
    public static Bitmap readBitmap(Context context, int resId) {
        InputStream is = context.getResources().openRawResource(resId);
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;

        return BitmapFactory.decodeStream(is, null, opt);
    }


    /***
     * 获取banner广告配置
     */
    private void getBannerAdConfig() {
        // Chooses the banner source from the ad controller's config. NO_AD shows no banner, SDK
        // builds the SDK banner, and a SERVER config builds it only for content type 2. When no
        // config exists, the exception path also builds the SDK banner, so the SDK banner is the
        // default.
        AdController controller = AdController.getInstance();
        try {
            Pair<GlobalConfig, AdContent> pari = controller.getSingleAdContent("1041");
            GlobalConfig config = pari.first;
            AdContent adContent = pari.second;

            if (config == GlobalConfig.NO_AD) {
                return;
            } else if (config == GlobalConfig.SDK) {
                initSdkBannerView();
                return;
            } else if (config == GlobalConfig.SERVER) {
                int type = adContent.getType();
                if (type == 1) {
                    //H5广告暂不处理
                } else if (type == 2) {
                    initSdkBannerView();
                }
            }
        } catch (NoConfigAdException e) {
            e.printStackTrace();
            initSdkBannerView();
        }
    }


    private void initSdkBannerView() {
        // The controller renders banners into flContainer. onWindowFocusChanged reloads it and
        // onDestroy destroys it.
        mBannerRefreshController = new BannerRefreshController(this, flContainer, 7, new BannerRefreshController.BannerResultCallback() {
            @Override
            public void onAdLoadSuccess() {
                if (inPlayTrack != null) {
                    inPlayTrack.getTrackTitle();
                }
            }

            @Override
            public void onAdLoadFailed(String message) {
            }

            @Override
            public void onBannerClick() {
            }

            @Override
            public void onAdClose() {
            }
        });
    }

    /***
     * 获取信息流配置
     */
    private void getInfoAdConfig() {
        // Feed ads are routed the same way as the banner. SERVER type 1 shows an HTML banner in
        // the bottom container, type 2 uses the SDK strategies, type 3 calls initApiInfoView, and
        // a missing config falls back to the SDK.
        AdController controller = AdController.getInstance();
        try {
            Pair<GlobalConfig, AdContent> pari = controller.getSingleAdContent("1042");
            GlobalConfig config = pari.first;
            AdContent adContent = pari.second;

            if (config == GlobalConfig.NO_AD) {
                return;
            } else if (config == GlobalConfig.SDK) {
                initSDKInfoView();
                return;
            } else if (config == GlobalConfig.SERVER) {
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

    private void initH5InfoView(AdContent adContent) {
        //H5广告给 banner view ,其他给 信息流view
        BannerView bannerView = new BannerView(this);
        bannerView.setUp(adContent);
        adBottomView.addView(bannerView);
    }

    /**
     * Creates two feed ad strategies. The bottom one only gets its result callback here;
     * loadBottomAd loads it later, after the user scrolls. The centre one is loaded immediately
     * into flAdContainerInfo.
     */
    private void initSDKInfoView() {
        mInformationAdStrategy = AdManger.getInformationAd(MyApplication.getInstance().getLifecycleActivity(this)
                , 2, AdTypeBean.class, null);

        mInformationAdStrategy.setAdLoadResultCallback(new BaseInformationAdStrategy.OnAdLoadResultCallback() {
            @Override
            public void onAdLoadSuccess(AdTypeBean bean) {
                // A success with no view, or with no strategy to render it, is ignored.
                View ad = bean.getAd();
                if (ad == null) return;
                if (bean.getInformationAdStrategy() == null) return;
                bean.getInformationAdStrategy().renderAdView(adBottomView, ad);
            }

            @Override
            public void onAdClick(View view) {

            }

            @Override
            public void onAdLoadFailed(String message) {

            }

            @Override
            public void onADClose(View view) {
                // Closing the bottom ad destroys its strategy and hides its container.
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


}
