/*
 * Shows one category's recommendations as a pull-to-refresh list: a banner, a three-column grid of
 * liked albums and a titled header sit above a paged list of recommended albums. initView inflates
 * the headers and wires the two adapters. initListener attaches the refresh, click and scroll
 * listeners and starts a first page load. initRequest reloads the banner, the grid and page 1. The
 * paged list shares mPage and tuiJianBeans, and mRecGeneration lets requestRecData drop responses
 * that belong to a load begun before the latest initRequest.
 */
package cn.garvetro.activitys.newfind;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.garvetro.R;
import cn.garvetro.activitys.CheckGameSdkFragment;
import cn.garvetro.activitys.adddragonflysearch.DataSourceFrom;
import cn.garvetro.activitys.dragonflyalbum.DragonflyAlbumInfoActivity;
import cn.garvetro.activitys.newfind.adapter.TingBookRecommendAdapter;
import cn.garvetro.activitys.newfind.model.CaiNiXiHuanBean;
import cn.garvetro.activitys.newfind.model.CategoryDetailModel;
import cn.garvetro.activitys.newfind.model.LovelyBean;
import cn.garvetro.activitys.newfind.model.RecTuiJianBean;
import cn.garvetro.activitys.newfind.request.FindModuelRequest;
import cn.garvetro.activitys.newfind.request.YmResult;
import cn.garvetro.activitys.newsearch.adapter.SearchResultDataAdapter;
import cn.garvetro.activitys.playdetails.AlbumDetailActivity;
import cn.garvetro.event.NavigateMainFragmentEvent;
import cn.garvetro.track.TrackHelperV2;
import cn.garvetro.utils.GlideUtil;
import cn.garvetro.view.MyBannerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment whose layout id comes from getLayoutId, with initView, initListener and initRequest run
 * by the base class.
 */
public class FindRecommendCategoryFragment extends YMBaseFragment {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private MyBannerView myBannerView;
    private RecyclerView mLovelyRecyclerList;
    private TingBookRecommendAdapter adapter;
    private View mHeaderBanner;
    private View mHeaderLovely;
    private int categoryId;
    private List<LovelyBean> lovelyBeans;
    private List<RecTuiJianBean> tuiJianBeans = new ArrayList<>();
    /**
     * One-based page number for the recommend list; load-more raises it before requesting, while
     * refresh and initRequest reset it to 1.
     */
    private int mPage = 1;
    /**
     * Exposure flag: set once the list scrolls past position 3 and cleared when position 0 is
     * again the last visible, so the display event fires once each time the user scrolls down from
     * the top.
     */
    private boolean isShowBaoGuang = false;
    /**
     * Incremented by initRequest and captured by each requestRecData call. Example: a load starts
     * at generation 0, then initRequest bumps it to 1 and starts another; when the first returns,
     * 0 != 1, so its page is not appended to the freshly cleared list.
     */
    private int mRecGeneration = 0;

