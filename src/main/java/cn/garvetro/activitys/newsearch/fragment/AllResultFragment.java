/*
 * Shows combined search results for the keyword in the arguments, drawing first on the app's own
 * category-detail search (gbrequest, paged by gbPage, 20 items per page) and then on the SDK album
 * search (request, paged by mPage). Both sources append to albumList, which the adapter shares.
 * isSearch records whether the category search reported a match. When it did and fewer than 20
 * items are collected, the album search tops the list up. When it did not, the miss is tracked and
 * the album search takes over. Load-more only advances gbPage, and every album request is
 * triggered from a gbrequest outcome.
 */
package cn.garvetro.activitys.newsearch.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.garvetro.R;
import cn.garvetro.activitys.newsearch.adapter.DalletiaAllAdapterGB;
import cn.garvetro.activitys.newsearch.adapter.AllResultAdapter;
import cn.garvetro.activitys.newsearch.model.AllBean;
import cn.garvetro.activitys.newsearch.model.ClassDetailDalletiaModel;
import cn.garvetro.activitys.newsearch.model.ClassDetailModel;
import cn.garvetro.activitys.newsearch.model.RequestClassDetailParamsModel;
import cn.garvetro.activitys.newsearch.model.SearchResultDalletiaAdapter;
import cn.garvetro.cache.CacheAddressData;
import cn.garvetro.cache.SPUtil;
import cn.garvetro.http.HttpBo;
import cn.garvetro.http.MyResultCallBack;
import cn.garvetro.track.TrackHelperV2;

