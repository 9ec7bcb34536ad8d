/*
 * Shows the user's collected radio stations in a swipeable list and keeps each row's playing flag
 * in step with the players. getCollectionList loads the list from the server when checkLoginV2
 * passes and from the local database otherwise, and showCollectionList wraps each RadioBean in a
 * CollectedRadioBean carrying the current edit flag before checkItemPlayState marks which row is
 * playing. Edit mode, toggled from outside through changeEditState, reveals per-row buttons and a
 * bottom bar for select-all and batch delete, while a swipe menu deletes one row. Pull-to-refresh,
 * three EventBus subscriptions and a player status listener registered in onCreate and removed in
 * onDestroy all lead back to reloading or re-marking the list.
 */
package cn.garvetro.activitys.mylisten.collect.radiocollection;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.garvetro.R;
import cn.garvetro.activitys.MainActivity;
import cn.garvetro.activitys.adddragonflysearch.DataSourceFrom;
import cn.garvetro.activitys.home.HomeFragment;
import cn.garvetro.activitys.mine.LoginManager;
import cn.garvetro.activitys.radiodetail.RadioDetailActivity;
import cn.garvetro.adcontroll.AdController;
import cn.garvetro.adcontroll.bean.AdContent;
import cn.garvetro.adcontroll.bean.GlobalConfig;
import cn.garvetro.adcontroll.exception.NoConfigAdException;
import cn.garvetro.adcontroll.view.BannerView;
import cn.garvetro.cache.CacheFrom;
import cn.garvetro.cache.SPUtil;
import cn.garvetro.database.DBManager;
import cn.garvetro.dialog.CollectRadioContentWarnDialog;
import cn.garvetro.event.EventPostStatePlayManager;
import cn.garvetro.event.RadioCollectChangedEvent;
import cn.garvetro.event.UpdateCollectionEvent;
import cn.garvetro.http.NoCacheCallback;
import cn.garvetro.http.newland.radio.RadioRemoteDataSource;
import cn.garvetro.http.newland.radio.RadioRemoteDataSourceImp;
import cn.garvetro.http.newland.radio.bean.QtCollectRadioRecBean;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.player.FmPlayerManagerContext;
import cn.garvetro.player.bean.MediaItem;
import cn.garvetro.player.manager.MediaPlayManager;
import cn.garvetro.player.xmly.SimpleXmPlayerStatusListener;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.utils.ArrayUtil;
import cn.garvetro.utils.LogUtils;
import cn.garvetro.utils.RunningState;
import cn.garvetro.view.MySmartRefreshLayout;