    /**
     * Grid adapter for the liked-album header; it starts empty and gets its data from initRequest,
     * with play counts formatted by SearchResultDataAdapter.numToStr.
     */
    private BaseQuickAdapter<LovelyBean, BaseViewHolder> mLovelyAdapter = new BaseQuickAdapter<LovelyBean, BaseViewHolder>(R.layout.adapter_find_lovely_item, new ArrayList()) {
        @Override
        protected void convert(BaseViewHolder helper, LovelyBean item) {
            helper.setText(R.id.title, item.getTitle())
                    .setText(R.id.play_count, SearchResultDataAdapter.numToStr(item.getPlayCount()))
                    .setText(R.id.desc, item.getDesc());
            GlideUtil.loadImage(mContext, (ImageView) helper.getView(R.id.album_cover), item.getCoverThumb());
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_recommend_category;
    }

    @Override
    protected void initView() {
        // Requires arguments holding "categoryId"; if the key is absent, Bundle.getInt yields 0.
        categoryId = getArguments().getInt("categoryId");
        mHeaderBanner = getLayoutInflater().inflate(R.layout.banner_layout_parent,null,false);
        mHeaderLovely = getLayoutInflater().inflate(R.layout.header_find_module_lovely_,null,false);
        View mToutuiView = getLayoutInflater().inflate(R.layout.header_find_recommend_layout, null, false);
        TextView topLabel = mToutuiView.findViewById(R.id.find_recommend_title);
        topLabel.setText("为你推荐");
        mLovelyRecyclerList = mHeaderLovely.findViewById(R.id.lovely_list);
        myBannerView = mHeaderBanner.findViewById(R.id.my_banner_view);

        adapter = new TingBookRecommendAdapter(R.layout.adapter_find_recommend_item,new ArrayList<>());
        mLovelyRecyclerList.setLayoutManager(new GridLayoutManager(getContext(),3));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The indices fix the header order above the recommend items: banner first, then the liked
        // grid, then the titled header.
        adapter.addHeaderView(mHeaderBanner,0);
        adapter.addHeaderView(mHeaderLovely,1);
        adapter.addHeaderView(mToutuiView,2);
        mRecyclerView.setAdapter(adapter);
        mLovelyRecyclerList.setAdapter(mLovelyAdapter);
    }

    @Override
    protected void initListener() {

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                requestRecData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // initRequest also clears the list and resets the page, so a pull-to-refresh
                // always restarts from page 1.
                mPage = 1;
                tuiJianBeans.clear();
                initRequest();

            }
        });

        mLovelyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //上报埋点
                LovelyBean rowsBean = lovelyBeans.get(position);
                // Position indexes lovelyBeans directly because this grid adapter has no headers
                // and was given that same list by initRequest.
                Map<String, Object> map = new HashMap<>();
                map.put("source", rowsBean.getSource());
                TrackHelperV2.track(getContext(), "Album_channel_related_click",map);
                Map<String, Object> extra = new HashMap<>(1);
                extra.put("id", rowsBean.getId());
                TrackHelperV2.track(getContext(), "album_top_tab_album_click", extra);
                // The source picks the detail screen: this branch parses the id as a long, which
                // throws NumberFormatException for a non-numeric id; a source matching neither
                // branch only sends the tracking events.
                if (DataSourceFrom.Companion.getQingTing().equals(rowsBean.getSource())) {
                    DragonflyAlbumInfoActivity.start(getContext(), Long.parseLong(rowsBean.getId()), rowsBean.getTitle(), rowsBean.getDesc(), rowsBean.getCoverThumb(), (int) rowsBean.getPlayCount());
                } else if (DataSourceFrom.Companion.getXiMaLaYa().equals(rowsBean.getSource())) {
                    AlbumDetailActivity.startAlbumDetailActivity2(getContext(), rowsBean.getId(),"find");
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The cast holds because the adapter's data is only ever tuiJianBeans.
                RecTuiJianBean recTuiJianBean = (RecTuiJianBean) adapter.getItem(position);

                Map<String, Object> map = new HashMap<>();

                map.put("column", getArguments().getString("keyword"));
                map.put("source", recTuiJianBean.getSource());
                map.put("id", recTuiJianBean.getAlbumId());
                TrackHelperV2.track(getContext(), "Album_channel_recommend_click", map);
                Map<String, Object> extra = new HashMap<>(1);
                extra.put("id", recTuiJianBean.getAlbumId());
                TrackHelperV2.track(getContext(), "album_top_tab_album_click", extra);

                // Only a source equal to this literal or to the getXiMaLaYa value opens a detail
                // screen; any other source just sends the two tracking events.
                if ("蜻蜓".equals(recTuiJianBean.getSource())) {
                    DragonflyAlbumInfoActivity.start(getContext(), recTuiJianBean.getAlbumId(),
                            recTuiJianBean.getTitle(), recTuiJianBean.getDescription(), recTuiJianBean.getLargeThumb(), (int) recTuiJianBean.getPlayCount());
                } else if (DataSourceFrom.Companion.getXiMaLaYa().equals(recTuiJianBean.getSource())) {
                    AlbumDetailActivity.startAlbumDetailActivity2(getContext(), String.valueOf(recTuiJianBean.getAlbumId()),"find");
                }
            }
        });

        myBannerView.setBannerClick(new MyBannerView.BannerClick() {
            @Override
            public void click(String linkUrl, int position) {
                // This one link switches the main screen to CheckGameSdkFragment over EventBus and
                // returns before any tracking or album navigation.
                if ("mcfm://reward/tab".equals(linkUrl)) {
                    EventBus.getDefault().post(new NavigateMainFragmentEvent(CheckGameSdkFragment.class, null));
                    return;
                }
                TrackHelperV2.track(getContext(), "find_page_banner_click_count_v2");
                Map<String, Object> map = new HashMap<>();
                map.put("column", getArguments().getString("keyword"));
                TrackHelperV2.track(getContext(), "Album_channel_bannr_click", map);

                //上报内容为第几个Banner：banner_1、banner_2……
                map.clear();
                // The map from the previous event is reused after clear; position is zero-based,
                // so the first banner reports banner_1.
                map.put("site", "banner_" + (position + 1));
                TrackHelperV2.track(getContext(), "Album_channel_recommend_bannr_click", map);
                // Any other link is passed on as an album id.
                AlbumDetailActivity.startAlbumDetailActivity2(getContext(), linkUrl,"find");
            }
        });


        myBannerView.setBannerChangeSwiperListener(new MyBannerView.BannerChangeSwiperListener() {
            @Override
            public void change(int currentPosition) {
                Map<String, Object> freshMap = new HashMap<>();
                freshMap.put("site", "banner_" + (currentPosition + 1));
                TrackHelperV2.track(getContext(), "Album_channel_related_unfold", freshMap);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Skips tracking once the fragment is detached or its activity is finishing.
                if(null != layoutManager && null != getActivity() && !getActivity().isFinishing()) {
                    // Example: scrolling until position 4 is the last visible sends one display
                    // event; further scrolling sends none until the top is reached again.
                    if (layoutManager.findLastVisibleItemPosition() > 3 && !isShowBaoGuang) {
                        isShowBaoGuang = true;

                        /**
                         * 统计推荐列表的曝光
                         */
                        Map<String, Object> extra = new HashMap<>();
                        extra.put("column", getArguments().getString("keyword"));
                        TrackHelperV2.track(getContext(), "Album_channel_recommend_display", extra);

                    } else if (layoutManager.findLastVisibleItemPosition() == 0 && isShowBaoGuang) {
                        isShowBaoGuang = false;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Loads page 1 of the recommend list while listeners are set up; a later initRequest
        // clears the list and loads it again, and the earlier response is then dropped.
        requestRecData();
    }

    @Override
    protected void initRequest() {
        // The list is cleared and the generation bumped before requestRecData, so the new page 1
        // lands in an empty list and older in-flight responses are ignored.
        tuiJianBeans.clear();
        mPage =1;
        mRecGeneration++;
        requestRecData();
        // The banner, liked-grid and recommend requests run at once, and each callback ends the
        // refresh indicator, so whichever finishes first hides it.
        FindModuelRequest.getInstance().getCategoryDetail(categoryId, new YmResult<CategoryDetailModel>() {
            @Override
            public void result(CategoryDetailModel model) {
                // An empty banner list leaves the banner header's visibility as it was.
                if (null != model && !model.getBanner().isEmpty()) {
                    mHeaderBanner.setVisibility(View.VISIBLE);
                    myBannerView.setBanner(model.getBanner(),getLifecycle());
                }
                mSmartRefreshLayout.finishRefresh();
            }
            @Override
            public void error(String msg) {
                mSmartRefreshLayout.finishRefresh();
             }
        });

        FindModuelRequest.getInstance().getRecCatModuleGuessYouLikeIt(new YmResult<CaiNiXiHuanBean>() {
            @Override
            public void result(CaiNiXiHuanBean o) {
                // Only the getXmlyInfo entries are used; an empty list stands in for the getQtInfo
                // part passed to LovelyBean.toBean.
                if (null != o && !o.getXmlyInfo().isEmpty()) {
                    List<CaiNiXiHuanBean.XmlyInfoBean> xmlyInfo = o.getXmlyInfo();
                    ArrayList<CaiNiXiHuanBean.QtInfoBean> qtInfo = new ArrayList<>();
                    lovelyBeans = LovelyBean.toBean(xmlyInfo, qtInfo);
                    mLovelyAdapter.setNewData(lovelyBeans);
                }
                mSmartRefreshLayout.finishRefresh();
            }

            @Override
            public void error(String msg) {
                // The failure toast is shown only while the activity is still alive.
                if (null != getActivity() && !getActivity().isFinishing()) {
                    mSmartRefreshLayout.finishRefresh();
                    Toast.makeText(getActivity(), "内容获取失败", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    private void requestRecData() {

        // Captures the generation this page request belongs to, for the check in the callback.
        final int generation = mRecGeneration;
        FindModuelRequest.getInstance().getRecWithYouRec(mPage, new YmResult<List<RecTuiJianBean>>() {
            @Override
            public void result(List<RecTuiJianBean> recTuiJianBeans) {

                Log.d("","");
                if (generation != mRecGeneration) {
                    return;
                }
                // Appends the page after the earlier ones and hands the same list object back to
                // the adapter, so page 3 shows pages 1 to 3.
                tuiJianBeans.addAll(recTuiJianBeans);
                adapter.setNewData(tuiJianBeans);
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();

            }

            @Override
            public void error(String msg) {
                // A failed page leaves the list unchanged and only ends both indicators.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();

            }
        });

    }
}
