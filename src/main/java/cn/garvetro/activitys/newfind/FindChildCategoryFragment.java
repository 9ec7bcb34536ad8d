/*
 * Shows one category's discovery page as a vertical list of recommended albums. Four header views
 * sit above the rows: banner, hot albums, keyword albums and the recommend title, all added to the
 * recommend adapter. initView builds the headers and adapters. initRequest fetches the category
 * detail and from it starts the album and keyword-search requests. updateList sends each result,
 * by a type string, to the matching adapter. recommendList is shared between the recommend adapter
 * and refresh or load-more, which clear it or append pages to it, and the refresh layout's
 * spinners are closed from whichever callback finishes.
 */
package cn.garvetro.activitys.newfind;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.garvetro.R;
import cn.garvetro.activitys.CheckGameSdkFragment;
import cn.garvetro.activitys.find.SearchAlbumListActivity;
import cn.garvetro.activitys.newfind.adapter.FindCategoryDetailAdapter;
import cn.garvetro.activitys.newfind.adapter.FindHotAdapter;
import cn.garvetro.activitys.newfind.adapter.FindKeywordAdapter;
import cn.garvetro.activitys.newfind.adapter.FindRecommendAdapter;
import cn.garvetro.activitys.newfind.model.CategoryDetailModel;
import cn.garvetro.activitys.newfind.request.FindModuelRequest;
import cn.garvetro.activitys.newfind.request.YmResult;
import cn.garvetro.activitys.playdetails.AlbumDetailActivity;
import cn.garvetro.base.MyApplication;
import cn.garvetro.event.NavigateMainFragmentEvent;
import cn.garvetro.track.TrackHelperV2;
import cn.garvetro.utils.ColorUtil;
import cn.garvetro.utils.LogUtils;
import cn.garvetro.view.MyBannerView;

import com.android.baseLib.http.BaseHttp;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;
import com.ximalaya.ting.android.opensdk.model.album.SearchAlbumList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Expects fragment arguments holding an int categoryId, read in initView; the banner click and
 * scroll tracking also read a keyword string argument.
 */
public class FindChildCategoryFragment extends YMBaseFragment {


    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;


    /**
     * Read from the fragment arguments and sent as category_id in every album and search request.
     */
    private int categoryId;
    /**
     * Last category detail returned by initRequest; it stays null until the first response, which
     * is why the more-keywords click checks it first.
     */
    private CategoryDetailModel categoryDetailModel;
    private RecyclerView mHotHeaderRecyclerView, mKeywordHeaderRecyclerView;
    private TextView mHotHeaderTitle, mKeywordHeaderTitle, mFindRecommendHeadertitle;
    private MyBannerView mBannerView;
    private View mBannerHeader, mHotHeader, mKeyWordHeader, mMoreKeywordView, mRecommendHeader;
    private View mFindKeywordBgView;


    private FindCategoryDetailAdapter adapter;

    private FindHotAdapter hotAdapter;
    private FindKeywordAdapter keywordAdapter;

    private FindRecommendAdapter findRecommendAdapter;
    /**
     * Backing list of the recommend adapter: load-more appends each page to it and refresh clears
     * it, so rows accumulate across pages until the next refresh.
     */
    private List<Album> recommendList = new ArrayList<>();

    /**
     * Page numbers sent by requestAlbum: typeid "2" uses mRecommendPage, any other typeid uses
     * mHeaderPage.
     */
    private int mHeaderPage = 1, mRecommendPage = 1;
    /**
     * Content of the keyword title data, passed as the q extra when the full search list opens; it
     * stays empty until the detail arrives.
     */
    private String keyword = "";

