/*
 * Shows albums found for a keyword through the Ximalaya open SDK. The keyword arrives as a sticky
 * SearchSuggestKeyWordBean; each arrival clears the shared list and starts one search, whose
 * results are appended and shown by notifying the adapter. When the list is empty the adapter
 * shows an empty view with a search hint. Refresh and load-more only close their indicators
 * without fetching, so one response is all that is ever shown. The fragment registers with the bus
 * in onCreateView and unregisters in onDestroy.
 */
package cn.garvetro.activitys.search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvetro.R;
import cn.garvetro.activitys.playdetails.AlbumDetailActivity;
import cn.garvetro.entitiy.SearchSuggestKeyWordBean;
import cn.garvetro.utils.ToastUtil;
import cn.garvetro.view.MySmartRefreshLayout;

import com.android.baseLib.BaseFragment;
import com.android.baseLib.bitmap.BaseBitmap;
import com.android.baseLib.view.FindViewId;
import com.android.baseLib.view.RadiusImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.SearchAlbumList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：搜索的专辑列表
 */
public class SearchResultAlbumFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @FindViewId(id = R.id.refreshLayout)
    private MySmartRefreshLayout mRefreshLayout;
    @FindViewId(id = R.id.recycler)
    private RecyclerView recyclerView;
    private BaseQuickAdapter<Album, BaseViewHolder> mAdapter;

    /**
     * Backing list handed to the adapter; the handlers change it directly and then call
     * notifyDataSetChanged.
     */
    private List<Album> myAlbums = new ArrayList<>();
    private String mKeyWord = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = setContentView(inflater, R.layout.fragment_result_detail, container, false);
        // onCreateView can run again for the same instance while registration lasts until
        // onDestroy, and EventBus throws on a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh leads to onRefresh below, which finishes without loading; the data comes
        // from the keyword event instead.
        mRefreshLayout.autoRefresh();
        initView();
        return rootView;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // Built over myAlbums itself, so changes to that list show up after a notify.
        mAdapter = new BaseQuickAdapter<Album, BaseViewHolder>(R.layout.item_info_album, myAlbums) {

            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(BaseViewHolder helper, final Album item) {
                RadiusImageView imageView = helper.getView(R.id.img_logo);
                BaseBitmap.displayLoadRound(mActivity, imageView, item.getCoverUrlMiddle(), R.mipmap.ic_bg_gray_loadfail, 4);
                helper.setText(R.id.album_title, item.getAlbumTitle() + "");
                helper.setText(R.id.album_intro, item.getAlbumIntro() + "");
                helper.setText(R.id.listener_number, item.getPlayCount() + "");
                helper.setText(R.id.track_count, item.getIncludeTrackCount() + "");
                // The album is captured when the row is bound, so the click opens the album
                // that row shows.
                helper.getView(R.id.rl_find_item_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlbumDetailActivity.startAlbumDetailActivity(mActivity, item.getId() + "");
                    }
                });

            }
        };

        // The adapter shows this view whenever its list is empty; below, it gets a hint, a hidden
        // button and a search image.
        View notDataView = LayoutInflater.from(mActivity).inflate(R.layout.view_empty, null);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(notDataView);
        TextView tvHint = (TextView) notDataView.findViewById(R.id.tv_hint);
        tvHint.setText("抱歉，没有搜索到相关内容~");
        TextView textView = (TextView) notDataView.findViewById(R.id.tv_goto_watch);
        textView.setVisibility(View.GONE);
        ImageView imageView = (ImageView) notDataView.findViewById(R.id.img_empty);
        imageView.setImageResource(R.mipmap.ic_without_search);
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getKeyWord(SearchSuggestKeyWordBean bean) {
        // Clearing first makes a new keyword's results replace the old ones instead of adding to
        // them.
        myAlbums.clear();
        mKeyWord = bean.getSuggestKeyWord();
        initAlbumData(mKeyWord);
    }

    private void initAlbumData(String mKeyWord) {
        Map<String, String> params = new HashMap<>();
        // Only the keyword is sent, so the SDK's default first page of results is all that is
        // loaded.
        params.put("q", mKeyWord);
        CommonRequest.getSearchedAlbums(params, new IDataCallBack<SearchAlbumList>() {
            @Override
            public void onSuccess(@Nullable SearchAlbumList albumList) {
                myAlbums.addAll(albumList.getAlbums());
                mAdapter.notifyDataSetChanged();
                // Success or failure is tracked by whether the list holds any albums after this
                // response.
                if (myAlbums.size() > 0) {
                    MobclickAgent.onEvent(mActivity, "SEARCH_SUCCESS");

                } else {
                    MobclickAgent.onEvent(mActivity, "SEARCH_FAIL");

                }
            }

            @Override
            public void onError(int i, String s) {
                // On error only a toast is shown; the list and the indicators are left as they
                // are.
                ToastUtil.show("数据获取失败");
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reports a successful refresh without making a request.
        mRefreshLayout.finish(0, true, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Reports no more data right away, so load-more never fetches a second page.
        mRefreshLayout.finish(1, true, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
    }

}
