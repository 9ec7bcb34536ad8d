/*
 * Shows search results as a horizontal strip of category tabs above a ViewPager that holds one
 * result page per tab. A sticky keyword event starts a fetch of the category list. The fragment
 * then builds the page fragments and the tab list in matching order, using a layout chosen by
 * MyApplication.AppSearchQTandXMLYAct and the "from" argument, and installs both. Tab clicks and
 * page swipes keep the highlighted tab and the visible page in step. Each time the fragment is
 * hidden, it reports how long it was visible, rounded up to a five-second bucket.
 */
package cn.garvetro.activitys.newsearch.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.garvetro.R;
import cn.garvetro.activitys.newsearch.adapter.ResultViewPagerAtFragmentAdapter;
import cn.garvetro.activitys.newsearch.adapter.SearchResultClassAdapter;
import cn.garvetro.activitys.newsearch.adapter.SearchResultDataAdapter;
import cn.garvetro.activitys.newsearch.helper.CenterLayoutManager;
import cn.garvetro.activitys.newsearch.model.CategoryModel;
import cn.garvetro.activitys.newsearch.model.CategoryModelBean;
import cn.garvetro.activitys.newsearch.model.RequestClassDetailParamsModel;
import cn.garvetro.base.MyApplication;
import cn.garvetro.cache.CacheAddressData;
import cn.garvetro.entitiy.SearchSuggestKeyWordBean;
import cn.garvetro.http.HttpBo;
import cn.garvetro.http.HttpClientImp;
import cn.garvetro.http.MyResultCallBack;
import cn.garvetro.http.Result;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.track.TrackHelperV2;

import com.android.baseLib.NewBaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 搜索结果页
 */