    @Override
    protected void initView() {
        // getArguments() must not be null here; a missing categoryId key reads as 0, the Bundle
        // default.
        categoryId = getArguments().getInt("categoryId");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        hotAdapter = new FindHotAdapter(R.layout.adapter_find_hot_item, new ArrayList<>());
        keywordAdapter = new FindKeywordAdapter(R.layout.adapter_find_keyword_item, new ArrayList<>());

        findRecommendAdapter = new FindRecommendAdapter(R.layout.adapter_find_recommend_item, recommendList);

        // Headers are inflated without a parent because the recommend adapter places them itself.
        mBannerHeader = getLayoutInflater().inflate(R.layout.banner_layout_parent, null, false);
        mHotHeader = getLayoutInflater().inflate(R.layout.header_find_hot_layout, null, false);
        mKeyWordHeader = getLayoutInflater().inflate(R.layout.header_find_keyword_layout, null, false);
        mRecommendHeader = getLayoutInflater().inflate(R.layout.header_find_recommend_layout, null, false);

        mBannerView = mBannerHeader.findViewById(R.id.my_banner_view);
        mHotHeaderTitle = mHotHeader.findViewById(R.id.header_find_hot_title);
        mKeywordHeaderTitle = mKeyWordHeader.findViewById(R.id.header_find_keyword_title);
        mMoreKeywordView = mKeyWordHeader.findViewById(R.id.more_keyword);
        mFindRecommendHeadertitle = mRecommendHeader.findViewById(R.id.find_recommend_title);
        mHotHeaderRecyclerView = mHotHeader.findViewById(R.id.header_find_hot_recyclerview);
        mFindKeywordBgView = mKeyWordHeader.findViewById(R.id.header_find_keyword_bg);
        mKeywordHeaderRecyclerView = mKeyWordHeader.findViewById(R.id.header_find_keyword_recyclerview);


        mHotHeaderRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mKeywordHeaderRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // The indexes fix the header order: banner first, then hot, then keyword, and the
        // recommend title directly above the album rows.
        findRecommendAdapter.addHeaderView(mBannerHeader, 0);
        findRecommendAdapter.addHeaderView(mHotHeader, 1);
        findRecommendAdapter.addHeaderView(mKeyWordHeader, 2);
        findRecommendAdapter.addHeaderView(mRecommendHeader, 3);

        mHotHeaderRecyclerView.setAdapter(hotAdapter);
        mKeywordHeaderRecyclerView.setAdapter(keywordAdapter);

        mRecyclerView.setAdapter(findRecommendAdapter);

        // With isFirstOnly(false) the slide-in animation is not limited to the first time a row is
        // shown.
        findRecommendAdapter.isFirstOnly(false);
        findRecommendAdapter.openLoadAnimation(new BaseAnimation() {
            @Override
            public Animator[] getAnimators(View view) {
                // Each row slides from 20 pixels below its place up to its final position.
                return new Animator[]{
                        ObjectAnimator.ofFloat(view, "translationY", 20, 0)
                };
            }

        });
    }

