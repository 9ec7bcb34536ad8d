/*
 * Shows keyword suggestions for the text being typed. A sticky RecSuggessKeyWordEvent sets the
 * title and the current keyword, then a request loads suggestions into a list shared with the
 * adapter. Tapping the title or a suggestion posts a sticky SuggessKeyWordEvent with the chosen
 * keyword. After each accepted load, the suggested keywords are posted back to the server in a
 * report request.
 */
package cn.garvetro.activitys.newsearch.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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

public class RecSearchKeyWordFragment extends NewBaseFragment {
    /**
     * The same object the adapter was built with and is given again in setNewData; it is cleared
     * and refilled in place.
     */
    private List<XMSuggessKeyWordBean.QueryResultListBean> list = new ArrayList<>();
    private BaseQuickAdapter<XMSuggessKeyWordBean.QueryResultListBean, BaseViewHolder> adapter;
    @BindView(R.id.rec_search_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.keysearch_title)
    TextView keysearchTitle;

    /**
     * Posts the whole typed keyword rather than a suggestion.
     */
    @OnClick(R.id.keysearch_title)
    public void searchClick() {
        EventBus.getDefault().postSticky(new SuggessKeyWordEvent(kw));
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_rec_search_key_word;
    }

    @Override
    protected void initView(Bundle args) {
        // Registered in initView, so a sticky keyword is delivered once the views are bound;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initAdapter();
    }

    /**
     * Latest keyword from the event, used for highlighting, for the title click and for dropping
     * stale responses.
     */
    private String kw = "";

    @Override
    protected void initListener() {
        if (adapter != null) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ignores a tap that lands while the list is empty.
                    if (list.size()==0){
                        return;
                    }
                    String name = list.get(position).getKeyword();
                    TrackHelperV2.track(getContext(), "searchpage_inputting_association_click");
                    EventBus.getDefault().postSticky(new SuggessKeyWordEvent(name));
                }
            });
        }
    }

    @Override
    protected void initData() {

    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<XMSuggessKeyWordBean.QueryResultListBean, BaseViewHolder>(R.layout.adapter_suggess_keyword_layout_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, XMSuggessKeyWordBean.QueryResultListBean item) {
                // Shows the recall count as an about-N-results label; a count of 12 gives 约12个结果.
                helper.setText(R.id.result_text,"约"+item.getRecallCount()+"个结果");
                // Passes a fixed colour, the suggestion and the current keyword to
                // ColorUtil.findSearch for the title text.
                helper.setText(R.id.title, ColorUtil.findSearch(Color.parseColor("#FA4B48"),item.getKeyword(),kw));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new ItemDemi());
        recyclerView.setAdapter(adapter);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getKeywordSuggess(RecSuggessKeyWordEvent suggessKeywordEvent) {
        // unbind clears this field in onDestroyView while the subscriber stays registered until
        // onDestroy, so late events are dropped here.
        if (keysearchTitle==null){
            return;
        }
        keysearchTitle.setText("搜索 “ " + suggessKeywordEvent.getKeyword() + " ”");
        // Set before the request so the response check can compare against it.
        kw = suggessKeywordEvent.getKeyword();
        updateList(suggessKeywordEvent.getKeyword());
    }

    private void updateList(String kw) {
        // paidFilter is always sent as true alongside the keyword.
        Map<String, Object> params = new HashMap();
        params.put("paidFilter", true);
        params.put("kw", kw);
        HttpClientImp.getInstance().get(getLifecycle(), "http://search.ximalaya.com/suggest/v2/2.3", params, new Result<XMSuggessKeyWordBean>(XMSuggessKeyWordBean.class) {
            // Errors are ignored and leave the current suggestions on screen.
            @Override
            public void onError(String msg, IOException e) {

            }

            // Example: typing "ab" then "abc" sends two requests; if the "ab" reply arrives last,
            // kw is already "abc" and that reply is dropped.
            @Override
            public void onSuccess(XMSuggessKeyWordBean baseVoBean) {
                // A null body or null list leaves the previous suggestions on screen. A response
                // for a keyword that is no longer the latest one is ignored.
                if (baseVoBean == null || baseVoBean.getQueryResultList() == null
                        || !TextUtils.equals(kw, RecSearchKeyWordFragment.this.kw)) {
                    return;
                }
                //更新
                list.clear();
                list.addAll(baseVoBean.getQueryResultList());
                if (adapter!=null){
                    adapter.setNewData(list);
                }
                // Collects only the keyword strings for the report.
                List<String> sym = new ArrayList<>();
                for (XMSuggessKeyWordBean.QueryResultListBean item : baseVoBean.getQueryResultList()) {
                    sym.add(item.getKeyword());
                }
                // Sends the suggested keywords as JSON with no callback, so the outcome is not
                // handled.
                HttpClientImp.getInstance().post(getLifecycle(), "http://api.example/pub/search/associative/words/report", new Gson().toJson(new UpdateSuggessBean(sym)), null);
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
        if (!hidden) {
            TrackHelperV2.track(getContext(), "searchpage_inputting_association_display");
        }
    }
}
