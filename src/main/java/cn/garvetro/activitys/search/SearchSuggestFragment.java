/*
 * Shows live search suggestions for the keyword typed in SearchActivity, with the matched part of
 * each suggestion tinted. The fragment registers with the default EventBus when its view is
 * created; each sticky SearchKeyWordBean, including the last one posted before registration,
 * stores the keyword and asks the Ximalaya open SDK for suggestion words. The success callback
 * replaces mQueryResultList and hands it to the adapter, whose convert step uses the stored
 * keyword to place the highlight. Tapping a suggestion sends its keyword to
 * SearchActivity.setResultFragment, and onDestroy unregisters from the bus.
 */
package cn.garvetro.activitys.search;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvetro.R;
import cn.garvetro.entitiy.SearchKeyWordBean;
import cn.garvetro.utils.LogUtils;

import com.android.baseLib.BaseFragment;
import com.android.baseLib.view.FindViewId;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.word.QueryResult;
import com.ximalaya.ting.android.opensdk.model.word.SuggestWords;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchSuggestFragment extends BaseFragment {

    @FindViewId(id = R.id.recycler)
    private RecyclerView recyclerView;

    /**
     * Latest keyword from the bus; convert reads it each time a row binds, so the highlight
     * follows this field rather than the query that produced the row.
     */
    private String mKeyWord = "";
    // 适配器
    private BaseQuickAdapter<QueryResult, BaseViewHolder> mAdapter;
    // 搜索建议词
    private List<QueryResult> mQueryResultList = new ArrayList<>();
    private SearchActivity mSearchActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = setContentView(inflater, R.layout.fragment_search_suggest, container, false);
        // The host must be a SearchActivity, otherwise this cast throws; item clicks call back
        // into it.
        mSearchActivity = (SearchActivity) getActivity();
        EventBus.getDefault().register(this);

        initView();
        return view;
    }


    private void initView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mAdapter = new BaseQuickAdapter<QueryResult, BaseViewHolder>(R.layout.item_search_suggest, mQueryResultList) {
            @Override
            protected void convert(BaseViewHolder helper, QueryResult item) {
                String mKeyword = item.getKeyword();
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mKeyword);
                // Only the first occurrence is tinted. For keyword "ab" and suggestion "xaby",
                // indexOf gives 1 and the span covers indexes 1 up to 3, tinting "ab"; an empty
                // keyword gives index 0 and a zero-length span.
                int startindex = mKeyword.indexOf(mKeyWord);
                if (startindex >= 0) {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FA4B48"));
                    spannableStringBuilder.setSpan(foregroundColorSpan, startindex, mKeyWord.length() + startindex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.tv_search, spannableStringBuilder);
                } else {
                    helper.setText(R.id.tv_search, mKeyword);
                }
            }
        };
        View view1 = LayoutInflater.from(mActivity).inflate(R.layout.view_empty, null);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(view1);
        TextView tv_hint = view1.findViewById(R.id.tv_hint);
        // The empty view is customised for search: this hint text, tv_goto_watch hidden, and a
        // search-specific image.
        tv_hint.setText("抱歉，没有搜索到相关内容~");
        TextView tv_goto_watch = view1.findViewById(R.id.tv_goto_watch);
        tv_goto_watch.setVisibility(View.GONE);
        ImageView img_empty = view1.findViewById(R.id.img_empty);
        img_empty.setImageResource(R.mipmap.ic_without_search);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions index mQueryResultList, which is the same list last passed to the
                // adapter, so the clicked row and the looked-up keyword line up.
                mSearchActivity.setResultFragment(mQueryResultList.get(position).getKeyword());
            }
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sticky delivery means the last posted keyword arrives as soon as the fragment registers;
     * MAIN mode runs this on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getKeyWord(SearchKeyWordBean searchKeyWordBean) {
        mKeyWord = searchKeyWordBean.getKeyWorld();
        initXmData(mKeyWord);
        LogUtils.d("debug", "suggestfragment");
    }

    private void initXmData(String keywords) {
        Map<String, String> map = new HashMap<>();
        // "q" carries the query text for the suggestion request.
        map.put("q",
                keywords);
        CommonRequest.getSuggestWord(map, new IDataCallBack<SuggestWords>() {
            @Override
            public void onSuccess(SuggestWords suggestWords) {
                // The field is replaced, not refilled, so the adapter and the click handler both
                // see this response's list.
                mQueryResultList = suggestWords.getKeyWordList();
                mAdapter.setNewData(mQueryResultList);
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(int i, String s) {
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView; without it the bus would keep delivering
        // keywords to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