import com.android.baseLib.http.Result;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.SearchAlbumList;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllResultFragment extends Fragment {
    @BindView(R.id.result_smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.result_rectcler_view)
    RecyclerView mResultRecyclerView;
    @BindView(R.id.loading_layout)
    View mLoadingView;
    private View contentView;
    View Header;
    View empty;
    View empty2;
    private AllResultAdapter adapter;
    private SearchResultDalletiaAdapter dalletiaAdapter;
    private DalletiaAllAdapterGB dalletiaAllAdapterGB;
    private List<ClassDetailDalletiaModel> classDetailDalletiaModelList = new ArrayList<>();
    RecyclerView gbRv;
    private RequestClassDetailParamsModel requestClassDetailParamsModel;// 发送的model实体类

    String kw = "";
    /**
     * Starts at 0 because every path raises it before calling request, so the first album request
     * asks for page 1. The mPage == 1 checks in request rely on this.
     */
    int mPage = 0; //喜马拉雅分页
    int gbPage = 1;//分类详情搜索分页

    private List<AllBean> albumList = new ArrayList<>();
    /**
     * Set from searchResult in gbrequest. request reads it to decide whether to clear the list or
     * show the empty header on the first album page.
     */
    private boolean isSearch = true;//是否搜索成功

    public AllResultFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A cached view is detached from its old parent and rebound, and init is skipped, so no
        // new search starts.
        if (contentView != null) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
            ButterKnife.bind(this, contentView);
            return contentView;
        }
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_all_result, null, false);
        ButterKnife.bind(this, contentView);
        init();
        return contentView;
    }

    private void init() {


        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new LoadMore());

        //加载布局
        mResultRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new AllResultAdapter(albumList, "all");

        //空白数据推荐样式设置
        empty2 = LayoutInflater.from(getActivity()).inflate(
                R.layout.adapter_new_search_all_no_date_xmlayoutv2, null, false);
        mResultRecyclerView.setAdapter(adapter);
        mLoadingView.setVisibility(View.VISIBLE);
        // The category search always runs first; the album search only follows from its result.
        if(getArguments()!=null&&getActivity()!=null){
            kw = getArguments().getString("kw");
            gbrequest();
        }

    }

    //喜马拉雅搜索
    public void request(){
        Map<String, String> map = new HashMap<>();
        map.put("q", kw);
        map.put("page", String.valueOf(mPage));
        CommonRequest.getSearchedAlbums(map, new IDataCallBack<SearchAlbumList>() {
            @Override
            public void onSuccess(SearchAlbumList searchAlbumList) {
                if (!isAdded()){
                    return;
                }
                // Continues when there is no activity, or when the activity is neither finishing
                // nor destroyed.
                if (getActivity() == null || !(getActivity().isFinishing() || getActivity().isDestroyed())) {
                    if (searchAlbumList !=null&& searchAlbumList.getAlbums() != null) {
                        if (getActivity() != null && (getActivity().isDestroyed() || getActivity().isFinishing())) {
                            return;
                        }
                        String word = kw.replaceAll(" ", "");
                        String usr;

                        if (!SPUtil.isUserNewOrOld()) {
                            usr = "老";
                        } else {
                            usr = "新";
                        }
                        Map<String, Object> switchStatuCrowdParams = new HashMap<>();
                        switchStatuCrowdParams.put("word", word);
                        switchStatuCrowdParams.put("usr", usr);
                        switchStatuCrowdParams.put("wu", word + "_" + usr);
                        switchStatuCrowdParams.put("res", searchAlbumList.getAlbums().size() > 0 ? "true" : "false");
                        TrackHelperV2.track(requireContext(), "dev_fx_search_word", switchStatuCrowdParams);

                        // No category match and an empty first album page: the empty-state header
                        // is shown over whatever albumList holds, load-more is disabled, and the
                        // method returns without closing the footer or hiding the loading view.
                        if (!isSearch && searchAlbumList.getAlbums().size() == 0 && mPage == 1){
                            adapter.setHeaderView(empty2);
                            adapter.setNewData(albumList);
                            mSmartRefreshLayout.setEnableLoadMore(false);
                            return;
                        }

                        // When the category search failed, the list is cleared before the first
                        // album page is added.
                        if (!isSearch && mPage == 1) {
                            albumList.clear();
                        }

                        for (int i = 0; i < searchAlbumList.getAlbums().size(); i++) {
                            Album album = searchAlbumList.getAlbums().get(i);
                            albumList.add(new AllBean(album, 1));
                        }
                        // On a category match, album items are appended after the category items
                        // already in the list.
                        adapter.setNewData(albumList);
                    }
                    mSmartRefreshLayout.finishLoadMore();
                    mLoadingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int i, String s) {
                // Unlike the page rollback in the album-only fragment, mPage is left as it is
                // here.
                mSmartRefreshLayout.finishLoadMore();
                mLoadingView.setVisibility(View.GONE);

            }
        });
    }



    //分类详情搜索
    private void gbrequest() {
        // Category 0 with source 2, the cached city and province, the current gbPage, and 20 items
        // per page. The model is sent as a JSON string.
        requestClassDetailParamsModel = new RequestClassDetailParamsModel();
        requestClassDetailParamsModel.setCategoryId(0);
        requestClassDetailParamsModel.setCategorySource(2);
        requestClassDetailParamsModel.setCity(CacheAddressData.getCity());
        requestClassDetailParamsModel.setKeyWords(kw);
        requestClassDetailParamsModel.setPage(gbPage);//当前页码
        requestClassDetailParamsModel.setSize(20);//每页条数
        requestClassDetailParamsModel.setProvincial(CacheAddressData.getProvince());
        final Gson gson = new Gson();
        String json = gson.toJson(requestClassDetailParamsModel);
        HttpBo.getSearchClassDetails(json, new MyResultCallBack() {
            @Override
            public void onResultSuccess(int categorySource, Result result) {
                // A code of -1 hides the loading view, stops load-more and returns.
                if (result.getCode() == -1) {
                    mLoadingView.setVisibility(View.GONE);
                    mSmartRefreshLayout.finishLoadMore();
                    return;
                }
                // This check comes after the -1 branch, so a -1 code still touches the views even
                // while the activity is finishing.
                if (getActivity() != null && (getActivity().isDestroyed() || getActivity().isFinishing())) {
                    return;
                }
                mLoadingView.setVisibility(View.GONE);
                final Gson gson = new Gson();
                try {
                    // A missing "information" key or bad data throws JSONException, which is
                    // handled at the bottom by closing the footer.
                    JSONObject jsonObject = new JSONObject(result.getData());
                    JSONArray jsonArray = jsonObject.getJSONArray("information");
                    if (jsonArray == null) {
                        mSmartRefreshLayout.finishLoadMore();
                        return;
                    }
                    // An empty page while the last state was a match goes straight to the album
                    // search. For example, gbPage 2 returns nothing, so mPage goes from 0 to 1 and
                    // album page 1 is fetched. If isSearch is already false, an empty page is
                    // handled below instead.
                    if (jsonArray.length() == 0 && isSearch){
                        mSmartRefreshLayout.finishLoadMore();
                        mPage ++;
                        request();
                        return;
                    }
                    int searchResult = jsonObject.getInt("searchResult"); //判断搜索结果 0为未搜索到 1为搜索到
                    // Despite its name, this holds categorySource: with 1 the items are parsed as
                    // ClassDetailModel, with 2 as ClassDetailDalletiaModel. Only the second kind
                    // is added to the list below.
                    int totalPage = jsonObject.getInt("categorySource");
                    List<ClassDetailModel> list_item = new ArrayList<>();
                    List<ClassDetailDalletiaModel> admobilelist = new ArrayList<>();
                    if (totalPage == 1) {
                        list_item = gson.fromJson(String.valueOf(jsonArray), new TypeToken<ArrayList<ClassDetailModel>>() {
                        }.getType());
                    } else if (totalPage == 2) {
                        admobilelist = gson.fromJson(String.valueOf(jsonArray), new TypeToken<ArrayList<ClassDetailDalletiaModel>>() {
                        }.getType());
                    }

                    // Each category item becomes an AllBean with myType 2 and a synthetic Album
                    // that carries cover, intro, play count and title. Its id is parsed from
                    // t_radio_id only when that is non-empty; a non-numeric value is logged and
                    // leaves the id unset.
                    for (int i = 0; i < admobilelist.size(); i++) {
                        ClassDetailDalletiaModel model = admobilelist.get(i);
                        AllBean bean = new AllBean();
                        Album abum = new Album();
                        abum.setCoverUrlLarge(model.getCover_url_large());
                        abum.setAlbumIntro(model.getDesc());
                        abum.setPlayCount(model.getRadio_play_count());
                        try {
                            if (!TextUtils.isEmpty(model.getT_radio_id())) {
                                abum.setId(Long.parseLong(model.getT_radio_id() == null ? "0" : model.getT_radio_id()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        abum.setAlbumTitle(model.getName());
                        abum.setCoverUrlSmall(model.getCover_url_small());
                        bean.setGbUrl(model.getUrl());
                        bean.setType(model.getType());
                        bean.setId(model.getId());
                        bean.setMyType(2);
                        bean.setAlbum(abum);
                        albumList.add(bean);
                    }

                    // Only a match pushes the list to the adapter. On a miss, the parsed items
                    // stay in albumList until request clears or shows them.
                    if (searchResult == 1){
                        isSearch = true;
                        adapter.setNewData(albumList);
                    }else {
                        isSearch = false;
                    }

                    mSmartRefreshLayout.finishLoadMore();

                    // The size is cumulative across pages. For example, a first category page of
                    // 12 items is below 20, so album page 1 is fetched to fill the list. A full
                    // page of 20 stops here and waits for load-more.
                    if (albumList.size() < 20 && isSearch){
                        mPage++;
                        request();
                    }else if (!isSearch){
                        // Tracks the failed category search with the same word and user keys as
                        // request, then falls back to the album search.
                        Map<String, Object> map = new HashMap<>();
                        String word = kw.replaceAll(" ","");
                        String usr;

                        if (!SPUtil.isUserNewOrOld()) {
                            usr = "老";
                        } else {
                            usr = "新";
                        }
                        map.put("word", word);
                        map.put("usr", usr);
                        map.put("wu", word + "_" + usr);
                        TrackHelperV2.track(getContext(), "dev_all_search_bd_fail", map);
                        mPage ++;
                        request();
                    }


                } catch (JSONException e) {
                    // The loading view was already hidden above, so only the footer needs closing.
                    e.printStackTrace();
                    mSmartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailed(int errorCode, Response<String> errorResult) {
                // An HTTP failure of the category search falls back to the album search, and that
                // request's callbacks hide the loading view.
                super.onFailed(errorCode, errorResult);
                mPage++;
                request();
            }
        });
    }

    /**
     * Only the category page advances here. A further album page is fetched only if that category
     * page is empty, falls short of 20 items, reports no match or fails.
     */
    private class LoadMore implements OnLoadMoreListener {

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            gbPage++;
            gbrequest();
        }
    }
}
