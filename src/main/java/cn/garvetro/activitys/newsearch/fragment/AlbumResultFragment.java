/*
 * Shows a paged list of album search results for the keyword passed in the arguments under "kw",
 * fetched through the open SDK's searched-albums call. onCreateView inflates and binds the layout
 * once, and init wires the list and fires the first request. Each successful page is tracked as a
 * search-word event, appended to albumList and pushed to the adapter, which shares that list.
 * LoadMore advances mPage and calls request again, and a failed request rolls the page back. When
 * the first page comes back empty, requestLike adds recommended albums under an empty-state header
 * and turns load-more off.
 */
package cn.garvetro.activitys.newsearch.fragment;

import android.os.Bundle;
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
import cn.garvetro.activitys.newsearch.model.RequestClassDetailParamsModel;
import cn.garvetro.activitys.newsearch.model.SearchResultDalletiaAdapter;
import cn.garvetro.cache.SPUtil;
import cn.garvetro.track.TrackHelperV2;

import com.belrivel.mcabtest.support.utils.MachineManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.GussLikeAlbumList;
import com.ximalaya.ting.android.opensdk.model.album.SearchAlbumList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumResultFragment extends Fragment {
    @BindView(R.id.result_smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.result_rectcler_view)
    RecyclerView mResultRecyclerView;
    @BindView(R.id.loading_layout)
    View mLoadingView;
    /**
     * Cached root view, so that onCreateView can hand back the same tree when the fragment's view
     * is recreated.
     */
    private View contentView;
    View Header;
    View empty;
    View  empty2;
    private AllResultAdapter adapter;
    private SearchResultDalletiaAdapter dalletiaAdapter;
    private DalletiaAllAdapterGB dalletiaAllAdapterGB;
    private List<ClassDetailDalletiaModel> classDetailDalletiaModelList = new ArrayList<>();
    RecyclerView gbRv;
    private RequestClassDetailParamsModel requestClassDetailParamsModel;// 发送的model实体类

    String kw = "";
    /**
     * One-based page sent as "page": LoadMore raises it before calling request, and onError lowers
     * it again. For example, if page 3 fails, mPage returns to 2 and the next load-more asks for 3
     * again.
     */
    int mPage = 1;

    /**
     * The same list instance is given to the adapter and passed again through setNewData, so every
     * page is appended to it rather than replacing it.
     */
    private List<AllBean> albumList = new ArrayList<>();
    private boolean isSearch = true;//是否搜索成功

    public AlbumResultFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A cached view may still be attached to its old parent, and it must be detached before
        // being returned. Rebinding reassigns the bound view fields from it, and init is not run a
        // second time.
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


        // Only load-more is used; pull-to-refresh is disabled.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new LoadMore());

        // Empty-state header, used only by requestLike when the first search page has no albums.
        empty2 = LayoutInflater.from(getActivity()).inflate(
                R.layout.adapter_new_search_all_no_date_xmlayoutv2, null, false);

        mResultRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        adapter = new AllResultAdapter(albumList, "album");

        mResultRecyclerView.setAdapter(adapter);
        // Stays visible until a response arrives. If there are no arguments or no activity, no
        // request is made and it is never hidden.
        mLoadingView.setVisibility(View.VISIBLE);
        if(getArguments()!=null&&getActivity()!=null) {
            kw = getArguments().getString("kw");
            request();
        }

    }


    public void request(){
        Map<String, String> map = new HashMap<>();
        map.put("q", kw);
        map.put("page", String.valueOf(mPage));
        CommonRequest.getSearchedAlbums(map, new IDataCallBack<SearchAlbumList>() {
            @Override
            public void onSuccess(SearchAlbumList searchAlbumList) {
                // The callback can arrive after the fragment is detached, and then nothing is
                // touched.
                if (!isAdded()){
                    return;
                }
                if (searchAlbumList != null && searchAlbumList.getAlbums()!= null) {
                    if (getActivity() != null && (getActivity().isDestroyed() || getActivity().isFinishing())) {
                        return;
                    }
                    // Tracking keys: the keyword without spaces, a user label (老 when
                    // isUserNewOrOld returns false, else 新), and both joined. For example, "a b"
                    // for a new user gives wu "ab_新". res says whether this page had any albums.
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

                    // Recommendations are fetched only when the very first page is empty; an empty
                    // later page just ends loading.
                    if (searchAlbumList.getAlbums().size() == 0 && mPage == 1){
                        requestLike();
                    }

                    //添加喜马拉雅专辑数据到list
                    for (int i = 0; i < searchAlbumList.getAlbums().size(); i++) {
                        Album album = searchAlbumList.getAlbums().get(i);
                        albumList.add(new AllBean(album, 1));
                    }
                    adapter.setNewData(albumList);
                }
                // Runs even when the response or its album list is null, so the load-more footer
                // and loading view are always closed on success.
                mSmartRefreshLayout.finishLoadMore();
                mLoadingView.setVisibility(View.GONE);

            }

            @Override
            public void onError(int i, String s) {
                if (mPage > 1) mPage--;
                mSmartRefreshLayout.finishLoadMore();
                mLoadingView.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Asks for ten guessed-like albums for this device, keyed by the machine id from
     * MachineManager.
     */
    private void requestLike(){

        Map<String, String> params = new HashMap<>();
        params.put("device_type", "2");
        params.put("like_count", "10");
        params.put("device_id", MachineManager.instance().getMachine(getActivity()));

        CommonRequest.getGuessLikeAlbum(params, new IDataCallBack<GussLikeAlbumList>() {
            @Override
            public void onSuccess(GussLikeAlbumList gussLikeAlbumList) {
                if (!isAdded()){
                    return;
                }
                if (getActivity() != null && (getActivity().isDestroyed() || getActivity().isFinishing())) {
                    return;
                }
                //空白数据推荐设置
                adapter.setHeaderView(empty2);
                if (gussLikeAlbumList != null) {
                    if (gussLikeAlbumList.getAlbumList() != null) {
                        for (int i = 0; i < gussLikeAlbumList.getAlbumList().size(); i++) {
                            Album album = gussLikeAlbumList.getAlbumList().get(i);
                            albumList.add(new AllBean(album, 1));
                        }
                        adapter.setNewData(albumList);
                    }
                    // Load-more is switched off so that scrolling no longer asks for further
                    // keyword pages below the recommendations.
                    mSmartRefreshLayout.setEnableLoadMore(false);
                }


            }

            // Failures are ignored, and the list keeps whatever it already holds.
            @Override
            public void onError(int i, String s) {

            }
        });
    }


    /**
     * Each load-more advances the page before requesting, so the request carries the next page
     * number.
     */
    private class LoadMore implements OnLoadMoreListener {

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            mPage++;
            request();
        }
    }
}
