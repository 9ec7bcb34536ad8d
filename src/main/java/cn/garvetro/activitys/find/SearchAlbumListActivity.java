/*
 * Shows a paged, pull-to-refresh list of albums found by a search request, with information-flow
 * ads mixed into the list when ad config allows it. onCreate reads the intent extras, tries to
 * build the ad position strategy, sets up the adapter and triggers autoRefresh, which starts the
 * first page load through onRefresh. Each successful page is appended to myAlbumList, shared by
 * the adapter and the ad strategy. showAdView then either hands that list to the strategy, whose
 * onRenderUI callback closes the refresh and redraws, or does both directly when no strategy
 * exists. onLoadMore requests the next page only while the last page came back full.
 */
package cn.garvetro.activitys.find;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvetro.R;
import cn.garvetro.activitys.playdetails.AlbumDetailActivity;
import cn.garvetro.activitys.playdetails.AlbumPlayDetailActivity;
import cn.garvetro.adcontroll.AdController;
import cn.garvetro.adcontroll.bean.GlobalConfig;
import cn.garvetro.adcontroll.exception.NoConfigAdException;
import cn.garvetro.base.MyActivity;
import cn.garvetro.base.MyApplication;
import cn.garvetro.cache.CachePreviousPlayData;
import cn.garvetro.entitiy.xmlybean.AlbumItemAdBean;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.utils.NumberUtils;
import cn.garvetro.utils.ToastUtil;
import cn.garvetro.view.CircleImageView;
import cn.garvetro.view.MySmartRefreshLayout;
import cn.garvetro.view.SimpleRoundProgress;
import cn.brisafen.adadapter_controller.information.BaseInformationAdStrategy;
import cn.brisafen.adadapter_controller.information.position.BaseInformationAdLoadPositionStrategy;
import cn.brisafen.adadapter_controller.information.position.OffsetInformationAdLoadPositionStrategy;
import cn.brisafen.adadapter_controller.information.position.OnInformationAdLoadCallback;

