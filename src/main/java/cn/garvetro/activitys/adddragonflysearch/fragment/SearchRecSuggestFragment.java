/*
 * Shows keyword suggestions while a search is being typed. A RecSuggessKeyWordEvent from EventBus
 * puts the typed keyword in the header and in kw, then requests suggestions; on success the shared
 * list is refilled, the adapter redrawn and the suggested keywords are posted as JSON to a report
 * endpoint. Tapping the header or a suggestion posts a SuggessKeyWordEvent carrying the chosen
 * keyword. The fragment registers with EventBus in initView and unregisters in onDestroy, and
 * initListener attaches the row click handler only if initAdapter has already created the adapter.
 */
package cn.garvetro.activitys.adddragonflysearch.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.garvetro.R;
import cn.garvetro.event.RecSuggessKeyWordEvent;
import cn.garvetro.event.SuggessKeyWordEvent;
import cn.garvetro.http.HttpClientImp;
import cn.garvetro.http.Result;
import cn.garvetro.model.UpdateSuggessBean;
import cn.garvetro.model.XMSuggessKeyWordBean;
import cn.garvetro.track.TrackHelperV2;
import cn.garvetro.utils.ColorUtil;
import cn.garvetro.view.ItemDemi;

import com.android.baseLib.NewBaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchRecSuggestFragment extends NewBaseFragment {

    /**
     * The adapter and the fragment share one list object that updateList changes in place, so
     * click positions index the same data the rows show.
     */
    private BaseQuickAdapter<XMSuggessKeyWordBean.QueryResultListBean, BaseViewHolder> adapter;
    private List<XMSuggessKeyWordBean.QueryResultListBean> list = new ArrayList<>();
    /**
     * Holds the most recent typed keyword for header clicks and row highlighting; it starts empty,
     * so a header tap before any event posts an empty keyword.
     */
    private String kw = "";

    @BindView(R.id.rec_search_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.keysearch_title)
    TextView keysearchTitle;

    @Override
    protected int contentView() {
        return R.layout.fragment_rec_search_key_word;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Subscribing here pairs with the unregister in onDestroy, and events that arrive in
        // between update the views.
        EventBus.getDefault().register(this);
        initAdapter();
    }

    @OnClick(R.id.keysearch_title)
    public void searchClick() {
        // Searches the keyword currently shown in the header instead of any single suggestion.
        EventBus.getDefault().post(new SuggessKeyWordEvent(kw));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        if (adapter != null) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ignores a click that arrives while the list is empty, so list.get is never
                    // called on it.
                    if (list.size() == 0) {
                        return;
                    }
                    XMSuggessKeyWordBean.QueryResultListBean bean = list.get(position);
                    String key = bean.getKeyword();
                    // The click is tracked before the keyword event is posted.
                    TrackHelperV2.track(getContext(), "searchpage_inputting_association_click");
                    EventBus.getDefault().post(new SuggessKeyWordEvent(key));
                }
            });
        }
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<XMSuggessKeyWordBean.QueryResultListBean, BaseViewHolder>(R.layout.adapter_suggess_keyword_layout_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, XMSuggessKeyWordBean.QueryResultListBean item) {
                // The result-count label is built around getRecallCount for this suggestion.
                helper.setText(R.id.result_text, "约" + item.getRecallCount() + "个结果");
                // ColorUtil.findSearch receives the highlight colour, the suggestion and the typed
                // kw, and its result becomes the row title.
                helper.setText(R.id.title, ColorUtil.findSearch(Color.parseColor("#FA4B48"), item.getKeyword(), kw));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new ItemDemi());
        recyclerView.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getKeywordSuggess(RecSuggessKeyWordEvent event) {
        // When the header view is not bound the whole event is skipped, so neither kw nor the list
        // changes.
        if (keysearchTitle != null) {
            keysearchTitle.setText("搜索 “ " + event.getKeyword() + " ”");
            kw = event.getKeyword();
            updateList(event.getKeyword());
        }
    }

    private void updateList(String keyword) {
        Map<String, Object> params = new HashMap<>();
        // The request sends paidFilter=true together with the typed keyword as kw.
        params.put("paidFilter", true);
        params.put("kw", keyword);
        HttpClientImp.getInstance().get(getLifecycle(), "http://search.ximalaya.com/suggest/v2/2.3", params, new Result<XMSuggessKeyWordBean>(XMSuggessKeyWordBean.class) {
            @Override
            public void onSuccess(XMSuggessKeyWordBean bean) {
                // A null body or a null result list leaves the current suggestions on screen.
                if (bean != null && bean.getQueryResultList() != null) {
                    list.clear();
                    list.addAll(bean.getQueryResultList());
                    if (adapter != null) {
                        // Passing back the same list keeps the adapter and the fragment on one
                        // list object while redrawing every row.
                        adapter.setNewData(list);
                    }
                    // Suggested keywords are gathered in server order, wrapped in
                    // UpdateSuggessBean and posted as JSON; the null callback means the report's
                    // result is not read.
                    List<String> keyWords = new ArrayList<>();
                    for (XMSuggessKeyWordBean.QueryResultListBean b : bean.getQueryResultList()) {
                        keyWords.add(b.getKeyword());
                    }
                    HttpClientImp.getInstance().post(getLifecycle(), "http://report.example/pub/search/associative/words/report", new Gson().toJson(new UpdateSuggessBean(keyWords)), null);
                }
            }

            @Override
            public void onError(String msg, IOException e) {

            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only showing the fragment again records a display event; hiding it records nothing.
        if (!hidden) {
            TrackHelperV2.track(getContext(), "searchpage_inputting_association_display");
        }
    }
}
