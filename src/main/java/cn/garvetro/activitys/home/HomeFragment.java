/*
 * Drives the radio home screen: a pull-to-refresh list built from a home configuration (each
 * module's title row followed by its radio rows), with a hot-search keyword strip and a
 * banner/type header above it. Cached configuration and banner JSON from SPUtil are applied once
 * per process, then every refresh requests the configuration again, and a successful reply chains
 * the keyword and banner requests. Taps lead to playback through FmPlayerManagerContext or a paged
 * track fetch, or to detail and search screens, while player-status callbacks recompute which row
 * shows as playing. When ads are enabled it shows an interstitial, offers a reward video that
 * removes ads, and keeps an information-ad row after the "最近收听" section, retried by a repeating
 * 7-second timer.
 */
package cn.garvetro.activitys.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belrivel.xcspostersdk.XCSPosterSDK;
import cn.belrivel.xcspostersdk.model.PosterBean;
import cn.garvetro.R;
import cn.garvetro.activitys.CheckGameSdkFragment;
import cn.garvetro.activitys.MainActivity;
import cn.garvetro.activitys.NewNovelPageActivity;
import cn.garvetro.activitys.SchemeManager;
import cn.garvetro.activitys.adapter.RecommendHotSearchAdapter;
import cn.garvetro.activitys.adddragonflysearch.DataSourceFrom;
import cn.garvetro.activitys.adddragonflysearch.SearchResultAddDragonflyActivity;
import cn.garvetro.activitys.dragonflyalbum.DragonflyAlbumPlayDetailActivity;
import cn.garvetro.activitys.mine.LoginManager;
import cn.garvetro.activitys.newsearch.NewSearchActivity;
import cn.garvetro.activitys.playdetails.AlbumPlayDetailActivity;
import cn.garvetro.activitys.radiodetail.RadioDetailActivity;
import cn.garvetro.adcontroll.utils.FormatUtils;
import cn.garvetro.base.MyApplication;
import cn.garvetro.cache.CacheAddressData;
import cn.garvetro.cache.CacheFrom;
import cn.garvetro.cache.CachePreviousPlayData;
import cn.garvetro.cache.SPUtil;
import cn.garvetro.database.DBManager;
import cn.garvetro.dialog.ContentWarnDialog;
import cn.garvetro.entitiy.BannerPicEntity;
import cn.garvetro.event.NavigateMainFragmentEvent;
import cn.garvetro.event.NovelOpenMsg;
import cn.garvetro.event.RefreshHomeDataEvent;
import cn.garvetro.event.RewardSuccessCloseAdEvent;
import cn.garvetro.http.HttpClientImp;
import cn.garvetro.http.NoCacheCallback;
import cn.garvetro.http.Result;
import cn.garvetro.http.newland.common.CommonApiSourceImp;
import cn.garvetro.http.newland.radio.RadioRemoteDataSource;
import cn.garvetro.http.newland.radio.RadioRemoteDataSourceImp;
import cn.garvetro.http.newland.radio.bean.GetHomeConfigBean;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.http.newland.system.SystemRemoteDataSource;
import cn.garvetro.http.newland.system.SystemRemoteDataSourceImp;
import cn.garvetro.model.QTFMRadioJava;
import cn.garvetro.model.GarviRaInitEvent;
import cn.garvetro.player.FmPlayerManagerContext;
import cn.garvetro.player.bean.MediaItem;
import cn.garvetro.player.manager.MediaPlayManager;
import cn.garvetro.player.xmly.SimpleXmPlayerStatusListener;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.track.TrackHelperV2;
import cn.garvetro.utils.ArrayUtil;
import cn.garvetro.utils.LogUtils;
import cn.garvetro.view.MySmartRefreshLayout;
import cn.brisafen.adadapter_controller.information.BaseInformationAdStrategy;
import cn.brisafen.adadapter_controller.interstitial.BaseInterstitialAdStrategy;
import cn.brisafen.adadapter_controller.reward.BaseRewardAdStrategy;
import cn.brisafen.adadapter_controller.support.AdManger;
import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.ui.imp.GarviRaDialogCallback;

import com.android.baseLib.BaseApplication;
import com.android.baseLib.NewBaseFragment;
import com.android.baseLib.bitmap.BaseBitmap;
import com.android.baseLib.util.PrintToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.devbrackets.android.playlistcore.data.PlaybackState;
import com.belrivel.adsdk.support.base.IEcokInterstitialAd;
import com.belrivel.adsdk.support.base.IEcokRewardAd;
import com.belrivel.http.remote.ResponseCallback;
import com.belrivel.http.remote.bean.ServerResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.yanzhenjie.nohttp.tools.NetUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Lifecycle hooks split the setup: initView builds the adapters and the ad timer, initListener
 * wires clicks and refresh, and initData loads cached and remote content. initListener
 * dereferences mHomeAdapter and refreshLayout, so it relies on initView having run first.
 */
public class HomeFragment extends NewBaseFragment {