public class ResultFragment extends NewBaseFragment {
    /**
     * The host activity, captured in onCreate and used for the layout manager and for tracking
     * calls.
     */
    private Context mContext;
    @BindView(R.id.result_class_recycler_view)
    RecyclerView mResultClassRecyclerView;
    @BindView(R.id.result_view_pager)
    ViewPager mResultViewPager;
    private SearchResultClassAdapter searchResultClassAdapter;
    private SearchResultDataAdapter searchResultDataAdapter;
    private ResultViewPagerAtFragmentAdapter resultViewPagerAtFragmentAdapter;
    /**
     * Page fragments in tab order: page i must belong to tab i in searchResultClassAdapter. The
     * list is cleared and rebuilt on each successful category response.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Keyword from the latest sticky event, passed in the arguments of every page built from it.
     */
    private String kw = "";
    /**
     * Set by getAllResult: true while the scan moves on to the next category, and false once a
     * category with results stops it.
     */
    private boolean isCallBack = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_result;
    }

    @Override
    protected void initData() {

    }

    /**
     * Wall-clock time in milliseconds when onHiddenChanged last reported the fragment as shown; it
     * starts at 0.
     */
    private long openBrowseSecond = 0;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registering here lets the sticky subscriber below receive a keyword posted before this
        // fragment existed. It is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mResultClassRecyclerView.setLayoutManager(new CenterLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Starts with no tabs; getSearchKeyWord fills it through setNewData.
        searchResultClassAdapter = new SearchResultClassAdapter(R.layout.item_new_search_history, new ArrayList<>());
        mResultClassRecyclerView.setAdapter(searchResultClassAdapter);
    }

    @Override
    protected void initListener() {
        mResultViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe moves the highlight and scrolls the strip to the same index, because tab
                // index and page index are the same.
                searchResultClassAdapter.setSelectVis(position);
                mResultClassRecyclerView.smoothScrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        searchResultClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A click does what a swipe does and also switches the pager. setCurrentItem then
                // triggers onPageSelected again when the page actually changes.
                searchResultClassAdapter.setSelectVis(position);
                mResultClassRecyclerView.smoothScrollToPosition(position);
                mResultViewPager.setCurrentItem(position);
                // Reports the category name of the clicked tab.
                TrackHelper.track(mContext, "search_header_classify_click", new ArrayMap<String, Object>() {{
                    put("name", searchResultClassAdapter.getData().get(position).getCategoryName());
                }});
            }
        });
    }
    /**
     * Index of the visible page, which is also the index of the selected tab.
     */
    public int getCurrentItem(){
        return mResultViewPager.getCurrentItem();
    }

    /**
     * Runs on the main thread for each keyword posted, and at registration for a sticky one. Each
     * call refetches categories and replaces every page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getSearchKeyWord(SearchSuggestKeyWordBean searchSuggestKeyWordBean) {
        kw = searchSuggestKeyWordBean.getSuggestKeyWord();
        // Asynchronous GET of the category list, with this fragment's lifecycle passed to the
        // client.
        HttpClientImp.getInstance().get(getLifecycle(), "http://radio.example/pub/category/listings/v2", null, new Result<CategoryModelBean>(CategoryModelBean.class) {
            @Override
            public void onSuccess(CategoryModelBean bean) {
                try {
                    // Bails out if the fragment is detached or its activity is gone or closing,
                    // because the steps below touch views and the child fragment manager.
                    if (!isAdded()) return;
                    if (getActivity() == null) return;
                    if (getActivity().isDestroyed()) return;
                    if (getActivity().isFinishing()) return;
                    // A code of -1 shows a retry toast and leaves the pages already installed.
                    if (bean.getCode() == -1) {
                        Toast.makeText(getActivity(), "请稍后重试.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    fragments.clear();
                    // Null or empty data returns here, before any tab or adapter is set.
                    if (bean.getData() == null || bean.getData().size() == 0) return;
                    List<CategoryModel> categoryModels = bean.getData();
                    if (categoryModels != null) {
                        // Requires arguments carrying "from". The value "home" selects the
                        // home-page ordering in both modes.
                        String from = getArguments().getString("from");
                        // 获取综合的item
                        CategoryModel zzModel = categoryModels.get(0);

                        // Example for old mode outside home, with server tabs [A,B]: the tabs
                        // become [全部,A,B] and the pages become [All, Common(A,1), Common(B,2)].
                        // The loop skips index 0 because that is the inserted tab.
                        if ("old".equals(MyApplication.AppSearchQTandXMLYAct)) {
                            if (!"home".equals(from)) {
                                //插入all 全部
                                Bundle bundle = new Bundle();
                                bundle.putInt("current", 0);
                                bundle.putString("kw", kw);
                                CategoryModel all = new CategoryModel();
                                all.setCategoryName("全部");
                                categoryModels.add(0, all);
                                AllResultFragment allResultFragment = new AllResultFragment();
                                allResultFragment.setArguments(bundle);
                                fragments.add(allResultFragment);
                                int current = 0;
                                for (CategoryModel categoryModel : categoryModels) {
                                    if (current == 0) {
                                        //全部
                                    } else {
                                        CommonResultFragment commonResultFragment = new CommonResultFragment();
                                        Bundle bundle_ = new Bundle();
                                        bundle_.putSerializable("category", categoryModel);
                                        bundle_.putInt("current", current);
                                        bundle_.putString("kw", kw);
                                        commonResultFragment.setArguments(bundle_);
                                        fragments.add(commonResultFragment);
                                    }
                                    current++;
                                }
                            } else {
                                // Old mode from home: no tab is inserted, so each server category
                                // maps to a CommonResultFragment whose "current" is its own index.
                                int current = 0;
                                for (CategoryModel categoryModel : categoryModels) {
                                    CommonResultFragment commonResultFragment = new CommonResultFragment();
                                    Bundle bundle_ = new Bundle();
                                    bundle_.putSerializable("category", categoryModel);
                                    bundle_.putInt("current", current);
                                    bundle_.putString("kw", kw);
                                    commonResultFragment.setArguments(bundle_);
                                    fragments.add(commonResultFragment);
                                    current++;
                                }
                            }
                        } else if ("new".equals(MyApplication.AppSearchQTandXMLYAct)) {
                            //插入全部
                            Bundle bundle = new Bundle();
                            // Example for new mode with server tabs [Z,B,C]. Outside home, the
                            // tabs are [全部,专辑,Z,B,C] and the pages are [All, Album, Common(Z),
                            // Common(B,3), Common(C,4)]. From home, 专辑 and Z swap places in both
                            // lists.
                            bundle.putInt("current", 0);
                            bundle.putString("kw", kw);
                            CategoryModel all = new CategoryModel();
                            all.setCategoryName("全部");
                            categoryModels.add(0, all);
                            AllResultFragment allResultFragment = new AllResultFragment();
                            allResultFragment.setArguments(bundle);
                            fragments.add(allResultFragment);
                            // 插入专辑  首页的搜索页专辑应该是第三个
                            CategoryModel cb = new CategoryModel();
                            cb.setCategoryName("专辑");
                            Bundle bundleCb = new Bundle();
                            bundleCb.putString("kw", kw);
                            AlbumResultFragment albumResultFragment = new AlbumResultFragment();
                            albumResultFragment.setArguments(bundleCb);
                            // 插入综合
                            CommonResultFragment commonResultFragment = new CommonResultFragment();
                            Bundle bundleZh = new Bundle();
                            bundleZh.putSerializable("category", zzModel);
                            bundleZh.putString("kw", kw);
                            commonResultFragment.setArguments(bundleZh);
                            //判断是否是首页的搜索
                            if ("home".equals(from)) {
                                // With a one-item server list, index 2 is the end of the list, so
                                // 专辑 goes last and still matches the page order.
                                categoryModels.add(2, cb);
                                fragments.add(commonResultFragment);
                                fragments.add(albumResultFragment);
                            } else {
                                categoryModels.add(1, cb);
                                fragments.add(albumResultFragment);
                                fragments.add(commonResultFragment);
                            }
                            int current = 0;
                            for (CategoryModel categoryModel : categoryModels) {
                                // Indices 0 to 2 already hold the three fixed pages, so only later
                                // tabs get their own CommonResultFragment, with "current" set to
                                // the tab index.
                                if (current >= 3) {
                                    CommonResultFragment commonResultFragment1 = new CommonResultFragment();
                                    Bundle bundle_ = new Bundle();
                                    bundle_.putSerializable("category", categoryModel);
                                    bundle_.putInt("current", current);
                                    bundle_.putString("kw", kw);
                                    commonResultFragment1.setArguments(bundle_);
                                    fragments.add(commonResultFragment1);
                                }
                                current++;
                            }
                        }
                        // Marks the first tab selected to match the pager, which starts at page 0.
                        if (categoryModels.size() > 0) categoryModels.get(0).setSelector(true);
                        searchResultClassAdapter.setNewData(categoryModels);
                        // A new adapter for each response. It uses the child fragment manager
                        // because the pages are nested in this fragment.
                        resultViewPagerAtFragmentAdapter = new ResultViewPagerAtFragmentAdapter(getChildFragmentManager(), fragments);
                        // Keeps up to three pages on each side of the current one alive.
                        mResultViewPager.setOffscreenPageLimit(3);
                        mResultViewPager.setAdapter(resultViewPagerAtFragmentAdapter);
                        mResultViewPager.setCurrentItem(0);
                        mResultClassRecyclerView.smoothScrollToPosition(0);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(String error, IOException e) {

            }
        });
    }

    /**
     * Scans categories one request at a time, starting at currentIndex. If a response has
     * searchResult 0, it recurses to the next index; otherwise it moves the pager to that index
     * and stops. It stops with no move once the index passes the end or a response has code -1.
     * Example: if indices 0 and 1 return 0 and index 2 returns 7, the pager moves to page 2.
     */
    private void getAllResult(int currentIndex, List<CategoryModel> categoryModels, String kw_) {
        if (currentIndex > categoryModels.size() - 1) return;
        // The anonymous callback reads the index from this one-element array.
        int current[] = {currentIndex};
        CategoryModel categoryModel = categoryModels.get(current[0]);
        RequestClassDetailParamsModel requestClassDetailParamsModel = new RequestClassDetailParamsModel();
        requestClassDetailParamsModel.setCategoryId(categoryModel.getCategoryId());
        requestClassDetailParamsModel.setCategorySource(categoryModel.getCategorySource());
        // Location comes from the cached address; the request asks for the first page of 20 items.
        requestClassDetailParamsModel.setCity(CacheAddressData.getCity());
        requestClassDetailParamsModel.setKeyWords(kw_);
        requestClassDetailParamsModel.setPage(1);
        requestClassDetailParamsModel.setSize(20);
        requestClassDetailParamsModel.setProvincial(CacheAddressData.getProvince());
        HttpBo.getSearchClassDetails(new Gson().toJson(requestClassDetailParamsModel), new MyResultCallBack() {
            @Override
            public void onResultSuccess(int id, com.android.baseLib.http.Result result) {
                if (result.getCode() == -1) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    // 解析内容
                    JSONObject object = new JSONObject(result.getData());
                    // The number of hits for this category; 0 means keep scanning.
                    int data = object.getInt("searchResult");
                    if (data == 0) {
                        isCallBack = true;
                        // 继续搜索
                        getAllResult(current[0] + 1, categoryModels, kw_);
                        Log.d("devasdasdfafg", "" + (current[0] + 1));
                    } else {
                        isCallBack = false;
                        mResultViewPager.setCurrentItem(current[0]);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Elapsed time is rounded up to the next multiple of five. Example: 12 s gives 12/5=2
            // and (2+1)*5=15, sent as "15_s". An exact 10 s also gives 15, and 0 to 4 s gives 5.
            long time = ((System.currentTimeMillis() - openBrowseSecond)/1000);
            long second = (time/5+1)*5;
            Map<String,Object> map=new HashMap<>(1);
            map.put("second", String.valueOf(second)+"_s");
            TrackHelperV2.track(getContext(),"searchpage_user_result_browse_second",map);
        } else {
            // Becoming visible starts the timer that the next hide reads.
            openBrowseSecond = System.currentTimeMillis();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so no events reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
