/*
 * Shows search results as a tab strip above a ViewPager, like ResultFragment, except that each
 * category from HttpBo.getCategory becomes exactly one CommonResultFragment and no tabs are
 * inserted. A sticky keyword event starts the request. The response data is parsed with Gson into
 * CategoryModel items, and the pages and tabs are built in the same order and then installed. Tab
 * clicks and page swipes keep the highlighted tab and the visible page aligned.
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
import cn.garvetro.activitys.newsearch.model.RequestClassDetailParamsModel;
import cn.garvetro.cache.CacheAddressData;
import cn.garvetro.entitiy.SearchSuggestKeyWordBean;
import cn.garvetro.http.HttpBo;
import cn.garvetro.http.MyResultCallBack;
import cn.garvetro.track.TrackHelper;

import com.android.baseLib.NewBaseFragment;
import com.android.baseLib.http.Result;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ResultRadioFragment extends NewBaseFragment {
    private Context mContext;
    @BindView(R.id.result_class_recycler_view)
    RecyclerView mResultClassRecyclerView;
    @BindView(R.id.result_view_pager)
    ViewPager mResultViewPager;
    private SearchResultClassAdapter searchResultClassAdapter;
    private SearchResultDataAdapter searchResultDataAdapter;
    private ResultViewPagerAtFragmentAdapter resultViewPagerAtFragmentAdapter;
    /**
     * One page per category, in tab order, rebuilt on each successful response.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Latest keyword, copied into each page's arguments.
     */
    private String kw = "";
    /**
     * Set by getAllResult: true while scanning continues, false once a category with results is
     * found.
     */
    private boolean isCallBack=true;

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

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registering here delivers a sticky keyword that was posted before this fragment existed.
        EventBus.getDefault().register(this);
        mResultClassRecyclerView.setLayoutManager(new CenterLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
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
                // Swiping moves the highlight and scrolls the strip, since tab and page indices
                // match.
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
                // A click also switches the pager, which fires onPageSelected again if the page
                // changes.
                searchResultClassAdapter.setSelectVis(position);
                mResultClassRecyclerView.smoothScrollToPosition(position);
                mResultViewPager.setCurrentItem(position);
                // Reports the clicked category's name.
                TrackHelper.track(mContext,"search_header_classify_click",new ArrayMap<String, Object>(){{
                    put("name",searchResultClassAdapter.getData().get(position).getCategoryName());
                }});
            }
        });
    }
    /**
     * Visible page index, equal to the selected tab index.
     */
    public int getCurrentItem(){
        return mResultViewPager.getCurrentItem();
    }
    /**
     * Each keyword posted on the main thread refetches the categories and replaces all pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getSearchKeyWord(SearchSuggestKeyWordBean searchSuggestKeyWordBean) {
        kw = searchSuggestKeyWordBean.getSuggestKeyWord();
        HttpBo.getCategory(new MyResultCallBack() {
            @Override
            public void onResultSuccess(int id, Result result) {
                try {
                    // Stops when the host activity is gone or finishing, since the steps below
                    // touch views.
                    if (getActivity() == null) return;
                    if (getActivity().isDestroyed()) return;
                    if (getActivity().isFinishing()) return;
                    // A code of -1 shows a retry toast and keeps the current pages.
                    if (result.getCode() == -1) {
                        Toast.makeText(getActivity(), "请稍后重试.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    fragments.clear();
                    Gson gson = new Gson();
                    // The data is turned into a string and parsed as a JSON array of
                    // CategoryModel. Gson gives null for empty input, and nothing is installed in
                    // that case.
                    List<CategoryModel> categoryModels = gson.fromJson(String.valueOf(result.getData()), new TypeToken<ArrayList<CategoryModel>>() {
                    }.getType());
                    if (categoryModels != null) {
                        // Example: categories [A,B,C] give pages Common(A,0), Common(B,1),
                        // Common(C,2), matching the tabs one to one.
                        int current = 0;
                        for (CategoryModel categoryModel : categoryModels) {
                            CommonResultFragment commonResultFragment = new CommonResultFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("category", categoryModel);
                            bundle.putInt("current", current);
                            bundle.putString("kw",kw);
                            commonResultFragment.setArguments(bundle);
                            fragments.add(commonResultFragment);
                            current++;
                        }
                        // An empty list skips the selection and installs an empty pager.
                        if (categoryModels.size() > 0) categoryModels.get(0).setSelector(true);
                        searchResultClassAdapter.setNewData(categoryModels);
                        searchResultClassAdapter.notifyDataSetChanged();
                        // Builds a new adapter with the child fragment manager, because the pages
                        // are nested.
                        resultViewPagerAtFragmentAdapter = new ResultViewPagerAtFragmentAdapter(getChildFragmentManager(), fragments);
                        // Keeps up to three pages on each side alive.
                        mResultViewPager.setOffscreenPageLimit(3);
                        mResultViewPager.setAdapter(resultViewPagerAtFragmentAdapter);
                        mResultViewPager.setCurrentItem(0);
                        mResultClassRecyclerView.smoothScrollToPosition(0);
                    }
                } catch (Exception e) {}
            }
        });
    }
    /**
     * Walks the categories from currentIndex, one request at a time. A searchResult of 0 moves on
     * to the next index; any other value shows that page and stops. The walk also stops past the
     * end or on code -1.
     */
    private void getAllResult(int currentIndex, List<CategoryModel> categoryModels, String kw_) {
        if (currentIndex > categoryModels.size() - 1) return;
        // The anonymous callback reads the index through this one-element array.
        int current[] = {currentIndex};
        CategoryModel categoryModel = categoryModels.get(current[0]);
        RequestClassDetailParamsModel requestClassDetailParamsModel = new RequestClassDetailParamsModel();
        requestClassDetailParamsModel.setCategoryId(categoryModel.getCategoryId());
        requestClassDetailParamsModel.setCategorySource(categoryModel.getCategorySource());
        requestClassDetailParamsModel.setCity(CacheAddressData.getCity());
        requestClassDetailParamsModel.setKeyWords(kw_);
        requestClassDetailParamsModel.setPage(1);
        requestClassDetailParamsModel.setSize(20);
        // The request carries the cached city and province, page 1, and a size of 20.
        requestClassDetailParamsModel.setProvincial(CacheAddressData.getProvince());
        HttpBo.getSearchClassDetails(new Gson().toJson(requestClassDetailParamsModel), new MyResultCallBack() {
            @Override
            public void onResultSuccess(int id, Result result) {
                if (result.getCode() == -1) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    // 解析内容
                    JSONObject object = new JSONObject(result.getData());
                    // Hit count for this category; 0 continues the scan.
                    int data = object.getInt("searchResult");
                    if (data == 0) {
                        isCallBack=true;
                        // 继续搜索
                        getAllResult(current[0] + 1, categoryModels, kw_);
                        Log.d("devasdasdfafg", "" + (current[0] + 1));
                    } else {
                        isCallBack=false;
                        mResultViewPager.setCurrentItem(current[0]);

                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

}