    @Override
    protected void initListener() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new RefreshLoadListener());

        // A click does nothing until category detail with keyword data has loaded. After that it
        // opens the search list with the keyword title, the category id and the current keyword.
        mMoreKeywordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SearchAlbumListActivity.class);
                if (categoryDetailModel != null && categoryDetailModel.getKeywordTitleData() != null) {
                    TrackHelperV2.track(getContext(), "find_page_center_more_click_count");
                    intent.putExtra("title", categoryDetailModel.getKeywordTitleData().getTitle());
                    intent.putExtra("intent_id", categoryDetailModel.getCategoryId() + "");
                    intent.putExtra("intent_id", categoryDetailModel.getCategoryId() + "");
                    intent.putExtra("q", keyword);
                    startActivity(intent);
                }
            }
        });

        mBannerView.setBannerClick(new MyBannerView.BannerClick() {
            @Override
            public void click(String url, int position) {

                // Only this URL switches the main screen to CheckGameSdkFragment, through an
                // EventBus event; every other URL is passed to AlbumDetailActivity as the album
                // reference, with source "find".
                if ("mcfm://reward/tab".equals(url)) {
                    EventBus.getDefault().post(new NavigateMainFragmentEvent(CheckGameSdkFragment.class, null));
                } else {
                    TrackHelperV2.track(getContext(), "find_page_banner_click_count" + "_" + "v2");
                    Map mHashMap = new HashMap<String, Object>();
                    mHashMap.put("column", getArguments().getString("keyword"));
                    TrackHelperV2.track(getContext(), "Album_channel_bannr_click");
                AlbumDetailActivity.startAlbumDetailActivity2(getContext(), url, "find");

                }
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast relies on the LinearLayoutManager set in initView.
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (llm != null && getActivity() != null && !getActivity().isFinishing()) {
                    // The four headers take adapter positions 0 to 3, even when the banner is
                    // GONE, so a visible position above 3 is a recommend row. The display event
                    // fires once when scrolling settles there, and returning to the top re-arms
                    // it.
                    if (llm.findLastVisibleItemPosition() > 3 && !isShowBaoGuang) {
                        isShowBaoGuang = true;
                        Map mHashMap = new HashMap<String, Object>();
                        mHashMap.put("column", getArguments().getString("keyword"));
                        TrackHelperV2.track(getContext(), "Album_channel_recommend_display", mHashMap);
                    } else if (llm.findLastVisibleItemPosition() == 0 && isShowBaoGuang) {
                        isShowBaoGuang = false;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


            }
        });


    }

    /**
     * Guards the recommend display event so it is tracked once per scroll away from the top.
     */
    private boolean isShowBaoGuang = false;

    @Override
    protected void initRequest() {
        // Called again on every refresh; the response decides which headers show and which album
        // requests follow.
        FindModuelRequest.getInstance().getCategoryDetail(categoryId, new YmResult<CategoryDetailModel>() {
            @Override
            public void result(CategoryDetailModel categoryDetailModel) {


                FindChildCategoryFragment.this.categoryDetailModel = categoryDetailModel;
                // The refresh spinner closes as soon as the detail arrives, before the album
                // requests it starts have answered.
                mSmartRefreshLayout.finishRefresh();
                // The banner header collapses when the banner list is empty.
                if (categoryDetailModel.getBanner().size() > 0) {
                    mBannerView.setBanner(categoryDetailModel.getBanner(), getLifecycle());
                    mBannerHeader.setVisibility(View.VISIBLE);
                } else {
                    mBannerHeader.setVisibility(View.GONE);
                }
                if (categoryDetailModel.getHotTitleData() != null) {
                    mHotHeaderTitle.setText(categoryDetailModel.getHotTitleData().getTitle());
                    // The content value becomes the typeid that, in requestAlbum, picks the page,
                    // calc_dimension, count and target adapter.
                    requestAlbum(String.valueOf(categoryDetailModel.getHotTitleData().getContent()));
                }
                if (categoryDetailModel.getKeywordTitleData() != null) {
                    mKeywordHeaderTitle.setText(categoryDetailModel.getKeywordTitleData().getTitle());
                    // Stored so the more-keywords click can pass the same query on.
                    keyword = categoryDetailModel.getKeywordTitleData().getContent();
                    requestSearchKeyword(categoryDetailModel.getKeywordTitleData().getContent());
                }
                if (categoryDetailModel.getRecommendTitleData() != null) {
                    mFindRecommendHeadertitle.setText(categoryDetailModel.getRecommendTitleData().getTitle());
                    requestAlbum(categoryDetailModel.getRecommendTitleData().getContent());
                }

            }

            @Override
            public void error(String error) {
                // Passing false marks the refresh as failed; the headers keep whatever they showed
                // before.
                mSmartRefreshLayout.finishRefresh(false);
            }
        });


    }

    /**
     * Requests free albums (is_paid "0") of this category. For example, typeid "2" sends page
     * mRecommendPage, calc_dimension "3" and count "10", while typeid "1" sends page mHeaderPage,
     * calc_dimension "1" and count "3".
     */
    private void requestAlbum(String typeid) {
        Map<String, String> mParams = new HashMap<>();
        mParams.put("category_id", String.valueOf(categoryId));
        mParams.put("is_paid", "0");
        String calc_dimension = typeid;
        int page = mHeaderPage;
        if ("1".equals(typeid)) {
            page = mHeaderPage;
        } else if ("2".equals(typeid)) {
            page = mRecommendPage;
            calc_dimension = "3";
        }
        String count = "3";
        if ("2".equals(typeid)) {
            count = "10";
        }
        mParams.put("page", String.valueOf(page));
        mParams.put("calc_dimension", calc_dimension);
        mParams.put("count", count);
        CommonRequest.getAlbumList(mParams, new IDataCallBack<AlbumList>() {
            @Override
            public void onSuccess(@Nullable AlbumList object) {
                if (object != null) {
                    LogUtils.d("yumi", "" + object.getTotalPage());
                }
                // mHeaderPage grows after every successful response, whichever typeid made the
                // request.
                mHeaderPage++;
                // A null or empty result only stops the spinners and leaves every adapter
                // untouched, so the existing rows stay.
                if (object != null && object.getAlbums() != null && object.getAlbums().size() > 0) {
                    updateList(typeid, object.getAlbums());
                } else {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (message != null) {
                    LogUtils.d("yumi", message);
                }
            }
        });
    }

    /**
     * Fetches the first three search hits for the keyword in this category. The hits fill the
     * keyword grid through type "3", and the first hit's large cover is handed to
     * ColorUtil.imageSwitchColor along with the header background view.
     */
    private void requestSearchKeyword(String keyword) {
        Map<String, String> mParams = new HashMap<>();
        mParams.put("category_id", String.valueOf(categoryId));
        mParams.put("q", keyword);
        mParams.put("count", "3");
        mParams.put("calc_dimension", "1");
        mParams.put("page", "1");
        CommonRequest.getSearchedAlbums(mParams, new IDataCallBack<SearchAlbumList>() {
            @Override
            public void onSuccess(@Nullable SearchAlbumList object) {
                if (object != null && object.getAlbums() != null && object.getAlbums().size() > 0) {
                    updateList("3", object.getAlbums());
                    ColorUtil.imageSwitchColor(getContext(), mFindKeywordBgView, object.getAlbums().get(0).getCoverUrlLarge());
                } else {
                    // With no hits the whole keyword header is hidden; nothing in this class makes
                    // it visible again.
                    mKeyWordHeader.setVisibility(View.GONE);
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The BaseHttp stop call runs before the fragment's own teardown.
        BaseHttp.getBaseHttp().stop();
        super.onDestroy();
    }

    /**
     * Handles the pull-to-refresh and load-more gestures of mSmartRefreshLayout.
     */
    class RefreshLoadListener implements OnRefreshLoadMoreListener {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // The refresh event is tracked with the app version under the key ab.
            Map<String, Object> mHashMap = new HashMap<>(1);
            mHashMap.put("ab", MyApplication.AppVersion);
            TrackHelperV2.track(getContext(), "find_page_refresh_count", mHashMap);
            // Set back to 1 so the first page after a refresh is requested as page 1. The list
            // is cleared before reloading so the old rows are not kept alongside the new ones.
            mRecommendPage = 1;
            recommendList.clear();
            findRecommendAdapter.setNewData(recommendList);
            // Reloading the detail re-requests every section, and the recommend rows come back
            // through updateList type "2".
            initRequest();
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Load-more always asks for the next recommend page; updateList then appends that page
            // to recommendList.
            mRecommendPage++;
            requestAlbum("2");
            // The load-more spinner closes at once rather than waiting for the response.
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Routes albums by type: "1" replaces the hot list, "3" replaces the keyword grid, and "2"
     * appends to recommendList and hands that list back to the adapter. Any other type changes no
     * list.
     */
    private void updateList(String typeid, List<Album> albums) {
        switch (typeid) {
            case "1":
                if (albums != null) {
                    hotAdapter.setNewData(albums);
                }
                break;
            case "2":
                if (albums != null) {
                    recommendList.addAll(albums);

                    findRecommendAdapter.setNewData(recommendList);
                }
                break;
            case "3":
                if (albums != null) {
                    keywordAdapter.setNewData(albums);
                }
                break;
        }
        // Both spinners stop whatever the type, so the first section to answer successfully ends a
        // refresh.
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_child_category;
    }

}