import com.android.baseLib.bitmap.BaseBitmap;
import com.android.baseLib.manager.MyActivityManager;
import com.android.baseLib.view.FindViewId;
import com.android.baseLib.view.RadiusImageView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.GussLikeAlbumList;
import com.ximalaya.ting.android.opensdk.model.album.SearchAlbumList;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchAlbumListActivity extends MyActivity implements OnRefreshLoadMoreListener {

    @FindViewId(id = R.id.refreshLayout)
    private MySmartRefreshLayout mRefreshLayout;

    @FindViewId(id = R.id.recycler)
    private RecyclerView recyclerView;

    @FindViewId(id = R.id.title)
    private TextView titleTv;

    @FindViewId(id = R.id.srp_stroke_inner)
    private SimpleRoundProgress mSimpleRoundProgress;

    @FindViewId(id = R.id.player)
    private CircleImageView playerImg;

    /* 分页 参数 */
    private int pageNum = 0;
    /**
     * Pages are counted from 1: onRefresh resets pageNum to 0 and initData increments before
     * building the request.
     */
    private int pageSize = 10;
    /**
     * Set after each successful page; a page with fewer than pageSize albums, for example 7 of 10,
     * marks the end of the results.
     */
    private boolean isNoMoreData = false;

    /**
     * Shared by the adapter and the ad strategy, so both album entries and inserted ad entries
     * live in this one list.
     */
    private List<AlbumItemAdBean> myAlbumList = new ArrayList<>();
    private BaseQuickAdapter<AlbumItemAdBean, BaseViewHolder> mAdapter;

    private String title;
    private String id;
    private String keyword = "";
    /**
     * Set to 0 by onRefresh and to 1 by onLoadMore, and passed as the first argument to every
     * mRefreshLayout.finish call so the finish matches the operation that started it.
     */
    private int mLoadType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radiolist);
        id = getIntent().getStringExtra("intent_id");
        title = getIntent().getStringExtra("title");
        keyword = getIntent().getStringExtra("q");

        titleTv.setText(title);

        //获取广告配置
        getAdData();

        initView();
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Triggers onRefresh through the listener registered just above, which loads the first
        // page.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        showCircleBtnView(playerImg, mSimpleRoundProgress);
        TrackHelper.track(this, "album_list_show");
    }

    private void initView() {
        initBtnView();

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

        // The adapter wraps myAlbumList itself, so clearing or appending to that list changes what
        // is shown after the next notifyDataSetChanged.
        mAdapter = new BaseMultiItemQuickAdapter<AlbumItemAdBean, BaseViewHolder>(myAlbumList) {
            {
                // 1073: 专辑条目, 1074: 广告条目
                addItemType(1073, R.layout.item_info_album);
                addItemType(1074, R.layout.view_admob_info);
            }

            @Override
            protected void convert(BaseViewHolder holder, final AlbumItemAdBean item) {
                // The view type comes from each bean's type; shown code creates album beans with
                // type 1073, while ad beans are expected from the ad strategy.
                switch (holder.getItemViewType()) {
                    case 1074:
                        showAdItemView(holder, item);
                        break;
                    case 1073:
                        showItemView(holder, item.getAlbum());
                        break;
                }
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    private void showItemView(BaseViewHolder holder, Album item) {
        RadiusImageView img = (RadiusImageView) holder.getView(R.id.img_logo);
        BaseBitmap.displayLoadRound(mActivity, img, item.getCoverUrlMiddle(), R.mipmap.ic_bg_gray_loadfail, 4);
        holder.setText(R.id.album_title, item.getAlbumTitle() + "");
        holder.setText(R.id.album_intro, item.getAlbumIntro() + "");
        holder.setText(R.id.listener_number, NumberUtils.numberCount(item.getPlayCount()) + "");
        holder.setText(R.id.track_count, item.getIncludeTrackCount() + "集");

        // Any open AlbumPlayDetailActivity found in the activity manager is finished first, then
        // the tapped album's detail screen opens with its id as a string.
        holder.getView(R.id.rl_find_item_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭播放页
                AlbumPlayDetailActivity ac = (AlbumPlayDetailActivity) MyActivityManager.getActivity().get(AlbumPlayDetailActivity.class);
                if (ac != null) {
                    ac.finish();
                }
                MobclickAgent.onEvent(mActivity, "android_click_albumlist");
                AlbumDetailActivity.startAlbumDetailActivity(mActivity, item.getId() + "");
            }
        });
    }

    private void showAdItemView(BaseViewHolder holder, AlbumItemAdBean item) {
        FrameLayout adContainer = (FrameLayout) holder.getView(R.id.ad_framelayout);
        BaseInformationAdStrategy adStrategy = item.getInformationAdStrategy();
        // An ad bean without a strategy leaves its container empty instead of rendering.
        if (adStrategy == null) {
            return;
        }
        adStrategy.renderAdView(adContainer, item.getAd());
    }

    private void initBtnView() {
        int index = xmPlayerManager.getCurrentIndex();
        // A current index of -1 or below means there is no track to read, so the cover lookup is
        // guarded by both checks.
        if (xmPlayerManager.isPlaying() && index >= 0) {
            Track track = (Track) xmPlayerManager.getCommonTrackList().getTracks().get(index);
            BaseBitmap.displayLoad(mActivity, playerImg, track.getCoverUrlLarge(), R.mipmap.ic_default_player);
        }

        String playerImage = CachePreviousPlayData.getPlayerImage();
        BaseBitmap.displayLoad(mActivity, playerImg, playerImage, R.mipmap.ic_default_player);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh resets the ad strategy's configuration and the page counter, and clears the
        // list before reloading, so ads and albums start from the top together.
        mLoadType = 0;
        if (mInformationAdLoadPositionStrategy != null) {
            mInformationAdLoadPositionStrategy.resetConfig();
        }
        pageNum = 0;
        myAlbumList.clear();
        initData();
    }

    private void initData() {
        if (title == null && id == null)
            return;

        pageNum++;
        Map<String, String> map = new HashMap<>();
        // category_id comes from the intent_id extra and q from the "q" extra; page and count
        // drive server-side paging.
        map.put("category_id", String.valueOf(id));
        map.put("calc_dimension", "1");
        map.put("page", "" + pageNum);
        map.put("count", pageSize + "");
        map.put("q", keyword);

        CommonRequest.getSearchedAlbums(map, new IDataCallBack<SearchAlbumList>() {
            @Override
            public void onSuccess(final SearchAlbumList xmlyData) {
                // Only a full page of pageSize albums allows another load; for example 10 albums
                // keeps paging open, 9 ends it.
                if (xmlyData.getAlbums().size() < pageSize)
                    isNoMoreData = true;
                else
                    isNoMoreData = false;

                datadispose(xmlyData.getAlbums());
                // The refresh or load-more indicator is closed inside showAdView, not here, so it
                // waits for ad placement when a strategy exists.
                showAdView();
            }

            @Override
            public void onError(int code, String message) {
                // Rolling back pageNum makes the next load retry the same page instead of skipping
                // it.
                pageNum--;
                mRefreshLayout.finish(mLoadType, false, isNoMoreData);
                ToastUtil.show("数据加载失败");
            }
        });
    }

    /**
     * Requests 35 guessed albums, keeps only those with a non-empty title as album entries, and
     * removes any whose id appears in ids before handing the list to showAdView.
     */
    private void guessLikeXmlyData(final List<String> ids) {
        Map<String, String> map = new HashMap<>();
        map.put("like_count", "35");
        CommonRequest.getGuessLikeAlbum(map, new IDataCallBack<GussLikeAlbumList>() {
            @Override
            public void onSuccess(GussLikeAlbumList object) {
                for (int k = 0; k < object.getAlbumList().size(); k++) {
                    AlbumItemAdBean mybean = new AlbumItemAdBean();
                    Album list = object.getAlbumList().get(k);
                    if (list.getAlbumTitle() != null && !list.getAlbumTitle().equals("")) {
                        mybean.setItem(list);
                        mybean.setType(1073);
                        myAlbumList.add(mybean);
                    }
                    if (ids != null) {
                        for (int j = 0; j < ids.size(); j++) {
                            // Ids are compared as strings, so the album's numeric id is converted
                            // with + "" before the match.
                            if (ids.get(j).equals(list.getId() + ""))
                                myAlbumList.remove(mybean);
                        }
                    }
                }

                showAdView();
            }

            @Override
            public void onError(int code, String message) {
                mRefreshLayout.finish(mLoadType, true, isNoMoreData);
                ToastUtil.show("数据加载失败");
            }
        });
    }

    /**
     * Wraps each returned album as a type-1073 entry and appends it, so later pages extend the
     * list rather than replace it.
     */
    private void datadispose(List<Album> list) {
        for (int k = 0; k < list.size(); k++) {
            AlbumItemAdBean mybean = new AlbumItemAdBean();
            mybean.setItem(list.get(k));
            mybean.setType(1073);
            myAlbumList.add(mybean);
        }
    }

    private BaseInformationAdLoadPositionStrategy<AlbumItemAdBean> mInformationAdLoadPositionStrategy;

    /**
     * Built only when getAdData finds usable ad config; onRenderUI is the path that closes the
     * refresh indicator and redraws the list once ads are placed.
     */
    private void initADInforView() {
        // 偏移广告位请求策略
        mInformationAdLoadPositionStrategy = new OffsetInformationAdLoadPositionStrategy.Builder<>(MyApplication.getInstance().getLifecycleActivity(this), AlbumItemAdBean.class)
                .setOnInformationAdLoadCallback(new OnInformationAdLoadCallback() {
                    @Override
                    public void onRenderUI() {
                        mRefreshLayout.finish(mLoadType, true, isNoMoreData);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onAdClick(int pos) {

                    }

                    @Override
                    public void onAdClose(int pos) {

                    }
                })
                .setInitLastPos(-6)
                .setAdOffset(10)
                .build();
    }

    /**
     * Both a NO_AD config and a NoConfigAdException leave the strategy null, which sends
     * showAdView down its plain path.
     */
    private void getAdData() {
        try {
            GlobalConfig config = (GlobalConfig) AdController.getInstance().getAdContentList("1040").first;
            if (config == GlobalConfig.NO_AD) {
                return;
            }

            // 初始化信息流广告
            initADInforView();

        } catch (NoConfigAdException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both branches end with the refresh layout finished and the adapter notified, directly here
     * or later through onRenderUI.
     */
    private void showAdView() {
        if (mInformationAdLoadPositionStrategy != null) {
            mInformationAdLoadPositionStrategy.loadAd(myAlbumList);
        } else {
            mRefreshLayout.finish(mLoadType, true, isNoMoreData);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mLoadType = 1;
        // When the previous page was short, no request is made and the footer is closed with the
        // no-more-data flag set to true.
        if (!isNoMoreData) {
            initData();
            return;
        }
        mRefreshLayout.finish(mLoadType, true, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the floating player button image whenever the screen comes back to the
        // foreground.
        initBtnView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The strategy is released only if it was built, matching the null check used everywhere
        // else.
        if (mInformationAdLoadPositionStrategy != null) {
            mInformationAdLoadPositionStrategy.destroy();
        }

        MobclickAgent.onEvent(mActivity, "android_albumlist_back");
    }
}
