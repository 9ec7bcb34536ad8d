/*
 * Shows the search results for one category, read from the "category" and "kw" fragment arguments.
 * The first onCreateView inflates the layout once, binds the views, builds one adapter per data
 * source and sends the first page request. The callback parses the response and does one of two
 * things: with results it fills the main list, and with none it fills a second list topped by a
 * header of recommended keywords. Pulling up to load more raises mPage, sets isEnableMore and
 * calls request again. The two accumulating lists are shared between the callback, which appends
 * to them, and the load-more check, which reads their size.
 */
package cn.garvetro.activitys.newsearch.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.garvetro.R;
import cn.garvetro.activitys.newsearch.NewRadioSearchActivity;
import cn.garvetro.activitys.newsearch.NewSearchActivity;
import cn.garvetro.activitys.newsearch.adapter.RecommendKeyWordAdapter;
import cn.garvetro.activitys.newsearch.adapter.SearchResultDataAdapter;
import cn.garvetro.activitys.newsearch.model.CategoryModel;
import cn.garvetro.activitys.newsearch.model.ClassDetailDalletiaModel;
import cn.garvetro.activitys.newsearch.model.ClassDetailModel;
import cn.garvetro.activitys.newsearch.model.RequestClassDetailParamsModel;
import cn.garvetro.activitys.newsearch.model.SearchResultDalletiaAdapter;
import cn.garvetro.cache.CacheAddressData;
import cn.garvetro.cache.SPUtil;
import cn.garvetro.http.HttpBo;
import cn.garvetro.http.MyResultCallBack;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.track.TrackHelperV2;
import cn.garvetro.utils.LogUtils;

import com.android.baseLib.http.BaseHttp;
import com.android.baseLib.http.Result;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索结果
 * 励志，成长等
 */
public class CommonResultFragment extends Fragment {
    /**
     * Wraps the main result list. Refresh is turned off in initObserve, so it only loads more, and
     * it stays hidden until a response reports searchResult 1.
     */
    @BindView(R.id.result_smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.result_rectcler_view)
    RecyclerView mResultRecyclerView;

    /**
     * Fed by the same adapters as the main list, with headerView attached as its first row.
     */
    @BindView(R.id.result_class_no_data_recycler_view)
    RecyclerView mResultClassNoDataRecyclerView;//无数据 就显示这个

    /**
     * Hidden in the callback once a response parses fully, or in its JSON catch.
     */
    @BindView(R.id.loading_layout)
    View loading;

    /**
     * Kept across onCreateView calls, so the layout is inflated and init (and with it the first
     * request) runs only once per fragment instance.
     */
    private View contentView;
    private NewSearchActivity newSearchActivity;
    private TextView kwtextview;
    private String mKeyword = "";
    /**
     * Keyword taken from the "kw" argument. Every request sends it as keyWords, and the tracking
     * event sends it with its spaces removed.
     */
    private String tempKeyword = "";
    /**
     * One-based page number. Only LoadMore raises it, always just before a new request, and
     * nothing resets it.
     */
    private int mPage = 1;
    private Handler handler = new Handler();
    private SearchResultDataAdapter adapter;
    private SearchResultDalletiaAdapter dalletiaAdapter;
    /**
     * Holds every page of source-1 items received so far. After the first page the whole list is
     * handed to the adapter, and LoadMore reads its size to decide whether to fetch again.
     */
    private List<ClassDetailModel> classDetailModelList = new ArrayList<>();//这是 喜马拉雅数据集合

    /**
     * Same role as classDetailModelList, for source-2 items.
     */
    private List<ClassDetailDalletiaModel> classDetailDalletiaModelList = new ArrayList<>();//天翼阅读数据集合

    private List<ClassDetailModel> noDataClassDetailModelList = new ArrayList<>();   //空页面推荐数据集合
    /**
     * Inflated once in initView. On a no-result response it is set as the header of whichever
     * adapter fills the empty-state list.
     */
    private View headerView = null;  // 空页面推荐 列表头
    RecyclerView recommendKeywordRecyclerView;  //列表头的 推荐关键词 列表
    /**
     * False for the first page. LoadMore sets it to true and nothing clears it. It decides whether
     * a page replaces the adapter data or the accumulated list is shown, and whether an empty page
     * simply ends loading.
     */
    private boolean isEnableMore = false;  //是否上拉

    private CategoryModel categoryModel;

    private RequestClassDetailParamsModel requestClassDetailParamsModel;

    private RecommendKeyWordAdapter recommendKeyWordAdapter;

