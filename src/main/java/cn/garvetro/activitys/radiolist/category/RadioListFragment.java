/*
 * Shows one scrollable list of radio stations or recently played albums, with pull-to-refresh and
 * load-more, and lets the user open or play each row. The factory arguments choose which remote
 * list is fetched. refreshRadioList and loadMoreRadioList send each response to a success handler.
 * That handler wraps beans as RadioMultiItemBean in mRadioAdList, may insert ads, hands the list
 * to RadioAdapter and advances mPage. A status listener, registered in onCreateView and removed in
 * onDestroyView, re-runs checkItemPlayState so each row's playing flag follows the two players.
 * Album playback first pages through every track of the album with getAlbumAllTrack, then starts
 * that list at the tapped track.
 */
package cn.garvetro.activitys.radiolist.category;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.garvetro.R;
import cn.garvetro.activitys.ListenRecentlyActivity;
import cn.garvetro.activitys.adddragonflysearch.DataSourceFrom;
import cn.garvetro.activitys.dragonflyalbum.DragonflyAlbumPlayDetailActivity;
import cn.garvetro.activitys.home.HomeFragment;
import cn.garvetro.activitys.playdetails.AlbumPlayDetailActivity;
import cn.garvetro.activitys.radiodetail.RadioDetailActivity;
import cn.garvetro.adcontroll.AdController;
import cn.garvetro.adcontroll.bean.GlobalConfig;
import cn.garvetro.adcontroll.exception.NoConfigAdException;
import cn.garvetro.cache.CacheAddressData;
import cn.garvetro.cache.CachePreviousPlayData;
import cn.garvetro.cache.SPUtil;
import cn.garvetro.dialog.CollectRadioContentWarnDialog;
import cn.garvetro.http.NoCacheCallback;
import cn.garvetro.http.newland.radio.RadioRemoteDataSource;
import cn.garvetro.http.newland.radio.RadioRemoteDataSourceImp;
import cn.garvetro.http.newland.radio.bean.QtRecentRadiaRecBean;
import cn.garvetro.http.newland.radio.bean.QtRecentRecBean;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.model.ListenRecentlyAlbumBean;
import cn.garvetro.player.FmPlayerManagerContext;
import cn.garvetro.player.bean.MediaItem;
import cn.garvetro.player.manager.MediaPlayManager;
import cn.garvetro.player.xmly.SimpleXmPlayerStatusListener;
import cn.garvetro.track.TrackHelperV2;
import cn.garvetro.utils.EmptyUtils;
import cn.garvetro.utils.LogUtils;
import cn.garvetro.utils.yumi.Stagger;
import cn.garvetro.view.LinearLayoutManagerWrapper;
import cn.garvetro.view.MySmartRefreshLayout;
import cn.brisafen.adadapter_controller.information.position.BaseInformationAdLoadPositionStrategy;
import cn.brisafen.adadapter_controller.information.position.OffsetInformationAdLoadPositionStrategy;
import cn.brisafen.adadapter_controller.information.position.OnInformationAdLoadCallback;

