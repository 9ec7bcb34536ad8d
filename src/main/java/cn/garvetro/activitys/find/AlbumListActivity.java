/*
 * Shows the albums of one category page by page, or, for the fixed related title, a batch of
 * albums by id followed by guessed-like albums, with ad entries interleaved when the ad config
 * allows. onCreate reads id and title from the intent, builds the ad strategy if enabled, sets up
 * the adapter over myAlbumList and starts an auto refresh. onRefresh resets the page and list, and
 * initData requests data and appends album beans. showAdView then either hands the list to the ad
 * strategy, whose onRenderUI callback ends the refresh and redraws, or does both directly.
 * mLoadType tells finish which indicator to close.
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
import cn.garvetro.utils.ArrayUtil;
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
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;
import com.ximalaya.ting.android.opensdk.model.album.BatchAlbumList;
import com.ximalaya.ting.android.opensdk.model.album.GussLikeAlbumList;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumListActivity extends MyActivity implements OnRefreshLoadMoreListener {
    @FindViewId(id = R.id.srp_stroke_inner)
    private SimpleRoundProgress mSimpleRoundProgress;
    @FindViewId(id = R.id.title)
    private TextView titleTv;
    @FindViewId(id = R.id.player)
    private CircleImageView playerImg;
    @FindViewId(id = R.id.recycler)
    private RecyclerView recyclerView;
    @FindViewId(id = R.id.refreshLayout)
    private MySmartRefreshLayout mRefreshLayout;
    private BaseQuickAdapter<AlbumItemAdBean, BaseViewHolder> mAdapter;

    private String id;
    private String title;
    /**
     * Starts at 0 and initData increments it before each request, so the first request asks for
     * page 1; a failed request decrements it again.
     */
    private int pageNum = 0;
    private int pageSize = 10;
    /**
     * Set when a category page returns fewer than pageSize albums, and always set on the related
     * path; once true, onLoadMore only closes the indicator.
     */
    private boolean isNoMoreData = false;
    /**
     * The adapter's backing list, also passed to the ad strategy; refresh clears it in place so
     * the adapter keeps the same list object.
     */
    private List<AlbumItemAdBean> myAlbumList = new ArrayList<>();

    private BaseInformationAdLoadPositionStrategy<AlbumItemAdBean> mInformationAdLoadPositionStrategy;

    /**
     * 0 while refreshing, 1 while loading more; passed to every finish call so the matching
     * indicator is closed.
     */
    private int mLoadType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radiolist);

        id = this.getIntent().getStringExtra("intent_id");
        title = this.getIntent().getStringExtra("title");
        titleTv.setText(title);
        // Must run before the first load, because showAdView decides its path by whether the ad
        // strategy exists.
        getAdData();
        initView();

        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Triggers onRefresh, which loads the first page.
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
        recyclerView.setLayoutManager(new LinearLayoutManager(
                mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new BaseMultiItemQuickAdapter<AlbumItemAdBean, BaseViewHolder>(myAlbumList) {

            {
                // 1073: album item, 1074: ad item
                addItemType(1073, R.layout.item_info_album);
                addItemType(1074, R.layout.view_admob_info);
            }

            @Override
            protected void convert(BaseViewHolder helper, final AlbumItemAdBean item) {

                // Binds by the view type registered above; any other type is left unbound.
                switch (helper.getItemViewType()) {

                    case 1073:
                        showItemView(helper, item.getAlbum());
                        break;

                    case 1074:
                        showAdItemView(helper, item);
                        break;

                }
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * item 展示
     *
     * @param holder
     * @param item
     */
    private void showItemView(BaseViewHolder holder, final Album item) {
        RadiusImageView mImgLogo = holder.getView(R.id.img_logo);
        BaseBitmap.displayLoadRound(mActivity, mImgLogo, item.getCoverUrlMiddle(), R.mipmap.ic_bg_gray_loadfail, 4);

        holder.setText(R.id.album_title, item.getAlbumTitle() + "");
        holder.setText(R.id.album_intro, item.getAlbumIntro() + "");
        holder.setText(R.id.listener_number, NumberUtils.numberCount(item.getPlayCount()) + "");
        holder.setText(R.id.track_count, item.getIncludeTrackCount() + "集");

        holder.getView(R.id.rl_find_item_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes an AlbumPlayDetailActivity held by the activity manager, if there is
                // one, before opening the detail screen for this album id.
                AlbumPlayDetailActivity activity = (AlbumPlayDetailActivity) MyActivityManager.getActivity().get(AlbumPlayDetailActivity.class);
                if (activity != null) {
                    activity.finish();
                }
                MobclickAgent.onEvent(mActivity, "android_click_albumlist");
                AlbumDetailActivity.startAlbumDetailActivity(mActivity, item.getId() + "");
            }
        });
    }

    /**
     * item 广告展示
     */
    private void showAdItemView(BaseViewHolder holder, AlbumItemAdBean item) {

        FrameLayout adFrameLayout = holder.getView(R.id.ad_framelayout);
        BaseInformationAdStrategy baseAdStrategy = item.getInformationAdStrategy();
        // An ad bean without a strategy leaves the container as inflated.
        if (baseAdStrategy == null) {
            return;
        }
        baseAdStrategy.renderAdView(adFrameLayout, item.getAd());
    }

    private void initBtnView() {
        int currentIndex = xmPlayerManager.getCurrentIndex();
        // The current track's cover is shown only while playing with a valid index into the
        // player's track list.
        if (xmPlayerManager.isPlaying() && currentIndex >= 0) {
            Track track = (Track) xmPlayerManager.getCommonTrackList().getTracks().get(currentIndex);
            BaseBitmap.displayLoad(mActivity, playerImg, track.getCoverUrlLarge(), R.mipmap.ic_default_player);
        }

        // Runs whatever the branch above did, so the cached player image load is issued after the
        // current-track one.
        String trackPic = CachePreviousPlayData.getPlayerImage();

        BaseBitmap.displayLoad(mActivity, playerImg, trackPic, R.mipmap.ic_default_player);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mLoadType = 0;
        if (mInformationAdLoadPositionStrategy != null) {

            // Resets the ad strategy's positions so ads are placed afresh on the cleared list.
            mInformationAdLoadPositionStrategy.resetConfig();
        }
        pageNum = 0;
        myAlbumList.clear(); //刷新时防止数据重复
        initData();
    }

    private void initData() {
        // Only returns when both are null; a null title with a non-null id takes the
        // category path.
        if (title == null && id == null) {
            return;
        }
        // Example: refresh asks for page 1, the first load-more for page 2, the next for page 3,
        // each with count 10.
        pageNum++;
        // Any title other than the related one takes the paged category request.
        if (!"相关推荐".equals(title)) {

            Map<String, String> params = new HashMap<>();
            params.put("category_id", String.valueOf(id));
            params.put("calc_dimension", "1");
            params.put("page", "" + pageNum);
            params.put("count", "" + pageSize);
            CommonRequest.getAlbumList(params, new IDataCallBack<AlbumList>() {
                @Override
                public void onSuccess(AlbumList xmAlbumList) {

                    // A short page marks the end; e.g. 7 albums with pageSize 10 sets
                    // isNoMoreData, so the next load-more does no request.
                    if (xmAlbumList.getAlbums().size() < pageSize) {
                        isNoMoreData = true;
                    } else {
                        isNoMoreData = false;
                    }

                    datadispose(xmAlbumList.getAlbums());
                    showAdView();
                }

                @Override
                public void onError(int i, String s) {
                    // Rolls the page back so the next attempt asks for the same page again.
                    pageNum--;
                    mRefreshLayout.finish(mLoadType, false, isNoMoreData);
                    ToastUtil.show("数据加载失败");
                }
            });
        } else if (
                title.equals("相关推荐")) {
            // The related path loads everything in one pass, so paging is switched off.
            isNoMoreData = true;
            if (id != null && !id.equals("")) {
                Map<String, String> params = new HashMap<>();
                params.put("ids", id);
                // Fetches the albums named by id, then loads guessed-like albums with those ids
                // passed along to be left out.
                CommonRequest.getBatch(params, new IDataCallBack<BatchAlbumList>() {
                    @Override
                    public void onSuccess(BatchAlbumList object) {
                        datadispose(object.getAlbums());
                        List<String> strList = ArrayUtil.strToList(id);
                        guessLikeXmlyData(strList);
                    }

                    @Override
                    public void onError(int i, String s) {
                        // On batch failure the guessed-like request is not made and the indicator
                        // closes as failed.
                        mRefreshLayout.finish(mLoadType, false, false);
                    }
                });
            } else {
                // With no ids, only the guessed-like list is shown, with nothing left out.
                guessLikeXmlyData(null);
            }
        }
    }

    /**
     * 猜你喜欢到接口
     */
    private void guessLikeXmlyData(final List<String> strList) {
        Map<String, String> params = new HashMap<>();
        // Asks for 35 suggestions per call.
        params.put("like_count", "35");
        CommonRequest.getGuessLikeAlbum(params, new IDataCallBack<GussLikeAlbumList>() {
            @Override
            public void onSuccess(GussLikeAlbumList object) {
                for (int i = 0; i < object.getAlbumList().size(); i++) {
                    AlbumItemAdBean infoAlbumsAdBean = new AlbumItemAdBean();
                    final Album item = object.getAlbumList().get(i);
                    // Albums with a null or empty title are not added.
                    if (item.getAlbumTitle() != null && !item.getAlbumTitle().equals("")) {
                        infoAlbumsAdBean.setItem(item);
                        infoAlbumsAdBean.setType(1073);
                        myAlbumList.add(infoAlbumsAdBean);
                    }
                    if (strList == null) {
                        continue;
                    }
                    // Drops the bean just added if its album id, compared as a string, equals any
                    // listed id; removing a bean that was never added changes nothing.
                    for (int j = 0; j < strList.size(); j++) {

                        if (strList.get(j).equals(item.getId() + "")) {
                            myAlbumList.remove(infoAlbumsAdBean);

                        }
                    }
                }
                showAdView();
            }

            @Override
            public void onError(int i, String s) {
                mRefreshLayout.finish(mLoadType, true, isNoMoreData);
                ToastUtil.show("数据加载失败");
            }
        });
    }

    /**
     * Wraps each album as an album-type bean and appends it in order; unlike the guessed-like
     * path, no title check is applied.
     */
    private void datadispose(List<Album> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            AlbumItemAdBean infoAlbumsAdBean = new AlbumItemAdBean();
            final Album item = dataList.get(i);

            infoAlbumsAdBean.setItem(item);
            infoAlbumsAdBean.setType(1073);
            myAlbumList.add(infoAlbumsAdBean);
        }
    }

    private void initADInforView() {
        // Built only by getAdData when ads are enabled; onRenderUI is where a load through the
        // strategy closes the refresh indicator and redraws the list.
        mInformationAdLoadPositionStrategy = new OffsetInformationAdLoadPositionStrategy.Builder<AlbumItemAdBean>(
                MyApplication.getInstance().getLifecycleActivity(this), AlbumItemAdBean.class)
                // 广告偏移量配置
                .setAdOffset(10)
                // 信息流原有信息的初始位置
                .setInitLastPos(-6)
                // 广告加载回调(与UI相关)
                .setOnInformationAdLoadCallback(new OnInformationAdLoadCallback() {

                    @Override
                    public void onRenderUI() {
                        mRefreshLayout.finish(mLoadType, true, isNoMoreData);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onAdClick(int postion) {

                    }

                    @Override
                    public void onAdClose(int position) {

                    }
                })
                .build();
    }

    /**
     * 获取广告配置
     */
    private void getAdData() {
        try {
            // NO_AD leaves the strategy null, so every load takes the direct branch of showAdView;
            // a missing config throws NoConfigAdException, which is only printed, with the same
            // result.
            GlobalConfig isGlobalConfig = AdController.getInstance().getAdContentList("1040").first;
            if (isGlobalConfig == GlobalConfig.NO_AD) {
                return;
            }
            initADInforView();
        } catch (NoConfigAdException e) {
            e.printStackTrace();
        }

    }

    private void showAdView() {
        // Either path ends with finish and notifyDataSetChanged, through the ad callback or
        // directly.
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
        // Further pages are requested only while the last page was full.
        if (!isNoMoreData) {
            initData();
        } else {
            mRefreshLayout.finish(mLoadType, true, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initBtnView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The strategy exists only when ads were enabled at creation.
        if (mInformationAdLoadPositionStrategy != null) {

            mInformationAdLoadPositionStrategy.destroy();
        }
        MobclickAgent.onEvent(mActivity, "android_albumlist_back");
    }
}