    /**
     * Not bound by ButterKnife: initView takes it from the inflated search-keyword header view, so
     * it is null until then.
     */
    RecyclerView recommendRecyclerView;
    @BindView(R.id.recycler)
    RecyclerView recyclerRadio;
    @BindView(R.id.img_poster)
    ImageView imgPoster;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.search)
    View viewSearch;
    @BindView(R.id.hot_search_view_flipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.tv_watch_video_remove_ad)
    TextView tvWatchVideoRemoveAd;
    @BindView(R.id.lottery_entry)
    View LotteryEntry;
    @BindView(R.id.lottery_close)
    View LotteryClose;
    @BindView(R.id.lottery_layout)
    View LotteryLayout;
    @BindView(R.id.from_novel_layout)
    View novelLayout;

    /**
     * Shared singleton sources; getHomeConfig, initMoreData and getCollectionList all go through
     * this one instance.
     */
    private RadioRemoteDataSource radioRemoteDataSource = RadioRemoteDataSourceImp.getInstance();
    private SystemRemoteDataSource systemRemoteDataSource = SystemRemoteDataSourceImp.getInstance();
    private HomeAdapter mHomeAdapter;
    private HomeHeader mHomeHeader;
    /**
     * The search click handler indexes this list with the flipper's displayed child, so its order
     * must match the flipper's children; while it is empty the search opens with an empty keyword.
     */
    List<String> strings = new ArrayList<>();
    /**
     * Static, so the cached configuration is applied at most once per process, even across new
     * fragment instances; once it is true, initData and onRefresh skip the cache and rely on the
     * network reply.
     */
    private static boolean isLoadCacheData;
    private ContentWarnDialog dialog;

    /**
     * Set in onReward and read in onAdClose, so the completion toast and RewardSuccessCloseAdEvent
     * fire only when the video actually granted its reward.
     */
    private boolean isRewardSuccess;
    /**
     * Guards loadRewardAd against a second load while one is in progress; cleared on load failure
     * and on close.
     */
    private boolean isLoadRewardAd;

    /**
     * Checked by showIntersAd before loading; the interstitial callback clears it on failure and
     * on close.
     */
    private boolean isLoadingAd;
    private BaseInterstitialAdStrategy mIntersAd;
    private BaseRewardAdStrategy baseRewardAdStrategy;
    /**
     * Backing list handed to the adapter by configHomeView; the ad row is inserted into and
     * removed from it directly, followed by notifyDataSetChanged, so both views of the data stay
     * the same list.
     */
    private List<HomeMultiItemBean> mHomeItemList;

    private CommonApiSourceImp commonApiSourceImp;
    private RecommendHotSearchAdapter recommendHotSearchAdapter;
    private static final String[] permissions = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    private List<String> permissionList = new ArrayList<>();

    /**
     * Appends each listed permission that is not granted and for which the platform reports no
     * rationale should be shown; repeated calls append again, so permissionList can hold
     * duplicates.
     */
    private void checkPermission() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    permissionList.add(permission);
                }
            }
        }
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_broadcast;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        commonApiSourceImp = CommonApiSourceImp.getInstance();

        recyclerRadio.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The subclass only tracks whether an ad row (view type 1074) is currently on screen; the
        // timer's onFinish reads isRecentAdAttachWindow to decide whether reloading that ad is
        // worthwhile.
        mHomeAdapter = new HomeAdapter() {
            @Override
            public void onViewAttachedToWindow(BaseViewHolder holder) {
                super.onViewAttachedToWindow(holder);
                // 1074: information ad item type
                if (holder.getItemViewType() == 1074) {
                    isRecentAdAttachWindow = true;
                }
            }

            @Override
            public void onViewDetachedFromWindow(BaseViewHolder holder) {
                super.onViewDetachedFromWindow(holder);
                if (holder.getItemViewType() == 1074) {
                    isRecentAdAttachWindow = false;
                }
            }
        };
        recommendHotSearchAdapter = new RecommendHotSearchAdapter(new ArrayList<>());
        mHomeAdapter.bindToRecyclerView(recyclerRadio );
        mHomeHeader = new HomeHeader(recyclerRadio);

        // Inflated without a parent, so the header's root layout params come from the adapter when
        // it is added rather than from the XML root.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.header_home_rec_searchkey,null,false);
        recommendRecyclerView = view.findViewById(R.id.recommend_recycler_view);

        // Explicit indexes keep the keyword strip at header slot 0 and the banner/type header from
        // HomeHeader at slot 1.
        mHomeAdapter.addHeaderView(view,0);
        mHomeAdapter.addHeaderView(mHomeHeader.getView(),1);

        // Horizontal strip of hot-search keywords, filled by getSearchHotKeyWord after each
        // successful configuration load.
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        recommendRecyclerView.setAdapter(recommendHotSearchAdapter);

        mHomeAdapter.setFooterView(LayoutInflater.from(getContext()).inflate(R.layout.adapter_footer_view_layout, null, false));

        this.tvWatchVideoRemoveAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is written by updateTopRewardText; a missing or non-Boolean tag counts
                // as false, so the click only shows the tip toast instead of loading a video.
                boolean tag = v.getTag() instanceof Boolean && (boolean)v.getTag();
                if (tag) {
                    loadRewardAd();
                } else {
                    PrintToastUtil.showToast(R.string.read_watch_video_remove_ad_effect_of_tip);
                }
            }
        });
        // Must run before the first click so the button carries its Boolean tag; loadAdStrategy
        // then creates the reward strategy that loadRewardAd relies on.
        updateTopRewardText();
        loadAdStrategy();

        if(SPUtil.isLoadAd()){
            // onAdExpose sets MyApplication.isShowInterAd, so once an interstitial has been shown,
            // later fragment instances in the same process skip it.
            if(!MyApplication.isShowInterAd){
                showIntersAd();
            }
            if (adTimer == null) {
                // A 7000 ms countdown with 1000 ms ticks that does nothing per tick; onFinish
                // restarts it, so it acts as a 7-second repeating check until cancelTimer stops
                // it.
                adTimer = new CountDownTimer(1000 * 7, 1000) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        // Reloads only when the ad row is attached, the fragment is visible and
                        // resumed, and the list has content, so off-screen or hidden states never
                        // request new ads.
                        if (isRecentAdAttachWindow && !isHidden() && isResumed() && mHomeItemList != null && mHomeItemList.size() > 0) {
                            // Reloads when there is no ad yet, or when the current ad's view
                            // already has a parent; an ad whose view is null or not yet attached
                            // is left alone.
                            if (adRecentListenBean == null || (null != adRecentListenBean && null != adRecentListenBean.getAd() && adRecentListenBean.getAd().getParent() != null)) {
                                prepareLoadRecentListenInfoAd();
                            }
                        }
                        // Restarting from onFinish is what makes the timer repeat; without it the
                        // check would run once.
                        startTimer();
                    }
                };
            }
            startTimer();
        }
    }

    //插屏广告
    private void showIntersAd() {

        if (mIntersAd == null) {
            mIntersAd = AdManger.getInterstitialAd(getActivity(),0);
            mIntersAd.setAdLoadResultCallback(new BaseInterstitialAdStrategy.OnAdLoadResultCallback() {

                @Override
                public void onAdLoadFailed(String error) {
                    isLoadingAd = false;
                }

                @Override
                public void onAdReady(IEcokInterstitialAd ad) {

                }

                @Override
                public void onAdReceive(IEcokInterstitialAd ad) {
                    // The callback can arrive after the host activity is gone; rendering then is
                    // skipped.
                    if(!getActivity().isDestroyed()){
                        ad.render();
                    }
                }

                @Override
                public void onAdExpose(IEcokInterstitialAd ad) {
                    // Process-wide flag read in initView, limiting the interstitial to one
                    // exposure per process.
                    MyApplication.isShowInterAd = true;
                }

                @Override
                public void onAdClick(IEcokInterstitialAd ad) {

                }

                @Override
                public void onAdClose(IEcokInterstitialAd ad) {
                    isLoadingAd = false;
                }
            });
        }
        if (isLoadingAd) {
            return;
        }
        mIntersAd.loadAd();
    }

    /**
     * Requests recommended keywords with the argument 3 and the cached city; a successful list
     * replaces the strip's data, while errors are ignored so the previous keywords stay on screen.
     */
    private void getSearchHotKeyWord() {
        commonApiSourceImp.getRecommendSearchList(3,
                CacheAddressData.getCity(),
                new NoCacheCallback<List<String>>() {
                    @Override
                    public void onNetSuccess(List<String> result) {
                        recommendHotSearchAdapter.setNewData(result);
                    }

                    @Override
                    public void onStart(Call call) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onNetError(String message) {

                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        FmPlayerManagerContext.getInstance().addPlayerStatusListener(radioStatusListener);
        MediaPlayManager.getInstance().registerPlaylistListener(radioStatusListener);
    }

    @Override
    public void onDestroy() {
        // Mirrors onCreate, then destroys the information-ad strategy and stops the timer so
        // onFinish cannot fire on a destroyed fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        FmPlayerManagerContext.getInstance().removePlayerStatusListener(radioStatusListener);
        MediaPlayManager.getInstance().unRegisterPlaylistListener(radioStatusListener);

        closeRecentListenInfoAd();
        cancelTimer();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void garviRaInit(GarviRaInitEvent initEvent) {
        if (getActivity() != null && !getActivity().isDestroyed()) {
            GarviRaSDK.instance().showSignDialog(getActivity(), new GarviRaDialogCallback() {
                @Override
                public void onShow() {
                    TrackHelperV2.track(getActivity(), "Sign_in_notice_popup_show");
                }

                @Override
                public void onClose() {

                }

                @Override
                public void onConfirm() {
                    TrackHelperV2.track(getActivity(), "Sign_in_notice_popup_click");
                    EventBus.getDefault().post(new NavigateMainFragmentEvent(CheckGameSdkFragment.class, null));
                }
            });
            GarviRaSDK.instance().showCashDialog(getActivity(), false,new GarviRaDialogCallback() {
                @Override
                public void onShow() {
                    TrackHelperV2.track(getActivity(), "Reward_popup_show");
                }
                @Override
                public void onClose() {

                }
                @Override
                public void onConfirm() {
                    TrackHelperV2.track(getActivity(), "Reward_popup_click");
                    EventBus.getDefault().post(new NavigateMainFragmentEvent(CheckGameSdkFragment.class, null));
                }

            });
        }
    }

    //开启 刷新配置接口
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveRefreshHomeDataEvent(RefreshHomeDataEvent refreshHomeDataEvent) {
        getHomeConfig();
    }
    //小说列表展示

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNovelOpenEvent(NovelOpenMsg event){
        if(novelLayout != null){
            if(SPUtil.isLoadAd()){
                novelLayout.setVisibility(!"close".equals(MyApplication.AppHomePageNovelFrom) ? View.VISIBLE : View.GONE);
            }else{
                novelLayout.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.from_novel_layout)
    public void novelFromClick(){
        TrackHelperV2.track(getContext(),"radio_channel_novel_click");
        startActivity(new Intent(getContext(), NewNovelPageActivity.class));
    }

    @Override
    protected void initListener() {
        // Child clicks cover the "more" link on title rows and the play button on radio rows; i
        // indexes the adapter's data list, which holds HomeMultiItemBean entries.
        mHomeAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            HomeMultiItemBean bean = (HomeMultiItemBean) mHomeAdapter.getData().get(i);

            // Any click on a row whose radio source equals getQingTing() starts the collection
            // recommendation flow instead and returns before playback handling.
            if ( null != bean.getRadioBean() && DataSourceFrom.Companion.getQingTing().equals(bean.getRadioBean().getSource())) {
                getCollectionList();
                return;
            }

            MediaPlayManager mediaPlayManager = FmPlayerManagerContext.getInstance().mediaPlayManager;
            if (view.getId() == R.id.tv_more && null != bean.getRadioTitleBean()) {
                if (bean.getRadioTitleBean().getTitle() != null){
                    TrackHelper.track(getContext(), "home_classify_radio_broadcast_play_more_click", new ArrayMap<String, Object>() {{
                        put("name", bean.getRadioTitleBean().getTitle());
                    }});
                }
                // The "more" link follows the title row's scheme through SchemeManager.
                jump2RadioList(bean.getRadioTitleBean().getScheme());
            } else if (view.getId() == R.id.img_play && bean.getRadioBean() != null) {
                if (bean.getRadioBean().getName() != null){
                    TrackHelper.track(getContext(), "home_radio_broadcast_play_click", new ArrayMap<String, Object>() {{
                        put("name", bean.getRadioBean().getName());
                    }});
                }
                // Extra tracking for taps inside the "最近收听" section, matched by the row's section
                // title.
                if ("最近收听".equals(bean.typeTitle)) {
                    TrackHelperV2.track(getContext(), "dev_radio_zj_click");
                }
                Map<String, String> data = new HashMap<>();
                data.put("name", bean.typeTitle);

                // Type "4" rows hold a track within an album and are played by album; every other
                // type is played directly as a radio.
                if ("4".equals(bean.getRadioBean().getType())) {

                    RadioBean radioBean = bean.getRadioBean();

                    if ( DataSourceFrom.Companion.getQingTing().equals(radioBean.getSource())) {
                        if (!TextUtils.isEmpty(bean.getRadioBean().getTrackId()) ) {
                            String trackId = radioBean.getTrackId();
                            String cover_url_large = "";
                            if (trackId != null &&
                                    mediaPlayManager.getCurrentItem() != null &&
                                    mediaPlayManager.getCurrentItem().getCustomMedia() != null) {

                                // When the player's current item belongs to the same album, the
                                // tap toggles pause and play instead of reopening the detail
                                // screen; a different album opens the detail screen on the tapped
                                // track.
                                if ((!TextUtils.isEmpty(mediaPlayManager.getCurrentItem().getCustomMedia().getAlbumId())) &&
                                        mediaPlayManager.getCurrentItem().getCustomMedia().getAlbumId().equals(radioBean.getAlbumId())) {
                                    FmPlayerManagerContext.getInstance().mediaPlayManager.invokePausePlay();
                                } else {
                                    // Long.parseLong throws on a null or non-numeric album or
                                    // track id, so both ids must be numeric text here.
                                    DragonflyAlbumPlayDetailActivity.start(getContext(),
                                            TextUtils.isEmpty(radioBean.getName())?"":radioBean.getName(),
                                            TextUtils.isEmpty(radioBean.getName())?"":radioBean.getName(),
                                            Long.parseLong(radioBean.getAlbumId()),
                                            Long.parseLong(radioBean.getTrackId()),
                                            TextUtils.isEmpty(radioBean.getCover_url_large())?cover_url_large:radioBean.getCover_url_large());
                                }
                            } else {
                                // Without a current player item, the detail screen opens only when
                                // both the track id and album id are present.
                                if (!TextUtils.isEmpty(radioBean.getTrackId()) && !TextUtils.isEmpty(radioBean.getAlbumId())) {
                                    DragonflyAlbumPlayDetailActivity.start(getContext(),
                                            TextUtils.isEmpty(radioBean.getName())?"":radioBean.getName(),
                                            TextUtils.isEmpty(radioBean.getName())?"":radioBean.getName(),
                                            Long.parseLong(radioBean.getAlbumId()),
                                            Long.parseLong(radioBean.getTrackId()),
                                            TextUtils.isEmpty(radioBean.getCover_url_large())?cover_url_large:radioBean.getCover_url_large());
                                }
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(bean.getRadioBean().getTrackId())) {
                            // Clears the accumulator before a new album fetch so tracks from a
                            // previous album are not mixed into the new play list.
                            albumAllTrackList.clear();
                            CachePreviousPlayData.AlbumPlayCount = bean.getRadioBean().getRadio_play_count();
                            // isPlaying is kept current by checkItemPlayState; a playing row
                            // pauses the activity's player, otherwise the whole album is fetched
                            // from page 1 and played from the tapped track.
                            if (bean.getRadioBean().isPlaying()) {
                                MainActivity activity = (MainActivity) getActivity();
                                if (activity != null) {
                                    activity.xmPlayerManager.pause();
                                }

                            } else {
                                getAlbumAllTrack(1,  bean.getRadioBean().getAlbumId(),
                                        Long.valueOf(bean.getRadioBean().getTrackId()));
                            }
                        }
                    }
                    TrackHelperV2.track(getContext(), "maodou_home_zjst_album_tap");
                } else {
                    RadioBean radioBean = bean.getRadioBean();

                    TrackHelperV2.track(getContext(), "android_click_radiolist_playbtn_v2");
                    // Rows of the getQingTing() source with type "5" have no playable URL yet, so
                    // one is fetched first and playback starts only in the callback; if no URL
                    // comes back nothing plays.
                    if (DataSourceFrom.Companion.getQingTing().equals(radioBean.getSource()) && "5".equals(radioBean.getType())){
                        getQtFmUrl(getLifecycle(), radioBean, new QtFmCallback() {
                            @Override
                            public void getUrl(String url) {
                                radioBean.setUrl(url);
                                FmPlayerManagerContext.getInstance().playOrPause(radioBean, true);
                            }
                        });
                    } else {
                        FmPlayerManagerContext.getInstance().playOrPause(bean.getRadioBean(), true);
                    }
                    TrackHelperV2.track(getContext(), "android_click_radiolist_playbtn");
                }
                // Redraws rows right away; the final playing marks are recomputed by
                // checkItemPlayState when the player reports a status change.
                mHomeAdapter.notifyDataSetChanged();
            }
        });
        // Row clicks open detail screens instead of playing; only item type 2 (radio rows) reacts,
        // and the getQingTing() rows again divert to the collection flow.
        mHomeAdapter.setOnItemClickListener((adapter, view, i) -> {
            HomeMultiItemBean bean = (HomeMultiItemBean) mHomeAdapter.getData().get(i);

            if ( null != bean.getRadioBean() && DataSourceFrom.Companion.getQingTing().equals(bean.getRadioBean().getSource())) {
                getCollectionList();
                return;
            }

            // 2: radio item type
            if (bean.getItemType() == 2){
                if ("最近收听".equals(bean.typeTitle)) {
                    TrackHelperV2.track(getContext(), "dev_radio_zj_click");
                }
                // Records the entry point in CacheFrom so the screens opened next can tell they
                // were reached from the home list; rows of the "本地" section also set the
                // local-radio origin.
                if ("本地".equals(bean.typeTitle)){
                    CacheFrom.localRadioFrom = "home";
                }

                CacheFrom.allRadioFrom = "home";
                 RadioBean radioBean = bean.getRadioBean();
                // Type "4" rows open an album detail screen, chosen by source; other types open
                // RadioDetailActivity with the play count cached first.
                if ("4".equals(radioBean.getType())) {
                    if ( DataSourceFrom.Companion.getQingTing().equals(radioBean.getSource()) && "4".equals(radioBean.getType())) {
                        if (!TextUtils.isEmpty(bean.getRadioBean().getTrackId()) && !TextUtils.isEmpty(radioBean.getAlbumId())) {
                            DragonflyAlbumPlayDetailActivity.start(getContext(),TextUtils.isEmpty(radioBean.getName())?"":radioBean.getName(),
                                    TextUtils.isEmpty(radioBean.getName())?"":radioBean.getName(),
                                    Long.parseLong(radioBean.getAlbumId()),
                                    Long.parseLong(radioBean.getTrackId()),
                                    TextUtils.isEmpty(radioBean.getCover_url_large())?"":radioBean.getCover_url_large());
                        }
                    } else {
                        if (!TextUtils.isEmpty(bean.getRadioBean().getTrackId())) {
                            // The album screen is opened by track id with "asc" order.
                            AlbumPlayDetailActivity.startAlbumPlayDetailActivity(getContext(),
                                    bean.getRadioBean().getTrackId(), "asc");
                        }
                    }
                    TrackHelperV2.track(getContext(), "maodou_home_zjst_album_tap");
                } else {
                    CachePreviousPlayData.AlbumPlayCount = radioBean.getRadio_play_count();
                    RadioDetailActivity.start(requireContext(), radioBean);
                }
            }
        });
        // Uses the keyword currently shown by the flipper as the search hint, or an empty string
        // when there are no keywords or no flipper children.
        viewSearch.setOnClickListener(view -> {
            String keyWord = "";
            if(strings.size() > 0 && mViewFlipper.getChildCount() > 0){
                int position = mViewFlipper.getDisplayedChild();
                keyWord = strings.get(position);
            }

            // MyApplication.AppSearchQTandXMLYAct equal to "new" selects
            // SearchResultAddDragonflyActivity; any other value selects NewSearchActivity.
            Intent intent = new Intent(requireContext(), ("new".equals(MyApplication.AppSearchQTandXMLYAct) ? SearchResultAddDragonflyActivity.class : NewSearchActivity.class));
            intent.putExtra("keyword",keyWord);
            intent.putExtra("size",6);
            intent.putExtra("from","home");
            TrackHelper.track(getContext(), "home_search_click");
            startActivity(intent);
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // On the first refresh of the process, cached configuration and banner JSON are
                // applied before the network call so the list is not empty while waiting; both
                // cache strings must be present, and parse errors are swallowed so the network
                // request still runs.
                String cacheData = SPUtil.getHomeCacheData();
                String bannerCacheData = SPUtil.getBannerCacheData();
                if (!TextUtils.isEmpty(cacheData) && !isLoadCacheData) {

                    if (!TextUtils.isEmpty(bannerCacheData)){

                        try {
                            GetHomeConfigBean responseBean = (GetHomeConfigBean)new Gson().fromJson(cacheData, GetHomeConfigBean.class);

                            List<BannerPicEntity> responseBanner = (List<BannerPicEntity>)new Gson().fromJson(bannerCacheData,new TypeToken<List<BannerPicEntity>>() {}.getType());
                            if(responseBanner == null){
                                responseBanner = new ArrayList<>();
                            }
                            isLoadCacheData = true;
                            if(responseBean != null){
                                configHomeView(responseBean);
                                // The banner is set only when the configuration parsed to a
                                // non-null bean; a null banner list is replaced by an empty one
                                // first.
                                mHomeHeader.setBanner(responseBanner);
                            }
                        }catch (Exception e){

                        }
                    }
                }
                // Always requests fresh configuration, whether or not cache was applied above.
                getHomeConfig();
            }
        });
        // The list has a single page, so only pull-to-refresh is active.
        refreshLayout.setEnableLoadMore(false);
        recyclerRadio.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Position 0 is the first header (the keyword strip); once it scrolls out of first
                // place the search bar gets a 15-pixel elevation shadow, and it goes flat again at
                // the top.
                int index = layoutManager.findFirstVisibleItemPosition();
                if (index > 0) {
                    viewSearch.setElevation(15F);
                } else {
                    viewSearch.setElevation(0F);
                }
            }
        });


        recommendHotSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a keyword tracks it and opens the same search screen that the search
                // bar's flag would choose, with the keyword as query.
                String str = recommendHotSearchAdapter.getData().get(position);
                Map<String, Object> map = new HashMap<>();
                map.put("h_name", str);
                TrackHelperV2.track(getContext(), "searchpage_search_under_tags_click", map);
                if ("new".equals(MyApplication.AppSearchQTandXMLYAct)){
                    SearchResultAddDragonflyActivity.start(getContext(),str);
                } else {
                    NewSearchActivity.start(getContext(),str);
                }
            }
        });
    }

    @Override
    protected void initData() {

        String cacheData = SPUtil.getHomeCacheData();
        String bannerCacheData = SPUtil.getBannerCacheData();

        List<BannerPicEntity> list = new ArrayList<>();

        // Same cache rule as onRefresh; because isLoadCacheData becomes true here, the refresh
        // that follows skips the cache and only calls the network.
        if (!TextUtils.isEmpty(cacheData) && !isLoadCacheData) {
            if (!TextUtils.isEmpty(bannerCacheData)) {
                try {
                    GetHomeConfigBean bean = new Gson().fromJson(cacheData, GetHomeConfigBean.class);
                    List<BannerPicEntity> responseBanner = new Gson().fromJson(bannerCacheData, new TypeToken<List<BannerPicEntity>>() {
                    }.getType());
                    isLoadCacheData = true;
                    if (bean != null) {
                        configHomeView(bean);
                        mHomeHeader.setBanner(responseBanner);
                    }
                } catch (Exception e) {

                }
            }
        }

        // Without network no request is made here, so the screen shows only cached content, if
        // any, until the user pulls to refresh.
        if (NetUtils.isNetworkAvailable()) {
            refreshLayout.autoRefresh();
        }
        initMoreData();

        Map<String, Object> data = new HashMap<>();
        data.put("var", MyApplication.AppPlayingRadioText);
        TrackHelperV2.track(requireContext(), "dev_ab_new_zzxb_res", data);
        // The poster request runs only when MyApplication.AppRewardTab is "1"; its image and click
        // scheme both come from the first entry of the poster data.
        if (MyApplication.AppRewardTab.equals("1")) {
            XCSPosterSDK.instance().loadPoster(getActivity(), "HOME_REWARD_ENTRY", new XCSPosterSDK.OnPosterCallback() {
                @Override
                public void onSuccess(PosterBean bean) {
                    // The reply can arrive after the view is gone and the binding is cleared, so a
                    // null image view ends the callback.
                    if (imgPoster == null) {
                        return;
                    }
                    imgPoster.setVisibility(View.VISIBLE);
                    String formatImageUrl = FormatUtils.formatImageUrl(bean.getData().get(0).getImageid());
                    BaseBitmap.displayRound(getActivity(), imgPoster, formatImageUrl, 0);

                    imgPoster.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TrackHelperV2.track(getActivity(), "home_page_welfare_icon_click");
                            SchemeManager.getInstance().jumpTo(getActivity(), bean.getData().get(0).getScheme());
                        }
                    });
                }

                @Override
                public void onFail(String message) {

                }
            });
        }

        // The "home_radio_rec" flag is set only after a recommendation dialog is shown, so the
        // dialog appears at most once; when no candidates exist the flag stays false and it is
        // tried again next time.
        if(!SPUtil.getBoolean("home_radio_rec")){
            getCollectionList();
        }
    }


    /**
     * Collects the tracks of one album across pages in getAlbumAllTrack before playTrackList uses
     * it; the play-button click clears it before each new fetch.
     */
    private List<Track> albumAllTrackList = new ArrayList<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (null != mIntersAd) {
            mIntersAd.destroy();
            mIntersAd = null;
        }

        mHomeHeader.releaseBanner();
        mHomeHeader.unBinder();
        mHomeHeader = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Map<String, Object> param = new HashMap<>();

        param.put("type_s", MyApplication.AppHomePageNovelFrom);
        TrackHelperV2.track(requireActivity(), "page_broadcast_show", param);

        if (mHomeHeader != null) {
            mHomeHeader.resumeBanner();
        }


        boolean loadAd = AdManger.isLoadAd();
        tvWatchVideoRemoveAd.setVisibility(loadAd ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mHomeHeader != null) {
            mHomeHeader.pauseBanner();
        }
    }

    @Override
    public void onHiddenChanged(boolean hide) {

        super.onHiddenChanged(hide);
        if (hide ==false) {
            TrackHelper.track(getContext(), "home_page_pv_and_uv");
        }else {
            TrackHelper.track(getContext(), "home_page_hidden_count");
        }

    }


    /**
     * A successful configuration ends the refresh as success, rebuilds the list, then chains the
     * keyword and banner requests, so those only refresh after the configuration succeeds; a
     * network error ends the refresh as failed and leaves the old list.
     */
    private void getHomeConfig() {
            radioRemoteDataSource.getHomeConfigSelectAb(new ResponseCallback<GetHomeConfigBean>() {

                @Override
                public void onSuccess(GetHomeConfigBean responseBean) {
                    refreshLayout.finish(0,true,true);
                    configHomeView(responseBean);
                    getSearchHotKeyWord();
                    getHomeBannerConfig();
                }

                @Override
                public void onStart(Call call) {
                    // The call is handed to the base fragment's call manager along with the others
                    // started by this fragment.
                    getCallManager().add(call);

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onNetError(String msg) {
                    refreshLayout.finish(0,false,true);
                }

                @Override
                public void onNetError(String msg, Call<ServerResponse<GetHomeConfigBean>> call) {
                    // Failure reports carry only the request path and the error message.
                    String path = call.request().url().url().getPath();
                    Map<String, Object> data = new HashMap<>();
                    data.put("url", path);
                    data.put("err", msg);
                    TrackHelperV2.track(MyApplication.getContext(), "dev_api_request_fail", data);
                }
            });
    }

    /**
     * A successful banner list is written to SPUtil as JSON, which is the cache that initData and
     * onRefresh read on the next launch, then shown in the header.
     */
    private void getHomeBannerConfig() {
        systemRemoteDataSource.getHomeBannerConfig("HOME_PAGE_BANNER", new ResponseCallback<List<BannerPicEntity>>() {
            @Override
            public void onSuccess(List<BannerPicEntity> picEntityList) {
                SPUtil.setBannerCacheData(new Gson().toJson(picEntityList));
                mHomeHeader.setBanner(picEntityList);
            }

            @Override
            public void onStart(Call call) {
                getCallManager().add(call);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onNetError(String msg) {

            }

            @Override
            public void onNetError(String msg, Call<ServerResponse<List<BannerPicEntity>>> call) {
                String path = call.request().url().url().getPath();
                Map<String, Object> data = new HashMap<>();
                data.put("url", path);
                data.put("err", msg);
                TrackHelperV2.track(MyApplication.getContext(), "dev_api_request_fail", data);
            }
        });
    }

    /**
     * Rebuilds the list from a configuration: drops one type entry depending on the user flag,
     * passes the types to the header, flattens modules into rows, replaces the ad row and
     * recomputes play state.
     */
    private void configHomeView(GetHomeConfigBean responseBean) {

        // Removes only the first matching type: "随心听" when SPUtil.isRelUserNewOrOld() is true,
        // otherwise "音乐台"; this edits the bean's own list, so cached or reused beans lose that
        // entry too.
        Iterator<GetHomeConfigBean.RadioTypeBean> iterator = responseBean.getTypeModule().iterator();
        boolean relUserNewOrOld =  SPUtil.isRelUserNewOrOld();
        while(iterator.hasNext()){
            GetHomeConfigBean.RadioTypeBean radioTypeBean = iterator.next();
            if(relUserNewOrOld){
                if("随心听".equals(radioTypeBean.getName())){
                    iterator.remove();
                    break;
                }
            }else{
                if("音乐台".equals(radioTypeBean.getName())){
                    iterator.remove();
                    break;
                }
            }
        }

        mHomeHeader.setRadioTypeData(responseBean.getTypeModule());

        List<GetHomeConfigBean.RadioModuleBean> radioModule = responseBean.getRadioModule();

        mHomeItemList = new ArrayList<>();
        // With no radio modules the method returns before setNewData, so the adapter keeps its
        // previous rows while mHomeItemList is a new empty list, and no ad is reloaded.
        if (radioModule == null) {
            return;
        }
        // Flattens each module into a title row followed by its radios, each tagged with the
        // module title; modules A with two radios and B with one give [titleA, a1, a2, titleB,
        // b1].
        for (GetHomeConfigBean.RadioModuleBean bean : radioModule) {
            mHomeItemList.add(new HomeMultiItemBean(new HomeMultiItemBean.RadioTitleBean(bean.getTitle(), bean.getScheme())));

            List<RadioBean> radioList = bean.getRadioList();
            for (RadioBean b : radioList) {
                mHomeItemList.add(new HomeMultiItemBean(b, bean.getTitle()));
            }
        }
        mHomeAdapter.setNewData(mHomeItemList);

        // The old ad row is no longer in the rebuilt list, so its bean is destroyed and a new ad
        // is requested when ads are enabled.
        if (adRecentListenBean != null) {
            adRecentListenBean.destroy();
            adRecentListenBean = null;
        }

        if (SPUtil.isLoadAd()) {
            prepareLoadRecentListenInfoAd();
        }

        // The rebuilt beans start with default play flags, so the playing row is marked again from
        // the current player state.
        checkItemPlayState();
    }


    private void jump2RadioList(String scheme) {
        SchemeManager.getInstance().jumpTo(getContext(),scheme);
    }


    /**
     * Registered with both FmPlayerManagerContext and MediaPlayManager; status changes may arrive
     * off the main thread, so the update is posted to the UI thread, and it is skipped when the
     * activity is missing or finishing.
     */
    private SimpleXmPlayerStatusListener radioStatusListener = new SimpleXmPlayerStatusListener(){

        @Override
        protected void onMediaStatusChanged() {
            if(Looper.getMainLooper() == Looper.myLooper()){
                checkItemPlayState();
            }else{
                if(getActivity() != null && !getActivity().isFinishing()){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            checkItemPlayState();
                        }
                    });
                }
            }
        }
    };

    /**
     * Clears each row's playing flag, then sets it from two players: XmPlayerManager's current
     * sound id (currentId) and MediaPlayManager's current item id (currentId2).
     */
    private void checkItemPlayState(){
        if(mHomeAdapter != null){
            List<HomeMultiItemBean> list =  mHomeAdapter.getData();

            String currentId = "";
            if( XmPlayerManager.getInstance(BaseApplication.getContext()).getCurrSound() != null){
                // The sound's numeric data id is turned into a string so it can be compared with
                // the string ids on RadioBean; with no current sound it stays empty and matches no
                // id.
                currentId = String.valueOf(XmPlayerManager.getInstance(BaseApplication.getContext()).getCurrSound().getDataId());
            }
            String currentId2 = "";
            MediaItem mediaItem =  MediaPlayManager.getInstance().getCurrentItem();
            if(mediaItem != null){
                // Any current MediaItem is expected to carry a custom media object here.
                currentId2 = mediaItem.getCustomMedia().getId();
            }
            RadioBean radioBean;
            for (HomeMultiItemBean homeMultiItemBean : list) {
                radioBean = homeMultiItemBean.getRadioBean();
                if(radioBean != null){
                    radioBean.setPlaying(false);
                    // Rows with a t_radio_id match first against the XmPlayerManager sound: a
                    // current sound id of 123 marks a row with t_radio_id "123" as playing only
                    // while that player is playing; otherwise the row's own id is compared with
                    // currentId2 and needs PLAYING state.
                    if(radioBean.getT_radio_id() != null){
                        if(currentId.equals(radioBean.getT_radio_id())){
                            LogUtils.d("喜马拉雅正在播放电台id"+currentId+"第三方电台id "+radioBean.getT_radio_id());
                            if(XmPlayerManager.getInstance(BaseApplication.getContext()).isPlaying()){
                                radioBean.setPlaying(true);
                            }else{
                                radioBean.setPlaying(false);
                            }
                        }else{
                            if(radioBean.getId() != null){
                                if(radioBean.getId().equals(currentId2) && MediaPlayManager.getInstance().getCurrentPlaybackState() == PlaybackState.PLAYING){
                                    radioBean.setPlaying(true);
                                }else{
                                    radioBean.setPlaying(false);
                                }
                            }
                        }
                    }else{
                        // Rows without t_radio_id are checked only for type "4": getQingTing()
                        // rows match the MediaItem id against the parsed track id, other sources
                        // compare the XmPlayerManager sound id with the track id.
                        if ("4".equals(radioBean.getType())) {

                            if ( DataSourceFrom.Companion.getQingTing().equals(radioBean.getSource())){
                                if (!TextUtils.isEmpty(radioBean.getTrackId()) && null != mediaItem) {
                                    if (mediaItem.getId() == Long.parseLong(radioBean.getTrackId())) {
                                        // Any state other than PAUSED counts as playing here, so
                                        // buffering or preparing also shows the row as playing.
                                        radioBean.setPlaying(FmPlayerManagerContext.getInstance().mediaPlayManager.getCurrentPlaybackState() != PlaybackState.PAUSED);

                                    }
                                }

                            }
                            else if(!TextUtils.isEmpty(radioBean.getTrackId()) && currentId.equals(radioBean.getTrackId())){
                                if(XmPlayerManager.getInstance(BaseApplication.getContext()).isPlaying()){
                                    radioBean.setPlaying(true);
                                }else{
                                    radioBean.setPlaying(false);
                                }
                            }
                        }
                    }
                }
            }
            // One full redraw after all flags are set, instead of per-row updates.
            mHomeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetches the category list for "android" and stores it as JSON in SPUtil for other screens;
     * errors are ignored and the old cache stays.
     */
    private void initMoreData(){

        radioRemoteDataSource.getCategoryMoreList( "","android",new NoCacheCallback<List<GetHomeConfigBean.RadioTypeBean>>() {
            @Override
            public void onNetSuccess(List<GetHomeConfigBean.RadioTypeBean> result) {
                SPUtil.setCategoryMoreCacheData(new Gson().toJson(result));
            }

            @Override
            public void onStart(Call call) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onNetError(String message) {

            }
        });
    }

    /**
     * Loads an album's tracks in ascending order, 200 per page, calling itself from the callback
     * for the next page while a page comes back full; 450 tracks take pages 1, 2 and 3 (200, 200,
     * 50) before playing, and exactly 400 tracks end on an empty page 3.
     */
    private void getAlbumAllTrack(int page, String albumId, long dataid) {
        // Only page 0 clears the accumulator; the play-button click clears it itself and starts at
        // page 1.
        if (page == 0) {
            albumAllTrackList.clear();
        }
        Map<String, String> params = new HashMap<>();
        params.put("album_id", albumId);
        params.put("sort", "asc");
        params.put("page", page + "");
        params.put("count", "200");
        CommonRequest.getTracks(params, new IDataCallBack<TrackList>() {

            @Override
            public void onSuccess(TrackList trackList) {
                List<Track> tracks = trackList.getTracks();
                albumAllTrackList.addAll(trackList.getTracks());
                if (tracks.size() >= 200) {
                    final int POSITION = page + 1;
                    getAlbumAllTrack(POSITION, albumId, dataid);
                } else {
                    playTrackList(dataid);
                }
            }

            // A failed page is only logged, so nothing plays and tracks collected from earlier
            // pages stay in the list until the next clear.
            @Override
            public void onError(int code, String message) {
                Log.d("yumi", "4556");

            }
        });
    }

    /**
     * Plays the collected album list starting at the track whose data id equals trackId; if
     * several match, the last one wins, and if none match playback starts at index 0 and no
     * playing radio is recorded.
     */
    private void playTrackList(long trackId) {
        int trackPosition = 0;
        Track tackInfo = null;
        for (int i = 0; i < albumAllTrackList.size(); i++) {
            if (albumAllTrackList.get(i).getDataId() == trackId) {
                tackInfo = albumAllTrackList.get(i);
                trackPosition = i;
            }
        }

        // Fails only for an empty list, so an album that returned no tracks starts nothing.
        if ( albumAllTrackList.size() > trackPosition) {
            FmPlayerManagerContext.getInstance().playList(albumAllTrackList, trackPosition);
        }
        RadioBean radioBean;
        if(null != tackInfo){
            // Builds a type "4" RadioBean from the chosen track so the player context and the
            // previous-play cache describe it the same way as the home rows, with album fields
            // filled only when the track has an album.
            radioBean = new RadioBean();
            radioBean.setType("4");
            radioBean.setSource("喜马拉雅");
            if(tackInfo.getAlbum() != null){
                radioBean.setAlbumId(tackInfo.getAlbum().getAlbumId()+"");
                radioBean.setAlbumName(tackInfo.getAlbum().getAlbumTitle());
            }

            radioBean.setTrackId(tackInfo.getDataId()+"");
            radioBean.setCover_url_large(tackInfo.getCoverUrlLarge());
            radioBean.setCover_url_small(tackInfo.getCoverUrlSmall());
            FmPlayerManagerContext.getInstance().setPlayingRadio(radioBean);
            CachePreviousPlayData.saveTrack(tackInfo);
        }
    }

    /**
     * Receives the resolved stream URL; called only on success with a non-empty result.
     */
    public interface QtFmCallback{
        void getUrl(String url);
    }

    /**
     * Static so other screens can resolve a stream URL for a RadioBean; the bean's t_radio_id must
     * be numeric text, since Long.parseLong throws otherwise, and the request is tied to the given
     * Lifecycle.
     */
    public static void getQtFmUrl(Lifecycle lifecycle,RadioBean bean,QtFmCallback qtFmCallback){
        Map<String,Object> map = new HashMap<>();
        map.put( "source",DataSourceFrom.Companion.getQingTing());
        map.put( "radioId", Long.parseLong(bean.getT_radio_id()));
        HttpClientImp.getInstance().get(lifecycle, "http://radio-api.example/pub/radio/play/url", map, new Result<QTFMRadioJava>(QTFMRadioJava.class) {
            @Override
            public void onSuccess(QTFMRadioJava result) {
                // The guard checks that there is at least one data entry and that the first entry
                // has URLs, while the URL returned is the first one of the last entry; errors and
                // empty replies never call the callback.
                if (null != result && null != result.getData() && !result.getData().isEmpty() && !result.getData().get(0).getUrls().isEmpty()) {
                    qtFmCallback.getUrl(result.getData().get(result.getData().size() - 1).getUrls().get(0));
                }

            }

            @Override
            public void onError(String error, IOException e) {

            }
        });
    }

    /**
     * Picks up to three radios of the getXiMaLaYa() source, from the local database when the user
     * is not logged in or from the remote collection when logged in, and shows them in a
     * ContentWarnDialog; an empty pick shows nothing and leaves the "home_radio_rec" flag unset.
     */
    private void getCollectionList(){
        if(!LoginManager.getInstance().checkLoginV2(getContext())){
            List<RadioBean> list1 = new ArrayList<>();
            List<RadioBean> dbList = DBManager.getInstance().getRadioList();
            for (RadioBean bean : dbList) {
                if (DataSourceFrom.Companion.getXiMaLaYa().equals(bean.getSource())){
                    list1.add(bean);
                }
            }
            // ArrayUtil.getRandomThreeInfoList chooses the random subset, capped at 3 here.
            List<RadioBean> tempList = ArrayUtil.getRandomThreeInfoList(list1, 3);
            if (tempList.size() == 0) return;
            ContentWarnDialog dialog = new ContentWarnDialog(getActivity(), tempList);
            dialog.show();
            SPUtil.putBoolean("home_radio_rec",true);
            return;
        }
        radioRemoteDataSource.getCollectionList(new NoCacheCallback<List<RadioBean>>() {
            @Override
            public void onNetSuccess(List<RadioBean> result) {

               // The reply can arrive after the activity is gone; a destroyed activity or a null
               // result ends it without a dialog.
               if(getActivity() == null || getActivity().isDestroyed() || result == null){
                   return;
               }
                // Filters a copy so the list passed in by the callback is not touched.
                List<RadioBean> listBean = new ArrayList<>(result);
                List<RadioBean> list1 = new ArrayList<>();
                for (RadioBean bean : listBean) {
                    if (DataSourceFrom.Companion.getXiMaLaYa().equals(bean.getSource())){
                        list1.add(bean);
                    }
                }
                List<RadioBean> tempList = ArrayUtil.getRandomThreeInfoList(list1, 3);
                if (tempList.size() == 0) return;
                ContentWarnDialog dialog = new ContentWarnDialog(getActivity(), tempList);
                dialog.show();
                SPUtil.putBoolean("home_radio_rec",true);
            }

            @Override
            public void onStart(Call call) {
                getCallManager().add(call);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onNetError(String message) {

            }
        });
    }




    /**
     * Places the loaded ad bean into the list: an existing ad row of another bean is destroyed and
     * replaced in place; otherwise the ad is inserted just before the first title row after the
     * "最近收听" title.
     */
    private void refreshAdRecentListenData() {
        if (null == adRecentListenBean) {
            return;
        }

        if (mHomeItemList != null && mHomeItemList.size() > 0) {

            for (int i = 0; i < mHomeItemList.size(); i++) {
                HomeMultiItemBean bean = mHomeItemList.get(i);
                // Only the first ad row found is replaced, and returning here means the insertion
                // search below never runs while an ad row exists.
                if (bean.getItemType() == 1074
                        && bean != adRecentListenBean) {
                    bean.destroy();
                    mHomeItemList.set(i, adRecentListenBean);
                    mHomeAdapter.notifyDataSetChanged();
                    return;
                }
            }

            int txtRctPosition = -1;
            int adPosition = -1;
            HomeMultiItemBean.RadioTitleBean radioTitleBean;

            HomeMultiItemBean homeMultiItemBean;
            // insert the ad before the first title that follows the recent-listen section
            for (int i = 0; i < mHomeItemList.size(); i++) {
                homeMultiItemBean = mHomeItemList.get(i);
                // 1: radio title item type
                if (homeMultiItemBean.getItemType() == 1) {
                    radioTitleBean = homeMultiItemBean.getRadioTitleBean();
                    if (radioTitleBean == null) {
                        continue;
                    }
                    if ("最近收听".equals(radioTitleBean.getTitle())) {
                        txtRctPosition = i;
                    } else if (txtRctPosition !=-1) {
                        adPosition = i;
                        break;
                    }
                }
            }
            if(adPosition != -1){
                mHomeItemList.add(adPosition,adRecentListenBean);
                mHomeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Removes and destroys only the first ad row (type 1074) and redraws; called when a reward
     * removes ads.
     */
    private void removeAdByItemList(){
        if (mHomeItemList != null && mHomeItemList.size() > 0) {
            for (int i = 0; i < mHomeItemList.size(); i++) {
                HomeMultiItemBean homeMultiItemBean = mHomeItemList.get(i);
                if (homeMultiItemBean.getItemType() == 1074) {
                    homeMultiItemBean.destroy();
                    mHomeItemList.remove(i);
                    mHomeAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * The information-ad bean currently shown or waiting to be placed; configHomeView destroys it
     * and sets it to null before requesting a new one.
     */
    private HomeMultiItemBean adRecentListenBean;
    private BaseInformationAdStrategy<HomeMultiItemBean> mBaseInformationAdStrategy;
    private CountDownTimer adTimer;
    /**
     * Written by the adapter subclass in initView when the ad row's view attaches or detaches;
     * read by the timer.
     */
    private boolean isRecentAdAttachWindow;

    /**
     * Creates a new information-ad strategy for slot 102 on each call and replaces the field; a
     * successful load stores the bean and places it through refreshAdRecentListenData, while
     * failures, clicks and closes do nothing.
     */
    private void initRecentListenInfoAd() {

        mBaseInformationAdStrategy = AdManger.getInformationAd(getActivity(),
                102,
                HomeMultiItemBean.class,
                null);

        mBaseInformationAdStrategy.setAdLoadResultCallback(new BaseInformationAdStrategy.OnAdLoadResultCallback<HomeMultiItemBean>() {

            @Override
            public void onAdLoadFailed(String error) {

            }

            @Override
            public void onAdLoadSuccess(HomeMultiItemBean data) {
                adRecentListenBean = data;
                refreshAdRecentListenData();
            }

            @Override
            public void onAdClick(View view) {

            }

            @Override
            public void onADClose(View view) {

            }
        });
    }

    /**
     * Sets up the reward video that removes ads: a load failure hides the loading view, the reward
     * records the ad-free time and today's count in SPUtil, and closing after a reward shows a
     * toast and posts RewardSuccessCloseAdEvent.
     */
    private void loadAdStrategy(){

        baseRewardAdStrategy = AdManger.getRewardAd(getActivity(), 0);
        baseRewardAdStrategy.setAdLoadResultCallback(new BaseRewardAdStrategy.OnAdLoadResultCallback() {
            @Override
            public void onAdLoadFailed(String error) {
                dismissLoading();
                isLoadRewardAd = false;
            }

            @Override
            public void onReward(IEcokRewardAd ad) {
                SPUtil.saveToAddAdCanLoadTime();
                SPUtil.saveToTodayRewardAdMitigateCount();
                isRewardSuccess = true;
            }

            @Override
            public void onAdReceive(IEcokRewardAd ad) {
                dismissLoading();
                // The loading view shown by loadRewardAd is dismissed before the video is
                // rendered.
                ad.render();
            }

            @Override
            public void onAdExpose(IEcokRewardAd ad) {

            }

            @Override
            public void onAdClick(IEcokRewardAd ad) {

            }

            @Override
            public void onAdClose(IEcokRewardAd ad) {
                if (isRewardSuccess) {
                    Toast.makeText(BaseApplication.getContext(),
                            R.string.read_watch_video_remove_ad_task_complete,
                            Toast.LENGTH_LONG).show();
                    isRewardSuccess = false;
                    // This fragment also subscribes to this event, so its own post runs
                    // rewardSuccessToCloseAd and strips the ads here too.
                    EventBus.getDefault().post(new RewardSuccessCloseAdEvent());
                }
                // Cleared on every close, rewarded or not, so the button can start a new video.
                isLoadRewardAd = false;
            }

            @Override
            public void onVideoComplete(IEcokRewardAd ad) {

            }

            @Override
            public void onVideoCache(IEcokRewardAd ad) {

            }

            @Override
            public void onVideoError(IEcokRewardAd ad) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rewardSuccessToCloseAd(RewardSuccessCloseAdEvent event) {

        updateTopRewardText();
        //remove main list item ad
        removeAdByItemList();
        closeRecentListenInfoAd();
        cancelTimer();
    }

    /**
     * While SPUtil allows another reward video the button offers it and its tag is true; otherwise
     * it shows the already-active text and a false tag, which makes the click show a toast
     * instead.
     */
    private void updateTopRewardText() {

        // Can be called from an event after the view binding is gone.
        if (null == tvWatchVideoRemoveAd) {
            return;
        }

        boolean hasLoadCount = SPUtil.isTimeCanLoadReadRewardAd();
        if (hasLoadCount) {
            this.tvWatchVideoRemoveAd.setText(R.string.read_watch_video_remove_ad);
        } else {
            this.tvWatchVideoRemoveAd.setText(R.string.read_watch_video_remove_ad_effect_of);
        }
        this.tvWatchVideoRemoveAd.setTag(hasLoadCount);
    }

    /**
     * Ignored while a reward video is already loading; otherwise starts the load, shows a
     * non-cancelable loading view and resets the reward flag for the new attempt.
     */
    private void loadRewardAd(){
        if (isLoadRewardAd) {
            return;
        }

        if (null != baseRewardAdStrategy) {
            baseRewardAdStrategy.loadAd();
            showLoading(false);
            isRewardSuccess = false;
            isLoadRewardAd = true;
        }
    }
    /**
     * Called by the timer and after each list rebuild; each call builds a fresh strategy before
     * loading.
     */
    private void prepareLoadRecentListenInfoAd() {
        //new richItem ad
        initRecentListenInfoAd();
        if (null != mBaseInformationAdStrategy) {
            mBaseInformationAdStrategy.loadAd();
        }
    }
    /**
     * CountDownTimer.start restarts the full 7-second countdown even when it is already running.
     */
    private void startTimer() {
        if (adTimer != null) {
            adTimer.start();
        }
    }

    private void cancelTimer() {
        if (adTimer != null) {
            adTimer.cancel();
        }
    }
    /**
     * Nulling the field lets prepareLoadRecentListenInfoAd build a fresh strategy if ads are
     * loaded again.
     */
    private void closeRecentListenInfoAd() {
        if (null != mBaseInformationAdStrategy) {
            mBaseInformationAdStrategy.destroy();
            mBaseInformationAdStrategy = null;
        }
    }
}