    /**
     * On a repeat call the cached view is first removed from its old parent, because a view can
     * have only one parent. ButterKnife then re-assigns the bound fields from that same view, and
     * no new request is made.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentView != null) {
            ViewGroup viewGroup = (ViewGroup) contentView.getParent();
            if (viewGroup != null) viewGroup.removeView(contentView);
            ButterKnife.bind(this, contentView);
            return contentView;
        }
        // Inflated with no parent because the returned view is attached by the fragment machinery.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_common_result, null, false);
        ButterKnife.bind(this, contentView);
        init();

        return contentView;
    }

    /**
     * The order matters here. categoryModel must be set before initData, because the adapters are
     * built only when it is non-null, and tempKeyword must be set before request reads it. Both
     * lists start hidden until the response shows one of them.
     */
    private void init() {

        categoryModel = (CategoryModel) getArguments().getSerializable("category");
        initView();
        initObserve();
        initData();
        LogUtils.d("yumi", " classname = " + categoryModel.getCategoryName() + "  id = " + categoryModel.getCategoryId());
        tempKeyword = getArguments().getString("kw");
        mResultClassNoDataRecyclerView.setVisibility(View.GONE);
        mSmartRefreshLayout.setVisibility(View.GONE);
        request();
    }


    /**
     * Both touch listeners hide the keyboard and return false, so the touch still reaches the list
     * for scrolling and item clicks.
     */
    private void initObserve() {
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new LoadMore());

        mResultRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideInputWindow(getActivity());
                return false;
            }
        });

        mResultClassNoDataRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideInputWindow(getActivity());
                return false;
            }
        });

    }

    /**
     * 隐藏输入法
     *
     * @param activity 当前的Activity活动界面，获取界面的输入法，并且隐藏
     */
    public void hideInputWindow(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getWindow().peekDecorView();

        if (view != null && view.getWindowToken() != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);//参数1.表示输入法对象。参数2.接收相关标签
        }
    }

    /**
     * Hides the keyboard only when an input method is active and the window's soft input mode is
     * unspecified, using the focused view's token. It returns false in every other case.
     */
    private boolean hideSoftInputWindow() {

        InputMethodManager inputMethodManager = (InputMethodManager) ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        if (inputMethodManager.isActive()) {
            if (getActivity().getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                View view = getActivity().getCurrentFocus();
                if (view != null) {
                    return inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return false;
    }

    /**
     * The two result lists scroll vertically, while the recommended keywords inside the header are
     * laid out in a three-column grid.
     */
    private void initView() {
        // NewRadioSearchActivity hosts this page too
        newSearchActivity = getActivity() instanceof NewSearchActivity ? (NewSearchActivity) getActivity() : null;
        mResultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mResultClassNoDataRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        //这里是 空页面推荐 列表头
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_new_search_result_no_data_header_list, null, false);

        recommendKeywordRecyclerView = headerView.findViewById(R.id.recycler_view);
        recommendKeywordRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

    }

    /**
     * Both adapters wrap the accumulating lists and receive the category name. If categoryModel is
     * null, both stay null.
     */
    private void initData() {
        if (categoryModel != null) {
            //喜马拉雅适配器
            adapter = new SearchResultDataAdapter(R.layout.adapter_no_search_data_related_recommend_item, classDetailModelList, categoryModel.getCategoryName());
            //天翼阅读适配器
            dalletiaAdapter = new SearchResultDalletiaAdapter(R.layout.adapter_no_search_data_related_recommend_item, classDetailDalletiaModelList, categoryModel.getCategoryName());

        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Re-reads the category each time the page resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        categoryModel = (CategoryModel) getArguments().getSerializable("category");
    }

    /**
     * Builds the request body as JSON from the category, its source, the cached city and province,
     * the keyword, mPage and a page size of 20.
     */
    private void request() {
        categoryModel = (CategoryModel) getArguments().getSerializable("category");
        if (categoryModel != null) {
            requestClassDetailParamsModel = new RequestClassDetailParamsModel();
            requestClassDetailParamsModel.setCategoryId(categoryModel.getCategoryId());
            requestClassDetailParamsModel.setCategorySource(categoryModel.getCategorySource());
            requestClassDetailParamsModel.setCity(CacheAddressData.getCity());
            requestClassDetailParamsModel.setKeyWords(tempKeyword);
            requestClassDetailParamsModel.setPage(mPage);
            // This 20 is the same figure LoadMore compares the list sizes against.
            requestClassDetailParamsModel.setSize(20);
            requestClassDetailParamsModel.setProvincial(CacheAddressData.getProvince());
            HttpBo.getSearchClassDetails(new Gson().toJson(requestClassDetailParamsModel), new MyResultCallBack() {
                @Override
                public void onResultSuccess(int requestID, Result result) {
                    //容错性
                    if (!isAdded()) {
                        return;
                    }
                    // Drops the response when the host activity is finishing or already destroyed,
                    // so no views are touched after that point.
                    if ((getActivity() != null) && (getActivity().isDestroyed() || getActivity().isFinishing())) {
                        return;
                    }
                    if (result.getCode() == -1) {//这个状态码 是用户 手动取消了 网络请求 就返回
                        return;
                    }
                    Gson gson = new Gson();
                    try {
                        // The data string is expected to hold "information", "searchResult" and
                        // "categorySource", plus "recommendedWord" on a no-result response.
                        JSONObject resultJsonObject = new JSONObject(result.getData());
                        JSONArray infoJsonArray = resultJsonObject.getJSONArray("information");
                        // getJSONArray throws rather than returning null when the key is missing;
                        // that case reaches the outer catch, which finishes loading.
                        if (infoJsonArray == null) {
                            mSmartRefreshLayout.finishLoadMore();
                            return;
                        }
                        // On the first page an empty array does not stop here, so a searchResult
                        // of 0 can still reach the empty-state branch below.
                        if (infoJsonArray.length() == 0 && isEnableMore) {
                            //上拉时 无更多数据
                            mSmartRefreshLayout.finishLoadMore();
                            return;
                        }
                        // getInt throws when a key is missing or not numeric; the outer catch
                        // handles that by finishing loading and hiding the loading view.
                        int searchResult = resultJsonObject.getInt("searchResult");
                        int categorySource = resultJsonObject.getInt("categorySource");
                        LogUtils.d("");
                        List<ClassDetailModel> classDetailModels = new ArrayList<>();
                        List<ClassDetailDalletiaModel> classDetailDalletiaModels = new ArrayList<>();

                        //类型 categorySource:类目来源(1:喜马拉雅 2:天翼阅读)
                        if (categorySource == 1) {
                            classDetailModels = gson.fromJson(String.valueOf(infoJsonArray), new TypeToken<ArrayList<ClassDetailModel>>() {
                            }.getType());
                        } else if (categorySource == 2) { //天翼阅读
                            classDetailDalletiaModels = gson.fromJson(String.valueOf(infoJsonArray), new TypeToken<ArrayList<ClassDetailDalletiaModel>>() {
                            }.getType());
                        }

                        if (searchResult == 1) {//有数据
                            // Example: page 1 brings 20 items, so the list holds 20 and the
                            // adapter is given those 20 and attached. Page 2 brings 15, so the
                            // list holds 35 and the adapter is given all 35.
                            mSmartRefreshLayout.setVisibility(View.VISIBLE);
                            if (categorySource == 1) {
                                classDetailModelList.addAll(classDetailModels);
                                if (!isEnableMore) {
                                    adapter.setNewData(classDetailModels);
                                    mResultRecyclerView.setAdapter(adapter);
                                } else {
                                    adapter.setNewData(classDetailModelList);
                                }
                            } else if (categorySource == 2) {
                                classDetailDalletiaModelList.addAll(classDetailDalletiaModels);
                                if (!isEnableMore) {
                                    dalletiaAdapter.setNewData(classDetailDalletiaModels);
                                    mResultRecyclerView.setAdapter(dalletiaAdapter);
                                } else {
                                    dalletiaAdapter.setNewData(classDetailDalletiaModelList);
                                }

                            }
                        } else if (searchResult == 0) {//无数据，新增 埋点 用户联想搜索关键词的 喜马拉雅 / 天翼行阅读数据 0的统计

                            // Only the empty-state list is made visible; the main list stays
                            // hidden.
                            mResultClassNoDataRecyclerView.setVisibility(View.VISIBLE);
                            Map<String, Object> trackParams = new HashMap<>();

                            // A missing "recommendedWord" key throws here. The catch hides the
                            // header title, and the keyword grid keeps whatever adapter it had
                            // before.
                            try {
                                List<String> recommendedWords = gson.fromJson(String.valueOf(resultJsonObject.getJSONArray("recommendedWord")), new TypeToken<ArrayList<String>>() {
                                }.getType());
                                // A new keyword adapter is created on every no-result response.
                                recommendKeyWordAdapter = new RecommendKeyWordAdapter(R.layout.item_new_search_history, recommendedWords);
                                recommendKeywordRecyclerView.setAdapter(recommendKeyWordAdapter);

                                recommendKeyWordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                                        TrackHelper.track(getContext(), "search_no_result_relevant_info_click", new ArrayMap<String, Object>() {{
                                            put("relevant_name", recommendedWords.get(position));
                                        }});
                                        Map<String, Object> trackParamsV2 = new HashMap<>();
                                        trackParamsV2.put("class", categoryModel.getCategoryName());
                                        TrackHelperV2.track(getContext(), "search_no_result_relevant_info_click_v2", trackParamsV2);

                                        //点击标签就 搜索这个标签
                                        if (newSearchActivity == null) {
                                            ((NewRadioSearchActivity) getActivity()).setSearchEdText(recommendedWords.get(position));
                                            ((NewRadioSearchActivity) getActivity()).setResultFragment(recommendedWords.get(position));
                                            return;
                                        }
                                        // Reached only when the host is NewSearchActivity; the
                                        // branch above casts any other host to
                                        // NewRadioSearchActivity.
                                        newSearchActivity.setSearchEdText(recommendedWords.get(position));
                                        newSearchActivity.setResultFragment(recommendedWords.get(position));
                                    }
                                });

                            } catch (JSONException e) {
                                e.printStackTrace();
                                headerView.findViewById(R.id.title).setVisibility(View.GONE);
                            }

                            if (categorySource == 1) {//喜马拉雅无数据时
                                trackParams.put("type", "album_ximalaya");
                                // When the page carries no items, textview9 in the header is
                                // hidden and the header shows without it.
                                if (classDetailModels.size() == 0) {
                                    headerView.findViewById(R.id.textview9).setVisibility(View.GONE);
                                }
                                adapter.setNewData(classDetailModels);
                                adapter.setResult(false);
                                adapter.setHeaderView(headerView);
                                mResultClassNoDataRecyclerView.setAdapter(adapter);
                            } else if (categorySource == 2) {//天翼阅读 无数据时
                                trackParams.put("type", "radio");
                                if (classDetailDalletiaModels.size() == 0) {
                                    headerView.findViewById(R.id.textview9).setVisibility(View.GONE);
                                }
                                dalletiaAdapter.setNewData(classDetailDalletiaModels);
                                dalletiaAdapter.setResult(false);
                                dalletiaAdapter.setHeaderView(headerView);
                                mResultClassNoDataRecyclerView.setAdapter(dalletiaAdapter);
                            }
                            // "type" is "album_ximalaya" for source 1 and "radio" for source 2,
                            // and is left out for any other source.
                            TrackHelperV2.track(getContext(), "search_nodata_count", trackParams);
                        }
                        // Ends the load-more animation on both the result and the no-result paths.
                        mSmartRefreshLayout.finishLoadMore();
                        // The search-word event below is sent only when the category name is "广播"
                        // and the "current" argument is 0.
                        int current = getArguments().getInt("current");
                        // Example: a keyword of "a b" is sent as "ab".
                        String word = tempKeyword.replaceAll(" ", "");
                        String usr;
                        // "老" is sent when SPUtil.isUserNewOrOld() returns false, and "新" when it
                        // returns true.
                        if (!SPUtil.isUserNewOrOld()) {
                            usr = "老";
                        } else {
                            usr = "新";
                        }
                        Map<String, Object> trackParams = new HashMap<>();
                        if ("广播".equals(categoryModel.getCategoryName()) && current == 0) {
                            trackParams.put("word", word);
                            trackParams.put("usr", usr);
                            // Joins the word and the user marker, for example "ab_新".
                            trackParams.put("wu", word + '_' + usr);
                            trackParams.put("res", searchResult == 1 ? "true" : "false");
                            TrackHelperV2.track(requireContext(), "dev_bd_search_word", trackParams);
                        }
                        // The loading view is hidden after a full parse or in the JSON catch; the
                        // early returns leave it visible.
                        if (loading.getVisibility() == View.VISIBLE) {
                            loading.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mSmartRefreshLayout.finishLoadMore();
                        loading.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * The body is empty, so nothing is written to the saved state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onDestroyView() {
        // getBaseHttp() makes a new client with an empty queue on each call, so this cancels no
        // request, this page's or another's. A cancelled one would arrive with code -1, ignored above.
        BaseHttp.getBaseHttp().cacelAll();
        super.onDestroyView();

    }

    //点击上拉 加载更多
    class LoadMore implements OnLoadMoreListener {
        /**
         * More is fetched only once either accumulated list holds at least 20 items. Example: a
         * first page of 12 items ends loading here, while a first page of 20 requests page 2. From
         * then on every pull sends a request, and an empty page is ended by the isEnableMore check
         * in the callback.
         */
        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
            //这里判断 下 喜马拉雅和天翼阅读 是否有数据了
            if (classDetailModelList.size() < 20 && classDetailDalletiaModelList.size() < 20) {
                //无更多数据
                mSmartRefreshLayout.finishLoadMore();
            } else {
                // The page number is raised and isEnableMore is set before request runs, so the
                // callback appends the new page instead of replacing the list.
                mPage++;
                isEnableMore = true;
                request();
            }
        }
    }

}
