/*
 * Shows the screen for a search with no results: a vertical RecyclerView of recommendation rows,
 * with an inflated header holding a TagFlowLayout of word tags. The rows and the tags both take
 * their text from getMockStringList, a fixed list of ten strings. initView casts the host
 * activity, builds the adapter, attaches the header and then calls initHeaderView to fill in the
 * tags. Tapping a tag copies that string into the host NewSearchActivity's search field through
 * setSearchEdText, so the activity reference must be set before any tag can be tapped.
 */
package cn.garvetro.activitys.newsearch.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.garvetro.R;
import cn.garvetro.activitys.newsearch.NewSearchActivity;
import cn.garvetro.activitys.newsearch.adapter.SearchNoDataAdapter;

import com.android.baseLib.NewBaseFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchNoDataFragment extends NewBaseFragment implements View.OnClickListener {
    private View mHeaderView;
    /**
     * Set once in initView and read later by the tag click listener.
     */
    private NewSearchActivity mNewSearchActivity;
    private SearchNoDataAdapter adapter;

    @BindView(R.id.no_data_search_recycler_view)
    RecyclerView recyclerView;

    @Override
    protected int contentView() {
        return R.layout.fragment_search_no_data;
    }

    @Override
    protected void initListener() {

    }

    /**
     * 初始化View相关
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // NewSearchActivity.
        mNewSearchActivity = (NewSearchActivity) getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new SearchNoDataAdapter(R.layout.adapter_no_search_data_related_recommend_item, getMockStringList());
        // Inflated with a null parent and attached by the adapter through setHeaderView, so it
        // appears above the recommendation rows.
        mHeaderView = getLayoutInflater().inflate(R.layout.adapter_no_search_data_header_item, null, false);
        adapter.setHeaderView(mHeaderView);
        recyclerView.setAdapter(adapter);
        // Must run after the header is inflated, since initHeaderView does nothing while
        // mHeaderView is null.
        initHeaderView();
    }

    /**
     * Builds a new list on every call, so the adapter and the tag layout each get their own copy
     * with the same order; the entry at index 2 also appears at index 6, so it is shown twice.
     */
    public List<String> getMockStringList() {
        List<String> list = new ArrayList<>();
        list.add("中国之声");
        list.add("CNR中国交通之声");
        list.add("中央台中国之声");
        list.add("中央台经济之声");
        list.add("郭德纲单口相声");
        list.add("万古神帝");
        list.add("上海动感广播");
        list.add("中央台经济之声");
        list.add("爆笑小品合集");
        list.add("江苏经济台广播");
        return list;
    }

    @Override
    protected void initData() {

    }

    private void initHeaderView() {
        if (mHeaderView != null) {
            TagFlowLayout tagFlowLayout = mHeaderView.findViewById(R.id.related_words_flowlayout);
            // Tag positions follow this list's order, which is why the click listener can look up
            // the tapped text by position in a freshly built list.
            tagFlowLayout.setAdapter(new TagAdapter<String>(getMockStringList()) {

                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    // Inflated against tagFlowLayout without attaching, so the tag view gets that
                    // parent's layout params and the flow layout adds it itself.
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_new_search_history,
                            tagFlowLayout, false);
                    tv.setText(o);
                    return tv;
                }
            });
            tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // For example, position 0 puts the first list entry, "中国之声", into the search
                    // field.
                    mNewSearchActivity.setSearchEdText(getMockStringList().get(position));
                    return true;
                }
            });
        }
    }

    @Override
    public void onClick(View v) {

    }
}