import com.android.baseLib.BaseApplication;
import com.android.baseLib.NewBaseFragment;
import com.android.baseLib.manager.MyActivityManager;
import com.devbrackets.android.playlistcore.data.PlaybackState;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class RadioCollectionFragment extends NewBaseFragment {

    public static final String TAG = "RadioCollectionFragment";

    @BindView(R.id.swipeRecycler)
    SwipeRecyclerView swipeRecycler;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_selected_all)
    TextView tvSelectedAll;//全选
    @BindView(R.id.tv_delected)
    TextView tvDeleted;//删除
    @BindView(R.id.ll_bottom_view) //底部布局
            LinearLayout llBottomView;

    /**
     * Edit-mode flag; changeEditState flips it and showCollectionList copies it into every new
     * row, so a reload keeps the current mode.
     */
    private boolean isEdit = false;

    private RadioCollectionAdapter mCollectAdapter;
    /**
     * Built once, on the first successful recommendation fetch, and reused afterwards, so later
     * shows keep the first list of radios it was given.
     */
    private CollectRadioContentWarnDialog mDialog;

    /**
     * Footer row placed after the last collected radio; mBottomAdContainer is the frame inside it
     * that holds ad views.
     */
    private View mAdFooterView;
    private ViewGroup mBottomAdContainer;

    /**
     * 侧滑删除样式
     */
    private SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, position) -> {
        // Positions past the last data row, such as the footer, get no swipe menu; with three
        // radios size - 1 is 2, so position 3 returns here.
        if (position > mCollectAdapter.getData().size() - 1) {
            return;
        }
        SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity).setBackground(R.color.recycler_delete_menu_color)
                .setImage(null)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(250)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
    };

    /**
     * 侧滑删除子条目点击事件
     */
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            if (mCollectAdapter != null) {
                // The adapter position is used directly as a data index, which holds because no
                // header view is added before the rows.
                CollectedRadioBean bean = mCollectAdapter.getData().get(adapterPosition);
                menuBridge.closeMenu();
                // getPosition is the index of the tapped item within the right menu; only one item
                // is added, so 0 is the delete button.
                if (menuBridge.getPosition() == 0) {
                    unCollectAlbum(bean, adapterPosition);
                }
            }
        }
    };

    private RadioRemoteDataSource radioRemoteDataSource = RadioRemoteDataSourceImp.getInstance();
    /**
     * Registered with both FmPlayerManagerContext and MediaPlayManager; callbacks that arrive off
     * the main thread are posted to the UI thread, because checkItemPlayState does nothing when
     * called from another thread.
     */
    private SimpleXmPlayerStatusListener radioStatusListener = new SimpleXmPlayerStatusListener() {

        @Override
        protected void onMediaStatusChanged() {
            if (RunningState.isMainThread()) {
                checkItemPlayState();
            } else {
                // A detached fragment has no activity, so the hop is skipped instead of
                // dereferencing null.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkItemPlayState();
                    }
                });
            }
        }
    };

    @Override
    protected void initView(Bundle saveInstanceState) {
        initRefreshLayout();//初始化刷新控件
        initRecyclerView();//初始化recyclerView
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        //设置layout管理器
        swipeRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        //设置侧滑删除样式
        swipeRecycler.setSwipeMenuCreator(mSwipeMenuCreator);
        swipeRecycler.setItemAnimator(null);
        // 设置菜单点击监听。
        swipeRecycler.setOnItemMenuClickListener(mItemMenuClickListener);
        // initListener dereferences mCollectAdapter without a null check, so it relies on initView
        // having run first.
        mCollectAdapter = new RadioCollectionAdapter();
        //绑定adapter到recyclerView
        mCollectAdapter.bindToRecyclerView(swipeRecycler);
        //底部广告布局
        mAdFooterView = getLayoutInflater().inflate(R.layout.view_admob_info_collect, null);
        mBottomAdContainer = mAdFooterView.findViewById(R.id.ad_framelayout);
        mCollectAdapter.setFooterView(mAdFooterView);
        //设置空布局
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.view_empty, null);
        mCollectAdapter.setEmptyView(emptyView);
        ((TextView) emptyView.findViewById(R.id.tv_hint)).setText("没有收藏内容~");

        TextView tvGoToWatch = emptyView.findViewById(R.id.tv_goto_watch);
        tvGoToWatch.setOnClickListener((v) -> {
            // Looks up the running MainActivity from MyActivityManager and calls
            // gobackMainActivity with 0; the cast assumes that activity is registered there.
            MainActivity mainActivity = (MainActivity) MyActivityManager.getActivity().get(MainActivity.class);
            mainActivity.gobackMainActivity(0);
        });

    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        //不使能加载
        refreshLayout.setEnableLoadMore(false);
        //设置刷新监听
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Reloads with the loading flag off; getCollectionList itself ends the refresh in its
            // local path and in both remote outcomes.
            getCollectionList(false);
        });
    }

    /**
     * eventbus通知，收藏信息发生改变
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void update(UpdateCollectionEvent event) {
        // Being sticky, this also fires on register in onCreate if an UpdateCollectionEvent was
        // posted earlier, before the views exist; showCollectionList and the local path check for
        // a null adapter and refresh layout.
        getCollectionList(false);
    }

    @Override
    protected void initListener() {
        mCollectAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            CollectedRadioBean bean = mCollectAdapter.getData().get(position);

            // A tap on any child of a row whose radio source equals getQingTing() shows the
            // recommendation dialog instead of opening or playing it, regardless of the saved
            // shown flag.
            if (DataSourceFrom.Companion.getQingTing().equals(bean.getRadio().getSource())) {
                showQtRecDialog();
                return;
            }
            if (view.getId() == R.id.item_rl) {
                jump2RadioDetail(bean.getRadio());
            } else if (view.getId() == R.id.player) {
                if (bean.getRadio() == null) {
                    return;
                }
                RadioBean radio = bean.getRadio();
                if (DataSourceFrom.Companion.getQingTing().equals(radio.getSource()) && "5".equals(radio.getType())) {
                    HomeFragment.getQtFmUrl(getLifecycle(), radio, new HomeFragment.QtFmCallback() {
                        @Override
                        public void getUrl(String url) {
                            radio.setUrl(url);
                            FmPlayerManagerContext.getInstance().playOrPause(radio, true);
                        }
                    });
                } else {
                    FmPlayerManagerContext.getInstance().playOrPause(bean.getRadio(), true);
                }
            }
        });
        // Checkbox changes store the selection on the bean, redraw the list and refresh the delete
        // label's count.
        mCollectAdapter.setCheckStateChangeListener((bean, selected) -> {
            bean.setSelected(selected);
            mCollectAdapter.notifyDataSetChanged();
            showSelectCount();
        });

        tvSelectedAll.setOnClickListener(v -> {
            selectAllRadio();
        });
        tvDeleted.setOnClickListener(v -> {
            deleteSelectRadio();
        });

    }


    @Override
    protected void initData() {
        // The first load passes true for the loading flag; refreshes from pulls and events pass
        // false.
        getCollectionList(true);
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_radio_collection;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)//接收其他界面收藏变更通知
    public void receiveRadioCollectChangedEvent(RadioCollectChangedEvent event) {
        getCollectionList(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus and both player listeners are registered here and removed in onDestroy, so
        // updates keep arriving while the view is hidden or paused.
        EventBus.getDefault().register(this);
        FmPlayerManagerContext.getInstance().addPlayerStatusListener(this.radioStatusListener);//注册播放器状态监听
        MediaPlayManager.getInstance().registerPlaylistListener(radioStatusListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        FmPlayerManagerContext.getInstance().removePlayerStatusListener(this.radioStatusListener);
        MediaPlayManager.getInstance().unRegisterPlaylistListener(radioStatusListener);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isAdded guards calls made before the fragment is attached; each time it becomes visible
        // the play state is re-marked and a show event is tracked.
        if (isVisibleToUser && isAdded()) {
            checkItemPlayState();
            TrackHelper.track(getContext(), "collect_broadcast_show");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkItemPlayState();
        // The dialog is shown on every resume until showQtRecDialog stores the flag, which it does
        // only after actually showing it; an empty or failed fetch leaves the flag unset, so the
        // next resume tries again.
        if (!SPUtil.getBoolean(SP_KEY_FOR_RADIO_COLLECT_REC)) {
            showQtRecDialog();
        }
    }

    /**
     * Public toggle for edit mode: it flips isEdit, pushes the flag into every row so the per-row
     * buttons appear or hide, and shows the bottom select/delete bar only while editing. Does
     * nothing before the adapter exists.
     */
    public void changeEditState() {
        if (mCollectAdapter != null) {
            isEdit = !isEdit;
            for (CollectedRadioBean collectedRadioBean : mCollectAdapter.getData()) {
                collectedRadioBean.setShowBtn(isEdit);
            }
            mCollectAdapter.notifyDataSetChanged();
            if (isEdit) {
                llBottomView.setVisibility(View.VISIBLE);
            } else {
                llBottomView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Logged-in users get the server list asynchronously; otherwise the database list is shown
     * synchronously and the refresh ends at once.
     */
    private void getCollectionList(boolean isShowLoading) {
        //登录的话，从网络获取收藏列表，否则从本地数据库中获取收藏列表。
        if (!LoginManager.getInstance().checkLoginV2(getContext())) {
            //从数据库获取数据
            showCollectionList(DBManager.getInstance().getRadioList());
            if (refreshLayout != null) {
                refreshLayout.finish(0, true, true);
            }
            return;
        }

        //从网络获取数据。
        radioRemoteDataSource.getCollectionList(new NoCacheCallback<List<RadioBean>>() {
            @Override
            public void onStart(Call call) {
                // The call is handed to the fragment's call manager, as every request in this
                // class does.
                getCallManager().add(call);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onNetSuccess(List<RadioBean> data) {
                showCollectionList(data);
                refreshLayout.finish(0, true, true);
            }

            @Override
            public void onNetError(String msg) {
                refreshLayout.finish(0, false, false);
            }
        });

    }

    /**
     * Set to true once the recommendation dialog has been shown; onResume reads it.
     */
    private static final String SP_KEY_FOR_RADIO_COLLECT_REC = "radio_collect_rec";

    /**
     * Fetches the recommendation list, converts each entry into a RadioBean with type "3", play
     * count zero and the getXiMaLaYa() source, and shows them in CollectRadioContentWarnDialog.
     */
    private void showQtRecDialog(){

        radioRemoteDataSource.getQtRadioCollectRec(new NoCacheCallback<QtCollectRadioRecBean>() {
            @Override
            public void onStart(Call call) {
                getCallManager().add(call);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onNetSuccess(QtCollectRadioRecBean data) {

                RadioBean radioBean = null;
                List<RadioBean> radioBeans = new ArrayList<>();

                // A null or empty list shows nothing and leaves the shown flag unset.
                if(data.getSimilarityXmAsQtCollectContent() == null || data.getSimilarityXmAsQtCollectContent().size() == 0){
                    return;
                }

                for(int i = 0;i < data.getSimilarityXmAsQtCollectContent().size();i ++){

                    radioBean = new RadioBean();
                    QtCollectRadioRecBean.SimilarityXmAsQtCollectContentBean tempBena = data.getSimilarityXmAsQtCollectContent().get(i);
                    radioBean.setUrl(tempBena.getUrl());
                    radioBean.setT_radio_id(tempBena.getT_radio_id());
                    radioBean.setType("3");
                    radioBean.setId(tempBena.getId());
                    radioBean.setName(tempBena.getTitle());
                    radioBean.setCover_url_large(tempBena.getCover_url_large());
                    radioBean.setRadio_play_count(0l);

                    radioBean.setSource(DataSourceFrom.Companion.getXiMaLaYa());

                    radioBeans.add(radioBean);
                }
                if (radioBeans.size() == 0){
                    return;
                }
                // A response arriving after the fragment detached shows nothing, and the flag
                // stays unset.
                if(getActivity() != null){

                    if(mDialog == null){
                        mDialog = new CollectRadioContentWarnDialog(getActivity(),radioBeans);
                    }
                    mDialog.show();
                    SPUtil.putBoolean(SP_KEY_FOR_RADIO_COLLECT_REC,true);
                }

            }

            @Override
            public void onNetError(String msg) {

            }
        });

    }

    /**
     * Replaces the adapter's rows with fresh wrappers, each taking the current edit flag, then
     * re-marks the playing row on the new beans.
     */
    private void showCollectionList(List<RadioBean> data){
        List<CollectedRadioBean> recordList = new ArrayList<>();
        for (RadioBean bean : data) {
            CollectedRadioBean radioBean = new CollectedRadioBean(bean);
            radioBean.setShowBtn(isEdit);
            recordList.add(radioBean);
        }
        if (null != mCollectAdapter) {
            mCollectAdapter.setNewData(recordList);
            checkItemPlayState();
        }
    }

    /**
     * Counts selected rows and shows the count in the delete label with a highlight colour; for
     * example two selected rows give "删除(2)", while zero restores the plain label and the other
     * colour.
     */
    private void showSelectCount() {
        int count = 0;
        for (CollectedRadioBean bean : mCollectAdapter.getData()) {
            if (bean.isSelected()) {
                count++;
            }
        }
        if (count > 0) {
            tvDeleted.setText(String.format("删除(%d)", count));
            tvDeleted.setTextColor(Color.parseColor("#FA4B48"));
        } else {
            tvDeleted.setTextColor(Color.parseColor("#A8A8A8"));
            tvDeleted.setText("删除");
        }


    }

    /**
     * 取消收藏电台。
     */
    private void unCollectAlbum(CollectedRadioBean radioBean, int position) {


        radioRemoteDataSource.collectAction(radioBean.getRadio().getId(), true, new NoCacheCallback<Object>() {
            @Override
            public void onStart(Call call) {
                getCallManager().add(call);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onNetSuccess(Object data) {
                EventBus.getDefault().post(new RadioCollectChangedEvent());
                showSelectCount();
                mCollectAdapter.getData().remove(radioBean);
                mCollectAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNetError(String msg) {
            }
        });

        if (!LoginManager.getInstance().checkLoginV2(getContext())) {
            mCollectAdapter.getData().remove(radioBean);
            mCollectAdapter.notifyDataSetChanged();
        }

        DBManager.getInstance().deleteRadioCollection(radioBean.getRadio());


    }

    private void jump2RadioDetail(RadioBean radioBean) {
        // allRadioFrom is a shared static field and is set before the detail screen is started.
        CacheFrom.allRadioFrom = "collection";
        RadioDetailActivity.start(requireContext(), radioBean);
    }

    /**
     * 删除选中的电台
     */
    private void deleteSelectRadio() {
        List<CollectedRadioBean> radios = mCollectAdapter.getData();
        List<String> radioIdList = new ArrayList<>();
        for (CollectedRadioBean radioBean : radios) {
            if (radioBean.isSelected()) {
                radioIdList.add(radioBean.getRadio().getId());
            }
        }

        //取消网络收藏
        radioRemoteDataSource.collectAction(ArrayUtil.listToString(radioIdList),true, new NoCacheCallback<Object>() {
            @Override
            public void onStart(Call call) {
                getCallManager().add(call);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onNetSuccess(Object data) {
                EventBus.getDefault().post(new RadioCollectChangedEvent());
                removeDeletedRadio(radioIdList);//根据id列表删除本地列表中相同的项目。
            }

            @Override
            public void onNetError(String msg) {

            }
        });

        if (!LoginManager.getInstance().checkLoginV2(getContext())) {
            removeDeletedRadio(radioIdList);//根据id列表删除本地列表中相同的项目。
        }

        //取消本地的收藏
        DBManager.getInstance().deleteListRadio(radioIdList);
        //删除显示的文字也修改
        tvDeleted.setText("删除");
    }

    /**
     * Removes every row whose radio id is in the list, using the iterator's remove so the list can
     * change while it is walked; rows with ids a, b, c and a list of b leave a and c. contains is
     * a linear scan, so the cost grows with rows times ids.
     */
    private void removeDeletedRadio(List<String> radioIdList) {
        List<CollectedRadioBean> collectedRadioBeans = mCollectAdapter.getData();
        Iterator<CollectedRadioBean> iterator = collectedRadioBeans.iterator();
        while (iterator.hasNext()) {
            String radioId = iterator.next().getRadio().getId();
            if (radioIdList.contains(radioId)) {
                iterator.remove();
            }
        }
        mCollectAdapter.notifyDataSetChanged();
    }

    /**
     * 全选收藏的电台
     */
    private void selectAllRadio() {
        if (mCollectAdapter != null) {
            List<CollectedRadioBean> radios = mCollectAdapter.getData();
            for (CollectedRadioBean radio : radios) {
                radio.setSelected(true);
            }
            mCollectAdapter.setNewData(radios);
            showSelectCount();
        }
    }

    private void getConfigData() {
        AdController adController = AdController.getInstance();
        try {
            Pair<GlobalConfig, AdContent> adResult = adController.getSingleAdContent("1043");
            GlobalConfig configFrom = adResult.first;
            AdContent adContent = adResult.second;
            if (configFrom == GlobalConfig.NO_AD) {
                return;
            }
            if (configFrom == GlobalConfig.SDK) {
                initSdkView();
                return;
            }
            if (configFrom == GlobalConfig.SERVER) {
                switch (adContent.getType()) {
                    case 1:
                        initH5View(adContent);
                        break;
                    case 2:
                        initSdkView();
                        break;
                    case 3:
                        initApiView();
                        break;
                }
                return;
            }
        } catch (NoConfigAdException e) {
            e.printStackTrace();
            initSdkView();
        }
    }

    private void initSdkView() {

    }

    private void initApiView() {

    }

    private void initH5View(AdContent adContent) {
        BannerView bannerView = new BannerView(requireContext());
        bannerView.setUp(adContent);
        mBottomAdContainer.addView(bannerView, -1, -2);
    }


    /**
     * Recomputes each row's playing flag from two players: a row whose t_radio_id equals the Xm
     * player's current sound data id is playing while that player plays, otherwise a row whose id
     * equals MediaPlayManager's current item id is playing when its state is PLAYING. For example,
     * a current sound with data id 42 marks the row whose t_radio_id is "42" while playback runs.
     */
    private void checkItemPlayState() {
        // Calls from other threads are dropped here, which is why the status listener hops to the
        // UI thread first.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        if (mCollectAdapter == null) {
            return;
        }
        List<CollectedRadioBean> list = mCollectAdapter.getData();
        // Stays an empty string when the Xm player has no current sound.
        String xmlyId = "";
        if (XmPlayerManager.getInstance(BaseApplication.getContext()).getCurrSound() != null) {
            xmlyId = String.valueOf(XmPlayerManager.getInstance(BaseApplication.getContext()).getCurrSound().getDataId());
        }

        String id = "";
        MediaItem item = MediaPlayManager.getInstance().getCurrentItem();
        if (item != null) {
            id = item.getCustomMedia().getId();
        }

        for (CollectedRadioBean collectedRadioBean : list) {

            if (collectedRadioBean.getRadio() == null) {
                continue;
            }
            RadioBean radio = collectedRadioBean.getRadio();
            radio.setPlaying(false);

            if (xmlyId.equals(radio.getT_radio_id())) {
                LogUtils.d("喜马拉雅正在播放电台id" + xmlyId + "第三方电台id " + radio.getT_radio_id());
                if (XmPlayerManager.getInstance(BaseApplication.getContext()).isPlaying()) {
                    radio.setPlaying(true);
                } else {
                    radio.setPlaying(false);
                }
            } else if (id != null && radio.getId() != null) {

                if (id.equals(radio.getId())) {
                    if (MediaPlayManager.getInstance().getCurrentPlaybackState() == PlaybackState.PLAYING) {
                        radio.setPlaying(true);
                    } else {
                        radio.setPlaying(false);
                    }
                } else {
                    radio.setPlaying(false);
                }
            } else {
                radio.setPlaying(false);
                return;
            }

        }
        mCollectAdapter.notifyDataSetChanged();
    }

    /**
     * Sticky as well, so a stored player-state event fires on register; it re-marks rows and then
     * reloads the whole list, which re-marks them again after loading.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventPlatyStateManager(EventPostStatePlayManager o) {
        checkItemPlayState();
        getCollectionList(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Fragments switched with show and hide get this callback instead of a resume, so the
        // playing flags are refreshed when it is shown again.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            checkItemPlayState();
        }
    }
}