import com.android.baseLib.BaseApplication;
import com.android.baseLib.NewBaseFragment;
import com.devbrackets.android.playlistcore.data.PlaybackState;
import com.belrivel.mcabtest.support.utils.MachineManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class RadioListFragment extends NewBaseFragment {

    /**
     * Bound through the butterknife BindView annotation to the layout from contentView; callbacks
     * that can outlive the view null-check it before use.
     */
    @BindView(R.id.recycler_radio)
    RecyclerView recyclerRadio;
    @BindView(R.id.refresh_layout)
    MySmartRefreshLayout refreshLayout;

    /**
     * Bundle keys shared by the factory methods and initView; each factory writes only the keys
     * its mode needs, and initView reads a missing key as null or false.
     */
    private static final String RADIO_TYPE = "radio_type";
    private static final String IS_FILTER = "filter_album";
    private static final String RECOMMMEND_RADIO_ID = "recommend_radio_id";
 private CollectRadioContentWarnDialog mDialog;
    /**
     * City and province are read from CacheAddressData in initData and sent with the
     * location-based requests; the local-station request removes a suffix character from each
     * first.
     */
    String cityName;
    private RadioAdapter mRadioAdapter;
    private   RadioRemoteDataSource mRadioRemoteDataSource = RadioRemoteDataSourceImp.getInstance();
    private String mProvinceName;
    /**
     * Next page index to request. Refresh resets it to 0 and each non-empty response adds one, so
     * after a refresh that returns rows, the first load-more asks for page 1. An empty response
     * leaves it unchanged, so the same page is asked for again.
     */
    private int mPage = 0;
    private String mRadioType;
    /**
     * Collects one album's tracks across the pages fetched by getAlbumAllTrack; playTrackList
     * hands it to the player, so it must be emptied before a new album's fetch starts.
     */
    private List<Track> albumAllTrackList = new ArrayList<>();
    /**
     * The list the adapter shows after a success handler calls setNewData, and the same list the
     * ad strategy is asked to insert ads into; refreshRadioList swaps in a new empty instance
     * before each request.
     */
    private List<RadioMultiItemBean> mRadioAdList = new ArrayList<>();
    private List<RadioMultiItemBean> mCurrentRaidoList = new ArrayList<>();
    /**
     * Stays null unless getAdConfig finds an ad config, so every ad step is guarded by a null
     * check.
     */
    private BaseInformationAdLoadPositionStrategy<RadioMultiItemBean> mInformationAdLoadPositionStrategy;
    //是否过滤掉专辑
    private boolean mIsFilterAlbum = false;
    private Stagger stagger = new Stagger();
    /**
     * Non-empty only for fragments built by newRecommendInstance; it selects the recommendation
     * request and makes a row click finish the host activity.
     */
    private String mRecommendRadioId = null;

    /**
     * Comparing the main looper with the current thread's looper is how both the status listener
     * and checkItemPlayState decide whether to touch views directly.
     */
    private boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * With isFilterAlbum true, both refresh and load-more switch to the recently played album
     * list, which is checked before every other mode.
     */
    public static RadioListFragment newInstance(String radioType, boolean isFilterAlbum) {

        Bundle args = new Bundle();
        args.putString(RADIO_TYPE, radioType);
        args.putBoolean(IS_FILTER, isFilterAlbum);
        RadioListFragment fragment = new RadioListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves IS_FILTER unset, so initView reads it as false and the radio type alone selects the
     * request.
     */
    public static RadioListFragment newInstance(String radioType) {

        Bundle args = new Bundle();
        args.putString(RADIO_TYPE, radioType);
        RadioListFragment fragment = new RadioListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Stores only the recommendation id; mRadioType stays null, which never reaches the type
     * comparisons because the recommendation branch returns before them.
     */
    public static RadioListFragment newRecommendInstance(String recommend_typeId) {

        Bundle args = new Bundle();
        args.putString(RECOMMMEND_RADIO_ID, recommend_typeId);
        RadioListFragment fragment = new RadioListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Without arguments every mode field keeps its default, so a null mRadioType falls through
        // to the category selector request.
        if (getArguments() != null) {
            mRadioType = getArguments().getString(RADIO_TYPE);
            mRecommendRadioId = getArguments().getString(RECOMMMEND_RADIO_ID);

            mIsFilterAlbum = getArguments().getBoolean(IS_FILTER, false);
        }

        mRadioAdapter = new RadioAdapter();
        recyclerRadio.setLayoutManager(new LinearLayoutManagerWrapper(requireContext()));
        // Overrides additions so each added holder is reported as finished at once and no add
        // animation is queued; returning false tells RecyclerView there is nothing left to run, so
        // rows appear immediately when the list is rebuilt.
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator() {
            @Override
            public boolean animateAdd(RecyclerView.ViewHolder holder) {
                dispatchAddFinished(holder);
                dispatchAddStarting(holder);
                return false;
            }
        };
        recyclerRadio.setItemAnimator(itemAnimator);
        recyclerRadio.setAdapter(mRadioAdapter);
    }

    @Override
    protected void initListener() {
        // The refresh listener is attached here, after initView has bound the views, and
        // onDestroyView detaches it again.
        initRefreshLayout();
        // The position indexes the adapter's current data, which is mRadioAdList after the last
        // setNewData.
        mRadioAdapter.setOnItemClickListener((adapter, view, position) -> {
            RadioMultiItemBean item = (RadioMultiItemBean) mRadioAdapter.getData().get(position);
            // This check runs before the item-type check, so a Qingting row of any type only opens
            // the recommendation dialog, with isRec true to bypass the "shown once" flag. The
            // branches further down that handle Qingting sources in this listener are therefore
            // never reached from a click. Rows without a radio bean skip this check.
            if (item.getRadio() != null && DataSourceFrom.Companion.getQingTing().equals(item.getRadio().getSource())){
                showRecDialog(true, mIsFilterAlbum);
                return;
            }
            // Only rows of item type 1073 react to a plain click; rows of any other item type do
            // nothing here.
            if (item.getItemType() == 1073) {
                RadioBean listenRadioBean = item.getRadio();
                // Type "4" marks an album, as the child-click handler's own marker says; any other
                // type opens the radio detail screen with the bean.
                if (!"4".equals(listenRadioBean.getType())) {
                    RadioDetailActivity.start(requireContext(), listenRadioBean);
                } else {

                    if (DataSourceFrom.Companion.getQingTing().equals(listenRadioBean.getSource())){
                        // Both title arguments get the album name, with empty text in place of a
                        // missing name; the album and track ids must be numeric strings because
                        // they go through Long.parseLong.
                        DragonflyAlbumPlayDetailActivity.start(getContext(), TextUtils.isEmpty(listenRadioBean.getName())?"":listenRadioBean.getName(), TextUtils.isEmpty(listenRadioBean.getName())?"":listenRadioBean.getName(), Long.parseLong(listenRadioBean.getAlbumId()), Long.parseLong(listenRadioBean.getTrackId()),  TextUtils.isEmpty(listenRadioBean.getCover_url_large())?"":listenRadioBean.getCover_url_large());;
                    }else {
                        // An album from another source opens only when it has a track id; without
                        // one, the tap just records the tracking event below.
                        if (!TextUtils.isEmpty(listenRadioBean.getTrackId())) {
                            AlbumPlayDetailActivity.startAlbumPlayDetailActivity(getContext(), listenRadioBean.getTrackId(), "asc");
                        }
                    }

                    TrackHelperV2.track(getContext(), "maodou_home_zjst_album_tap_v2");
                }
                //推荐列表点击后关闭页面
                if (EmptyUtils.assertNotEmpty(mRecommendRadioId)) {
                    requireActivity().finish();
                }
            }
        });
        // Only the play button, img_play, is handled; the MediaPlayManager is fetched first
        // because the album toggle compares against its current item.
        mRadioAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RadioMultiItemBean multiBean = (RadioMultiItemBean) mRadioAdapter.getData().get(position);
            MediaPlayManager mediaPlayManager = FmPlayerManagerContext.getInstance().mediaPlayManager;
            if (view.getId() == R.id.img_play) {

                // Rows without a radio bean have nothing to play.
                if (multiBean.getRadio() == null) {
                    return;
                }
                RadioBean listenRadioBean = multiBean.getRadio();
                //section 1 判断点击的是否是专辑
                if ("4".equals(multiBean.getRadio().getType())) {
                    //专辑

                        //section 2 清理上次专辑的数据
                        albumAllTrackList.clear();

                    if (DataSourceFrom.Companion.getQingTing().equals(multiBean.getRadio().getSource())){//蜻蜓fm
                        String trackId = multiBean.getRadio().getTrackId();
                        // A QingTing album only toggles pause when the current media item is
                        // itself a type "4" item with the same album id. Otherwise it opens the
                        // album's detail screen. When there is no current item, that needs both
                        // the track id and the album id.
                        if (trackId!=null&&mediaPlayManager.getCurrentItem()!=null&&mediaPlayManager.getCurrentItem().getCustomMedia()!=null){
                          if (!TextUtils.isEmpty(mediaPlayManager.getCurrentItem().getCustomMedia().getAlbumId())&&"4".equals(mediaPlayManager.getCurrentItem().getCustomMedia().getType())&&mediaPlayManager.getCurrentItem().getCustomMedia().getAlbumId().equals(multiBean.getRadio().getAlbumId())){
                                FmPlayerManagerContext.getInstance().mediaPlayManager.invokePausePlay();
                            }else {
                                DragonflyAlbumPlayDetailActivity.start(getContext(), TextUtils.isEmpty(listenRadioBean.getName())?"":listenRadioBean.getName(), TextUtils.isEmpty(listenRadioBean.getName())?"":listenRadioBean.getName(), Long.parseLong(listenRadioBean.getAlbumId()), Long.parseLong(listenRadioBean.getTrackId()),  !TextUtils.isEmpty(listenRadioBean.getCover_url_large())?listenRadioBean.getCover_url_large():"");
                            }
                        }else {
                            if (!TextUtils.isEmpty(listenRadioBean.getTrackId())&&!TextUtils.isEmpty(listenRadioBean.getAlbumId())){
                                DragonflyAlbumPlayDetailActivity.start(getContext(), TextUtils.isEmpty(listenRadioBean.getName())?"":listenRadioBean.getName(), TextUtils.isEmpty(listenRadioBean.getName())?"":listenRadioBean.getName(), Long.parseLong(listenRadioBean.getAlbumId()), Long.parseLong(listenRadioBean.getTrackId()),  !TextUtils.isEmpty(listenRadioBean.getCover_url_large())?listenRadioBean.getCover_url_large():"");
                            }

                        }



                    }else if (!TextUtils.isEmpty(multiBean.getRadio().getTrackId())) {

                        // The row's play count goes into the static
                        // CachePreviousPlayData.AlbumPlayCount before playback starts; rows built
                        // by refreshRadioList carry 0 here, and load-more rows carry the server
                        // count.
                        CachePreviousPlayData.AlbumPlayCount = multiBean.getRadio().getRadio_play_count();
                        // isPlaying was set by checkItemPlayState. A playing album is paused
                        // through the host activity's player, so this path expects the host to be
                        // ListenRecentlyActivity; the cast fails for any other host.
                        if (multiBean.getRadio().isPlaying()) {
                            ListenRecentlyActivity listenRecentlyActivity = (ListenRecentlyActivity) getActivity();
                            if (listenRecentlyActivity != null) {
                                listenRecentlyActivity.xmPlayerManager.pause();
                            }
                        } else {
                            // Starts the paged fetch at page 1; the album id and parsed track id
                            // are passed along each recursive page request until playTrackList
                            // uses the track id to pick the start index.
                            getAlbumAllTrack(1, multiBean.getRadio().getAlbumId(), Long.valueOf(multiBean.getRadio().getTrackId()));
                        }
                    }

                        // Clearing the recycled view pool discards cached holders, so every row is
                        // bound afresh when the data is applied again.
                        if (recyclerRadio != null) {
                            recyclerRadio.getRecycledViewPool().clear();
                        }
                        // Re-applies mRadioAdList to the adapter after the tap; the tapped row's
                        // playing flag is updated later, when the player reports a status change.
                        mRadioAdapter.setNewData(mRadioAdList);
                        TrackHelperV2.track(getContext(), "maodou_home_zjst_album_tap_v2");

                } else {
                    RadioBean bean = multiBean.getRadio();
                    // A QingTing row of type "5" gets its url from HomeFragment.getQtFmUrl, which
                    // is tied to this fragment's lifecycle. The callback stores the url on the
                    // bean and then plays it. The return keeps the direct playOrPause below from
                    // also running.
                    if (DataSourceFrom.Companion.getQingTing().equals(bean.getSource())&& "5".equals(bean.getType())){//蜻蜓fm
                        HomeFragment.getQtFmUrl(getLifecycle(), bean, new HomeFragment.QtFmCallback() {
                            @Override
                            public void getUrl(String url) {
                                bean.setUrl(url);
                                FmPlayerManagerContext.getInstance().playOrPause(bean,true);
                            }
                        });

                        return;
                    }
                    FmPlayerManagerContext.getInstance().playOrPause(multiBean.getRadio(),true);
                }

            }
        });
    }

    /**
     * Registering the same listener with both FmPlayerManagerContext and MediaPlayManager means
     * status changes from either one refresh the row states; onDestroyView removes both
     * registrations.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FmPlayerManagerContext.getInstance().addPlayerStatusListener(radioStatusListener);
        MediaPlayManager.getInstance().registerPlaylistListener(radioStatusListener);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        FmPlayerManagerContext.getInstance().removePlayerStatusListener(radioStatusListener);

        MediaPlayManager.getInstance().unRegisterPlaylistListener(radioStatusListener);
        // Detaching the refresh listener keeps refresh and load-more from firing once the view is
        // gone; the ad strategy exists to destroy only if getAdConfig created it.
        refreshLayout.setOnRefreshLoadMoreListener(null);
        if (mInformationAdLoadPositionStrategy != null) {

            mInformationAdLoadPositionStrategy.destroy();
        }
        super.onDestroyView();
    }

    /**
     * Pull-down maps to refreshRadioList and pull-up to loadMoreRadioList; both share mPage and
     * mRadioAdList, so a load-more continues from the page the last refresh reached.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                //section 1 加载更多
                loadMoreRadioList();

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                //section 2 刷新
                refreshRadioList();
            }
        });

    }


    /**
     * Player callbacks may arrive on any thread and checkItemPlayState does nothing off the main
     * thread, so this listener posts the check to the activity's UI thread; it drops the update
     * when the activity is gone or finishing.
     */
    private SimpleXmPlayerStatusListener radioStatusListener = new SimpleXmPlayerStatusListener() {
        @Override
        protected void onMediaStatusChanged() {

            if (isMainThread()) {
                checkItemPlayState();
            } else {
                final Activity activity = getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkItemPlayState();
                    }
                });
            }
        }
    };
    @Override
    protected void initData() {
        getAdConfig();

        mProvinceName = CacheAddressData.getProvince();
        cityName = CacheAddressData.getCity();
        refreshRadioList();

    }
    private void getAdConfig() {
        try {
            // Looks up the config for ad slot "1040" and takes the first part of the result; NO_AD
            // returns before the strategy is built, so ads stay off for this fragment.
            GlobalConfig config = (GlobalConfig) AdController.getInstance().getAdContentList("1040").first;
            if (config == GlobalConfig.NO_AD) {
                return;
            }
            initAdLoadStrategy();
        } catch (NoConfigAdException e) {
            // A missing config also leaves mInformationAdLoadPositionStrategy null, so the list
            // loads without ads.
            e.printStackTrace();
        }
    }

    private void initAdLoadStrategy() {
        // The strategy works on the RadioMultiItemBean list handed to loadAd and calls back
        // through onRenderUI when the list should be redrawn; the position values are given to its
        // builder as shown.
        mInformationAdLoadPositionStrategy = new OffsetInformationAdLoadPositionStrategy.Builder<>(getActivity(), RadioMultiItemBean.class)
                .setOnInformationAdLoadCallback(new OnInformationAdLoadCallback() {
                    @Override
                    public void onRenderUI() {
                        // onRenderUI may come from any thread. On the main thread the redraw runs
                        // at once; otherwise it is posted to the UI thread, and skipped when the
                        // activity is gone or finishing.
                        if (Looper.getMainLooper() == Looper.myLooper()) {
                            if (recyclerRadio != null) {
                                recyclerRadio.getRecycledViewPool().clear();
                            }
                            mRadioAdapter.notifyDataSetChanged();
                        } else {

                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }

                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (recyclerRadio != null) {
                                        recyclerRadio.getRecycledViewPool().clear();
                                    }
                                    mRadioAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }

                    // Ad close and click callbacks need no list handling in this fragment.
                    @Override
                    public void onAdClose(int adPos) {

                    }

                    @Override
                    public void onAdClick(int adPos) {

                    }
                })
                .setInitLastPos(-1)
                .setAdOffset(5)
                .setAdIndex(1)
                .build();
    }

    private void refreshRadioList() {

        // Every mode starts again from page 0 with a fresh list; the adapter keeps showing its
        // previous rows until a non-empty response calls setNewData.
        mPage = 0;
        mRadioAdList = new ArrayList();
        //section 1 获取最近收听
        if (mIsFilterAlbum) {
            // Recent albums come 15 per page. Only this path builds beans with play count 0 and
            // keeps the source. The load-more version takes the play count.
            mRadioRemoteDataSource.getListenAlbumList(mPage, 15, new NoCacheCallback<List<ListenRecentlyAlbumBean.DataBean>>() {
                @Override
                public void onStart(Call call) {

                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onNetSuccess(List<ListenRecentlyAlbumBean.DataBean> listenRecentlyAlbumBean) {
                    // A response that arrives after the fragment is detached is ignored. Because
                    // the refresh is not finished for a null body, such a response leaves
                    // the spinner running.
                    if (!isAdded()) return;
                    if (listenRecentlyAlbumBean == null) {
                        return;
                    }
                    if (listenRecentlyAlbumBean == null) return;
                    // Each recent album becomes a type "4" RadioBean with track id, album id,
                    // title, cover and source, so the album branches of the click handlers and
                    // checkItemPlayState can handle it.
                    List<RadioBean> list = new ArrayList<>();
                    for (int i = 0; i < listenRecentlyAlbumBean.size(); i++) {
                        ListenRecentlyAlbumBean.DataBean d = listenRecentlyAlbumBean.get(i);
                        RadioBean bean = new RadioBean();
                        bean.setTrackId(d.getTrack_id());
                        bean.setAlbumId(d.getAlbum_id());
                        bean.setType("4");
                        bean.setName(d.getTitle());
                        bean.setCover_url_large(d.getImage());
                        bean.setRadio_play_count(0L);
                        bean.setSource(d.getSource());
                        list.add(bean);
                    }
                    getRadioListSuccess(list);

                }

                @Override
                public void onNetError(String error) {
                    // Every refresh error finishes the indicator with finish(0, false, false) and
                    // leaves the rows already shown in place.
                    Log.d("RadioList", "");
                    if (refreshLayout != null) {
                        refreshLayout.finish(0, false, false);
                    }
                }
            });

            return;
        }

        // A recommendation id takes precedence over mRadioType, but not over the album filter,
        // which has already returned; recommended stations come 10 per page.
        if(EmptyUtils.assertNotEmpty(mRecommendRadioId)) {

            mRadioRemoteDataSource.getRecommendRadioList(mRecommendRadioId, mPage, 10, new NoCacheCallback<List<RadioBean>>() {
                @Override
                public void onStart(Call call) {

                    getCallManager().add(call);
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onNetSuccess(List<RadioBean> listenRadioBean) {
                    getRadioListSuccess(listenRadioBean);

                }

                @Override
                public void onNetError(String error) {
                    if (refreshLayout != null) {
                        refreshLayout.finish(0, false, false);
                    }
                }
            });

            return;

        }

        //section 3 位置动态获取
        if (!CacheAddressData.getProvince().equals(mRadioType)&&!"本地台".equals(mRadioType)) {
            Context context = getActivity();
            String machine = MachineManager.instance().getMachine(context);
            mRadioRemoteDataSource.getCategoryRadioListSelector(machine,null, mRadioType,
                    cityName, mProvinceName, mPage, 2, new NoCacheCallback<List<RadioBean>>() {
                        @Override
                        public void onStart(Call call) {

                            getCallManager().add(call);
                        }

                        @Override
                        public void onFinish() {
                        }

                        @Override
                        public void onNetSuccess(List<RadioBean> listenRadioBean) {
                            getRadioListSuccess(listenRadioBean);

                        }

                        @Override
                        public void onNetError(String error) {
                            LogUtils.e(error);
                            if (refreshLayout != null) {
                                refreshLayout.finish(0, false, false);
                            }
                        }
                    });

        }
        else {
            // For local stations every 省 is removed from the province name and every 市 from the
            // city name, so "A省" is sent as "A"; both cached values must be non-null for replace
            // to run.
            mRadioRemoteDataSource.getCategoryRadioList2("3", mProvinceName.replace("省", ""), cityName.replace("市", ""), mPage, new NoCacheCallback<List<RadioBean>>() {
               @Override
               public void onStart(Call call) {
                   getCallManager().add(call);
               }

                @Override
                public void onFinish() {
                }

                @Override
              public void onNetSuccess(List<RadioBean> listenRadioBean) {
                    // An empty first page of local stations is reported through a tracking event
                    // and then passed on to getRadioListSuccess, which in that case only stops the
                    // indicators.
                    if (listenRadioBean.size()==0&&mPage==0){
                        TrackHelperV2.track(getActivity(),"dev_radio_local_no_data");
                    }


                  getRadioListSuccess(listenRadioBean);

              }

              @Override
              public void onNetError(String error) {
                    LogUtils.e(error);
                    if (refreshLayout != null) {
                        refreshLayout.finish(0, false, false);
                    }
              }
          });
        }


    }

    /**
     * isAlbum picks the album or the station recommendation request and its stored flag. After a
     * dialog has been shown, that flag blocks automatic calls, which pass isRec false. A tap on a
     * QingTing row passes isRec true and fetches again.
     */
    private void showRecDialog(boolean isRec, boolean isAlbum) {

        if (isAlbum) {
            boolean recentAlbumRec = SPUtil.getBoolean("recent_album_rec");
            if (recentAlbumRec && !isRec) {
                return;
            }

            mRadioRemoteDataSource.getQtRecentlyRec(new NoCacheCallback<QtRecentRecBean>() {
                @Override
                public void onStart(Call call) {
                    getCallManager().add(call);
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onNetSuccess(QtRecentRecBean qtRecentRecBean) {

                    // Album recommendations become type "4" beans with play count 0, the same
                    // shape refreshRadioList builds for recent albums.
                    List<RadioBean> radioBeanList = new ArrayList<>();
                    for (int i = 0; i < qtRecentRecBean.getSimilarityXmAsQtContent().size(); i++) {
                        RadioBean bean = new RadioBean();
                        QtRecentRecBean.SimilarityXmAsQtContentBean xmBean = qtRecentRecBean.getSimilarityXmAsQtContent().get(i);
                        bean.setTrackId(xmBean.getTrack_id());
                        bean.setAlbumId(xmBean.getAlbum_id());
                        bean.setType("4");
                        bean.setName(xmBean.getTitle());
                        bean.setCover_url_large(xmBean.getImage());
                        bean.setRadio_play_count(0L);
                        bean.setSource(xmBean.getSource());
                        radioBeanList.add(bean);
                    }

                    // The dialog appears only when there is at least one item, the fragment has an
                    // activity and the tab is "最近收听"; in each skipped case the flag stays unset,
                    // so the next visible call tries again.
                    if (radioBeanList.size() == 0) {
                        return;
                    }
                    if (getActivity() == null) {
                        return;
                    }
                    if (!"最近收听".equals(mRadioType)) {
                        return;
                    }
                    if (getActivity() != null) {
                        // mDialog is built once, from the first list received, and that instance
                        // is shown again on later calls in either mode; the flag is stored only
                        // after show.
                        if (mDialog == null) {
                            mDialog = new CollectRadioContentWarnDialog(getActivity(), radioBeanList);
                        }
                        mDialog.show();
                        SPUtil.putBoolean("recent_album_rec", true);
                    }
                }

                @Override
                public void onNetError(String error) {
                    // A failed recommendation fetch also finishes the indicator with the refresh
                    // code 0.
                    LogUtils.e(error);
                    if (refreshLayout != null) {
                        refreshLayout.finish(0, false, false);
                    }
                }
            });

        } else {

            // Station recommendations use their own flag, so having shown the album dialog does
            // not suppress this one.
            boolean recentradiorec = SPUtil.getBoolean("recent_radio_rec");
            if (recentradiorec && !isRec) {
                return;
            }

            mRadioRemoteDataSource.getQtRadioRecentlyRec(new NoCacheCallback<QtRecentRadiaRecBean>() {
                @Override
                public void onStart(Call call) {
                    getCallManager().add(call);
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onNetSuccess(QtRecentRadiaRecBean qtRecentRecBean) {

                    // Station recommendations become type "3" beans with url, t_radio_id and id,
                    // tagged with the XiMaLaYa source, so the QingTing branches of the click
                    // handlers skip them.
                    List<RadioBean> radioBeanList = new ArrayList<>();
                    for (int i = 0; i < qtRecentRecBean.getSimilarityXmAsQtContent().size(); i++) {
                        RadioBean bean = new RadioBean();
                        QtRecentRadiaRecBean.SimilarityXmAsQtContentBean xmBean = qtRecentRecBean.getSimilarityXmAsQtContent().get(i);
                        bean.setUrl(xmBean.getUrl());
                        bean.setT_radio_id(xmBean.getT_radio_id());
                        bean.setType("3");
                        bean.setId(xmBean.getId());

                        bean.setName(xmBean.getName());
                        bean.setCover_url_large(xmBean.getCover_url_large());
                        bean.setSource(DataSourceFrom.Companion.getXiMaLaYa());
                        radioBeanList.add(bean);
                    }

                    if (radioBeanList.size() == 0) {
                        return;
                    }
                    if (getActivity() == null) {
                        return;
                    }
                    if (!"最近收听".equals(mRadioType)) {
                        return;
                    }
                    if (getActivity() != null) {
                        if (mDialog == null) {
                            mDialog = new CollectRadioContentWarnDialog(getActivity(), radioBeanList);
                        }
                        mDialog.show();
                        SPUtil.putBoolean("recent_radio_rec", true);
                    }
                }

                @Override
                public void onNetError(String error) {
                    LogUtils.e(error);
                    if (refreshLayout != null) {
                        refreshLayout.finish(0, false, false);
                    }
                }
            });
        }
    }

    /**
     * Refresh handler. A non-empty response clears the list, advances mPage by one, re-plans ads
     * from scratch, shows the list and recomputes the playing flags. For any response, the
     * trailing block redraws and stops both indicators, so a null or empty list stops the spinner
     * but keeps the old rows and page.
     */
    private void getRadioListSuccess(List<RadioBean> listenRadioBean) {
        if (EmptyUtils.assertNotEmpty(listenRadioBean)) {
            mRadioAdList.clear();
            mPage++;
            for (RadioBean radioBean : listenRadioBean) {
                mRadioAdList.add(new RadioMultiItemBean(radioBean));
            }

                refreshLayout.finishRefresh();

                if (mInformationAdLoadPositionStrategy != null){
                    // resetConfig runs before loadAd on every refresh, while the load-more handler
                    // calls loadAd alone; SPUtil.isLoadAd can still turn ad loading off when the
                    // strategy exists.
                    mInformationAdLoadPositionStrategy.resetConfig();
                    if (SPUtil.isLoadAd()) {
                        mInformationAdLoadPositionStrategy.loadAd(mRadioAdList);
                    }
                }
                if (recyclerRadio != null) {
                    recyclerRadio.getRecycledViewPool().clear();
                }
                mRadioAdapter.setNewData(mRadioAdList);
                // Runs after setNewData because checkItemPlayState walks the adapter's current
                // data.
                checkItemPlayState();
        }
        if (recyclerRadio != null) {
            recyclerRadio.getRecycledViewPool().clear();
        }
        mRadioAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
    /**
     * Load-more handler for the local-station mode only: it appends to mRadioAdList instead of
     * clearing it, resets the strategy and reloads ads over the whole list, then re-applies it. An
     * empty page only stops the indicators, without the finish(1, true, true) call that
     * loadMoreRadioListSuccess makes.
     */
    private void getRadioListSuccessMore2(List<RadioBean> listenRadioBean) {
        if (EmptyUtils.assertNotEmpty(listenRadioBean)) {
            //section 1 直接显示数据
            mPage++;

            for (RadioBean radioBean : listenRadioBean) {
                mRadioAdList.add(new RadioMultiItemBean(radioBean));
            }

                refreshLayout.finishRefresh();
                if (mInformationAdLoadPositionStrategy != null){
                    mInformationAdLoadPositionStrategy.resetConfig();
                    if (SPUtil.isLoadAd()) {
                        mInformationAdLoadPositionStrategy.loadAd(mRadioAdList);
                    }
                }

                if (recyclerRadio != null) {
                    recyclerRadio.getRecycledViewPool().clear();
                }
                mRadioAdapter.setNewData(mRadioAdList);
                checkItemPlayState();

        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * 加载更多
     */
    private void loadMoreRadioList() {
        //section 0 过滤专辑时，加载下一页的专辑列表
        if (mIsFilterAlbum) {
            mRadioRemoteDataSource.getListenAlbumList(mPage, 15, new NoCacheCallback<List<ListenRecentlyAlbumBean.DataBean>>() {
                @Override
                public void onStart(Call call) {

                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onNetSuccess(List<ListenRecentlyAlbumBean.DataBean> listenRecentlyAlbumBean) {
                    if (!isAdded()) return;
                    if (listenRecentlyAlbumBean == null) {
                        return;
                    }

                    if (listenRecentlyAlbumBean == null) return;
                    List<RadioBean> list = new ArrayList<>();
                    for (int i = 0; i < listenRecentlyAlbumBean.size(); i++) {
                        ListenRecentlyAlbumBean.DataBean d = listenRecentlyAlbumBean.get(i);
                        RadioBean bean = new RadioBean();
                        bean.setTrackId(d.getTrack_id());
                        bean.setAlbumId(d.getAlbum_id());
                        bean.setType("4");
                        bean.setName(d.getTitle());
                        bean.setCover_url_large(d.getImage());
                        // Unlike refresh, load-more keeps the server play count, converted with
                        // Long.valueOf, and the album tap later copies it to
                        // CachePreviousPlayData.AlbumPlayCount.
                        bean.setRadio_play_count(Long.valueOf(d.getPlay_count()));
                        bean.setSource(d.getSource());
                        list.add(bean);
                    }
                    loadMoreRadioListSuccess(list);


                }

                @Override
                public void onNetError(String error) {
                    Log.d("RadioList", "");
                    if (refreshLayout != null) {
                        refreshLayout.finish(1, false, false);
                    }
                }
            });

            return;

        }

        //推荐列表的加载更多
        if(EmptyUtils.assertNotEmpty(mRecommendRadioId)) {

            // Continues the recommendation list at page mPage, 10 per page as on refresh.
            mRadioRemoteDataSource.getRecommendRadioList(mRecommendRadioId, mPage, 10, new NoCacheCallback<List<RadioBean>>() {
                @Override
                public void onStart(Call call) {

                    getCallManager().add(call);
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onNetSuccess(List<RadioBean> listenRadioBean) {
                    loadMoreRadioListSuccess(listenRadioBean);

                }

                @Override
                public void onNetError(String error) {
                    if (refreshLayout != null) {
                        refreshLayout.finish(1, false, false);
                    }
                }
            });

            return;
        }
        //section 1 获取每一个类别的专辑列表
        if (!CacheAddressData.getProvince().equals(mRadioType)&&!"本地台".equals(mRadioType)) {

            mRadioRemoteDataSource.getCategoryRadioList(null, mRadioType, mProvinceName, mPage, new NoCacheCallback<List<RadioBean>>() {
                @Override
                public void onStart(Call call) {


                    getCallManager().add(call);
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onNetSuccess(List<RadioBean> listenRadioBean) {
                    loadMoreRadioListSuccess(listenRadioBean);
                }

                @Override
                public void onNetError(String error) {
                    LogUtils.e(error);
                    if (refreshLayout != null) {
                        refreshLayout.finish(1, false, false);
                    }
                }
            });
        }
        else {
            // Uses the same suffix stripping as the refresh request, so both pages of local
            // stations are asked for with identical place names.
            mRadioRemoteDataSource.getCategoryRadioList2("3", mProvinceName.replace("省", ""), cityName.replace("市",""), mPage, new NoCacheCallback<List<RadioBean>>() {
                @Override
                public void onStart(Call call) {
                    getCallManager().add(call);
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onNetSuccess(List<RadioBean> listenRadioBean) {

                    getRadioListSuccessMore2(listenRadioBean);

                }

                @Override
                public void onNetError(String error) {
                    LogUtils.e(error);
                    if (refreshLayout != null) {
                        refreshLayout.finish(1, false, false);
                    }
                }
            });

        }

    }

    /**
     * Appends a non-empty page, advances mPage, recomputes the playing flags and calls finish(1,
     * true, false); an empty or null page calls finish(1, true, true), which differs only in the
     * last flag. With two pages of 10 rows, mPage goes from 1 to 2 and mRadioAdList holds 20 beans
     * plus any ads inserted.
     */
    private void loadMoreRadioListSuccess(List<RadioBean> listenRadioBean) {
        if (EmptyUtils.assertNotEmpty(listenRadioBean)) {
            mPage++;

            for (RadioBean radioBean : listenRadioBean) {
                mRadioAdList.add(new RadioMultiItemBean(radioBean));
            }


            // No setNewData here: the code relies on the adapter already holding mRadioAdList from
            // the last successful refresh, so appending and notifying is enough; with ads on, the
            // redraw also comes through onRenderUI.
            if (mInformationAdLoadPositionStrategy != null) {
                if (SPUtil.isLoadAd()) {
                    mInformationAdLoadPositionStrategy.loadAd(mRadioAdList);
                }
            } else {
                if (recyclerRadio != null) {
                    recyclerRadio.getRecycledViewPool().clear();
                }
                mRadioAdapter.notifyDataSetChanged();
            }
            checkItemPlayState();
            refreshLayout.finish(1, true, false);
        } else {
            refreshLayout.finish(1, true, true);
        }
        if (recyclerRadio != null) {
            recyclerRadio.getRecycledViewPool().clear();
        }
        mRadioAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
    }

    /**
     * Each time the fragment becomes visible, the recommendation dialog is requested in automatic
     * mode, which the stored flag suppresses after the first show.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //section 1 判断是否要显示为你推举弹窗
        if (isVisibleToUser) {
            showRecDialog(false, mIsFilterAlbum);
        }

    }

    @Override
    protected int contentView() {
        return R.layout.fragment_radio_list;
    }

    /**
     * Recomputes every row's playing flag from two players: the XmPlayerManager sound's data id is
     * matched against t_radio_id, and the MediaPlayManager item's custom media id against the bean
     * id. Off the main thread it returns at once, so background callers go through
     * radioStatusListener.
     */
    private void checkItemPlayState() {
        if (!isMainThread()) {
            return;
        }
        //section1 校验item的播放状态
        if (mRadioAdapter != null) {
            List<RadioMultiItemBean> mRadioList = mRadioAdapter.getData();
            String xmCurrentId = "";
            if (XmPlayerManager.getInstance(BaseApplication.getContext()).getCurrSound() != null) {
                xmCurrentId = String.valueOf(XmPlayerManager.getInstance(BaseApplication.getContext()).getCurrSound().getDataId());
            }
            MediaItem currentItem = FmPlayerManagerContext.getInstance().mediaPlayManager.getCurrentItem();


            String radiocurrentId = "";
            if (currentItem != null) {
                radiocurrentId = currentItem.getCustomMedia().getId();
            }

            for (RadioMultiItemBean bean : mRadioList) {
                RadioBean radioBean = bean.getRadio();
                if (radioBean == null) {
                    continue;
                }
                // Each row starts as not playing; only a match below can set it to true.
                radioBean.setPlaying(false);
                // A station whose t_radio_id matches the XmPlayerManager sound counts as playing
                // only while that player reports isPlaying; the MediaPlayManager id is compared
                // only when this match fails.
                if (xmCurrentId.equals(radioBean.getT_radio_id())) {
                    radioBean.setPlaying(false);
                    if (XmPlayerManager.getInstance(BaseApplication.getContext()).isPlaying()) {
                        radioBean.setPlaying(true);
                    } else {
                        radioBean.setPlaying(false);
                    }
                } else if (radiocurrentId != null) {
                    radioBean.setPlaying(false);
                    if (radiocurrentId.equals(radioBean.getId())) {
                        if (MediaPlayManager.getInstance().getCurrentPlaybackState() == PlaybackState.PLAYING) {
                            radioBean.setPlaying(true);
                        } else {
                            radioBean.setPlaying(false);
                        }
                    } else {
                        radioBean.setPlaying(false);
                    }
                }

                // Albums are checked again by track id, and a match here overrides the station
                // result above.
                if ("4".equals(radioBean.getType())) {
                    //section 2 按专辑中的trackid 校验播放状态

                    //是蜻蜓fm
                    if (DataSourceFrom.Companion.getQingTing().equals(radioBean.getSource())) {
                        // For QingTing albums the track id, parsed as a long, is compared with the
                        // current MediaItem id; any state other than PAUSED, such as PREPARING,
                        // sets the flag to playing.
                        if (!TextUtils.isEmpty(radioBean.getTrackId())&&currentItem!=null
                                && currentItem.getId() == Long.parseLong(radioBean.getTrackId())) {

                            radioBean.setPlaying(FmPlayerManagerContext.getInstance().mediaPlayManager.getCurrentPlaybackState() != PlaybackState.PAUSED);
                        }

                    } else {

                        // Albums from other sources compare their track id with the
                        // XmPlayerManager sound id and follow that player's isPlaying.
                        if (!TextUtils.isEmpty(radioBean.getTrackId()) && xmCurrentId.equals(String.valueOf(radioBean.getTrackId())) ) {
                            if (XmPlayerManager.getInstance(BaseApplication.getContext()).isPlaying()) {
                                radioBean.setPlaying(true);
                            } else {
                                radioBean.setPlaying(false);
                            }
                        }
                    }
                }
            }
            // Every row is redrawn after the pass, since any of them may have changed.
            if (recyclerRadio != null) {
                recyclerRadio.getRecycledViewPool().clear();
            }
            mRadioAdapter.notifyDataSetChanged();

        }
    }

    /**
     * 做当前播放条目的所在专辑的track list  好进行连续播放
     */
    private void getAlbumAllTrack(int page, String albumId, long dataid) {
        // Only a start at page 0 clears the list; the play-button handler starts at page 1 and
        // clears it itself.
        if (page == 0) {
            albumAllTrackList.clear();
        }
        Map<String, String> params = new HashMap<>();

        params.put("album_id", albumId);
        params.put("sort", "asc");

        params.put("page", page + "");
        params.put("count", 200 + "");
        CommonRequest.getTracks(params, new IDataCallBack<TrackList>() {

            @Override
            public void onError(int code, String message) {
                Log.d("RadioList", "4556");
            }

            @Override
            public void onSuccess(TrackList trackList) {
                //section 3 详情加载
                List<Track> list1 = trackList.getTracks();
                albumAllTrackList.addAll(trackList.getTracks());
                // A full page means more tracks may follow; a shorter page is treated as the
                // album's end, and playback starts from this last callback.
                if (list1.size() >= 200) {//说明没有到达整个专辑的最后一个 累加
                    getAlbumAllTrack(page + 1, albumId, dataid);
                } else {//说明到达专辑的最后一个了  做播放操作
                    playTrackList(dataid);
                }
            }
        });

    }

    /**
     * 播放专辑列表中指定的条目
     *
     * @param dataid 当前条目的id
     */
    private void playTrackList(long dataid) {
        Track currentPlay = null;
        int i = 0;
        for (int j = 0; j < albumAllTrackList.size(); j++) {
            Track track = albumAllTrackList.get(j);
            if (track.getDataId() == dataid) {
                i = j;
                currentPlay = track;
            }
        }
        if (albumAllTrackList.size() > i) {
            FmPlayerManagerContext.getInstance().playList(albumAllTrackList, i);
        }

        if (currentPlay != null) {
            CachePreviousPlayData.saveTrack(currentPlay);
        }
    }
}
