/*
 * Shows radio search results as a paged list with pull-to-refresh and load-more. The keyword
 * arrives as a sticky SearchSuggestKeyWordBean on the main thread, and each arrival restarts from
 * page 0. Refresh replaces the adapter data and load-more appends to it; both advance mCurrentPage
 * only on a non-empty page, so the next request asks for the following page. Each request hands
 * its Call to the call manager, and its result is reported through TrackHelper with a type label
 * and the keyword.
 */
package cn.garvetro.activitys.search;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import cn.garvetro.R;
import cn.garvetro.activitys.radiodetail.RadioDetailActivity;
import cn.garvetro.adcontroll.utils.FormatUtils;
import cn.garvetro.entitiy.SearchSuggestKeyWordBean;
import cn.garvetro.http.NoCacheCallback;
import cn.garvetro.http.newland.radio.RadioRemoteDataSourceImp;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.utils.EmptyUtils;
import cn.garvetro.utils.NumberUtils;
import cn.garvetro.view.MySmartRefreshLayout;

import com.android.baseLib.NewBaseFragment;
import com.android.baseLib.bitmap.BaseBitmap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class SearchRadioFragment extends NewBaseFragment {

    /**
     * Null until the first SearchSuggestKeyWordBean is received.
     */
    private String mKeyWord;
    Unbinder unbinder;
    /**
     * Index of the next page to request. Example: refresh asks for page 0 and moves it to 1, then
     * a load-more asks for page 1 and moves it to 2.
     */
    private int mCurrentPage = 0;
    private SearchRadioAdapter mSearchRadioAdapter;

    @BindView(R.id.recycler_radio)
    RecyclerView recyclerRadio;
    @BindView(R.id.refresh_layout)
    MySmartRefreshLayout refreshLayout;

    /**
     * Because the subscription is sticky, registering in initListener replays the last posted
     * keyword at once and starts a refresh.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getKeyWord(SearchSuggestKeyWordBean bean) {
        mKeyWord = bean.getSuggestKeyWord();
        refreshRadioList();
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_search_radio;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        recyclerRadio.setLayoutManager(new LinearLayoutManager(requireContext()));
        mSearchRadioAdapter = new SearchRadioAdapter();
        mSearchRadioAdapter.bindToRecyclerView(recyclerRadio);
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreRadioList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshRadioList();
            }
        });
    }

    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);
        mSearchRadioAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's own data list, the same list the rows are bound
            // from.
            RadioBean radio = mSearchRadioAdapter.getData().get(position);
            RadioDetailActivity.start(requireContext(), radio);
        });
    }

    @Override
    protected void initData() {
        refreshRadioList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initListener; without it the bus would keep delivering
        // keywords to a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    private void refreshRadioList() {
        // Reset so a refresh always asks for the first page, whatever load-more reached.
        mCurrentPage = 0;
        RadioRemoteDataSourceImp.getInstance().searchRadio(mKeyWord, mCurrentPage, new NoCacheCallback<List<RadioBean>>() {
            @Override
            public void onNetSuccess(List<RadioBean> dataBean) {
                getRadioListSuccess(dataBean);
            }

            @Override
            public void onNetError(String msg) {
                // Passing 0 here and 1 in the load-more path selects which indicator finish
                // closes; false marks this refresh as failed.
                refreshLayout.finish(0, false, false);
                // The double-brace ArrayMap is an anonymous subclass whose initializer fills the
                // type label and the current keyword.
                TrackHelper.track(mActivity,"search_failed",new ArrayMap<String, Object>(){
                    {
                        put("type","电台");
                        put("keyword",mKeyWord);
                    }
                });
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart(Call call) {
                getCallManager().add(call);
            }
        });
    }

    private void getRadioListSuccess(List<RadioBean> dataBean) {
        // Success is tracked whenever a response arrives, even an empty one.
        TrackHelper.track(mActivity,"search_success",new ArrayMap<String, Object>(){
            {
                put("type","电台");
                put("keyword",mKeyWord);
            }
        });
        // An empty first page clears the list and marks no more data; the flag values
        // follow the refresh layout's finish(type, success, noMore) use.
        if (EmptyUtils.assertNotEmpty(dataBean)) {
            // The page advances only on data, so an empty refresh leaves the next request at page
            // 0.
            mCurrentPage++;
            mSearchRadioAdapter.setNewData(dataBean);
            refreshLayout.finish(0, true, false);
        } else {
            mSearchRadioAdapter.setNewData(null);
            refreshLayout.finish(0, true, true);
        }
    }

    private void loadMoreRadioList() {
        // mCurrentPage is not reset here, so this asks for the page after the last non-empty one.
        RadioRemoteDataSourceImp.getInstance().searchRadio(mKeyWord, mCurrentPage, new NoCacheCallback<List<RadioBean>>() {
            @Override
            public void onNetSuccess(List<RadioBean> dataBean) {
                loadMoreRadioListSuccess(dataBean);
            }

            @Override
            public void onNetError(String msg) {
                refreshLayout.finish(1, false, false);
                TrackHelper.track(mActivity,"search_failed",new ArrayMap<String, Object>(){
                    {
                        put("type","电台");
                        put("keyword",mKeyWord);
                    }
                });
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onStart(Call call) {
                getCallManager().add(call);
            }
        });


    }

    private void loadMoreRadioListSuccess(List<RadioBean> dataBean) {
        TrackHelper.track(mActivity,"search_success",new ArrayMap<String, Object>(){
            {
                put("type","电台");
                put("keyword",mKeyWord);
            }
        });
        // An empty page keeps the rows already shown and reports no more data; mCurrentPage stays
        // put, so another load-more asks for the same page again.
        if (EmptyUtils.assertNotEmpty(dataBean)) {
            mCurrentPage++;
            mSearchRadioAdapter.addData(dataBean);
            refreshLayout.finish(1, true, false);
        } else {
            refreshLayout.finish(1, true, true);
        }
    }

    /**
     * Static, so the adapter holds no reference to the fragment; each row shows a rounded cover,
     * the name and a formatted play count.
     */
    private static class SearchRadioAdapter extends BaseQuickAdapter<RadioBean, BaseViewHolder> {

        public SearchRadioAdapter() {
            super(R.layout.item_radio);
        }

        @Override
        protected void convert(BaseViewHolder helper, RadioBean item) {
            BaseBitmap.displayLoadRound(mContext, (ImageView) helper.getView(R.id.item_img),
                    FormatUtils.formatImageUrl(item.getCover_url_large()), R.mipmap.ic_bg_gray_loadfail, 4);
            helper.setText(R.id.item_title, item.getName() + "");
            helper.setText(R.id.item_play_num, NumberUtils.numberCount(item.getRadio_play_count()) + "");
        }
    }
}
