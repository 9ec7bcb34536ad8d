/*
 * Shows the search page's idle state: a flow of saved search keywords read from the greenDAO
 * history table and a horizontal row of hot keywords fetched from the server. initData loads the
 * history through refreshHistory and starts the hot-keyword request. A sticky
 * SearchSuggestKeyWordBean event stores each new searched keyword and redraws the history. Tapping
 * a history tag or a hot keyword sends tracking events and hands the keyword to the hosting
 * activity through search. While folded, the history is cut to three entries, and an empty-keyword
 * placeholder at its end acts as the fold toggle.
 */
package cn.garvetro.activitys.newsearch.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.garvetro.R;
import cn.garvetro.activitys.newsearch.NewRadioSearchActivity;
import cn.garvetro.activitys.newsearch.NewSearchActivity;
import cn.garvetro.activitys.newsearch.adapter.HotSearchAdapter;
import cn.garvetro.cache.SPUtil;
import cn.garvetro.database.GreenDaoHelper;
import cn.garvetro.database.NewSearchHistoryGD;
import cn.garvetro.database.NewSearchHistoryGDDao;
import cn.garvetro.entitiy.SearchSuggestKeyWordBean;
import cn.garvetro.http.NoCacheCallback;
import cn.garvetro.http.newland.common.CommonApiSourceImp;
import cn.garvetro.http.newland.common.bean.CommonHotSearchBean;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.track.TrackHelperV2;

import com.android.baseLib.NewBaseFragment;
import com.android.baseLib.http.BaseHttp;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Handles its own delete button and, through HotSearchAdapter.HotSearchClick, receives hot-keyword
 * taps in hotClick.
 */
public class DefaultFragment extends NewBaseFragment implements View.OnClickListener, HotSearchAdapter.HotSearchClick {
    @BindView(R.id.history_flowlayout)
    TagFlowLayout mHistoryFlowLayout;
    @BindView(R.id.new_search_delete_history)
    View mDeleteHistoryView;
    // 热播
    @BindView(R.id.hot_search_recycler_view)
    RecyclerView mHotSearchRecyclerView;
    @BindView(R.id.no_history_data)
    TextView mHistoryNoDataView;
    /**
     * Set in initData. getSearchKeyWord returns early while it is still null; refreshHistory and
     * onClick assume it is set.
     */
    private NewSearchHistoryGDDao newSearchHistoryGDDao;
    /**
     * Null when the host is not a NewSearchActivity; search then treats the host as a
     * NewRadioSearchActivity.
     */
    private NewSearchActivity mSearchActivity;
    private String mKeyWord = "";
    /**
     * Backing list of the history flow, in reverse of loadAll's order, plus an empty-keyword
     * toggle entry when it holds three or more. The same object is handed to each
     * HistoryTagAdapter, so it is rebuilt in place rather than replaced.
     */
    private List<NewSearchHistoryGD> newSearchHistoryGDList = new ArrayList<>();
    CommonApiSourceImp commonApiSourceImp;
    HotSearchAdapter hotSearchAdapter;
    @BindView(R.id.sousuo_jl)
    View sousuoLayout;
    /**
     * True shows at most history_number entries. Tapping the placeholder tag flips it, and
     * deleting the history resets it to true.
     */
    private boolean isFold=true;
    @Override
    protected int contentView() {
        return R.layout.fragment_default;
    }

    List<String> strings=new ArrayList<>();
    @Override
    protected void initView(Bundle args) {
        commonApiSourceImp = CommonApiSourceImp.getInstance();
        // Horizontal, so the hot keywords form one scrollable row that startAnimate can nudge
        // sideways.
        mHotSearchRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // NewRadioSearchActivity hosts this page too
        mSearchActivity = getActivity() instanceof NewSearchActivity ? (NewSearchActivity) getActivity() : null;
        "home".equals(getArguments().getString("from"));
        // Starts empty until getSearchHotKeyWord succeeds; passing this makes hotClick the tap
        // callback.
        hotSearchAdapter = new HotSearchAdapter(new ArrayList<>(), this);
        mHotSearchRecyclerView.setAdapter(hotSearchAdapter);
    }

    @Override
    protected void initListener() {
        // Registered here and unregistered in onDestroy. Because the subscriber is sticky, a
        // keyword posted earlier is delivered at once on registration.
        EventBus.getDefault().register(this);
        mDeleteHistoryView.setOnClickListener(this::onClick);
        mHistoryFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // An empty keyword marks the toggle placeholder added by refreshHistory, so the
                // tap flips folding instead of searching.
                if (TextUtils.isEmpty(newSearchHistoryGDList.get(position).getKeyWord())) {
                    isFold=!isFold;
                    refreshHistory();
                }else {
                    TrackHelper.track(getContext(), "search_history_click", new ArrayMap<String, Object>() {
                        {
                            put("search_name", newSearchHistoryGDList.get(position).getKeyWord());
                        }
                    });
                    Map<String,Object> stringObjectMap=new HashMap<>();
                    stringObjectMap.put("from","history");
                    TrackHelperV2.track(getContext(), "search_enter_click_v2",stringObjectMap);
                    search(newSearchHistoryGDList.get(position).getKeyWord());
                }
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        // Must be set before refreshHistory, which reads every history row through it.
        newSearchHistoryGDDao = GreenDaoHelper.getDaoSession().getNewSearchHistoryGDDao();
        refreshHistory();
        getSearchHotKeyWord();
    }

    //搜索热门关键词
    private void getSearchHotKeyWord() {
        commonApiSourceImp.getHotSearchList(new NoCacheCallback<List<CommonHotSearchBean.DataBean>>() {
            @Override
            public void onStart(Call call) {

            }

            // Failures are ignored, leaving the row as it was.
            @Override
            public void onNetError(String err) {

            }

            @Override
            public void onNetSuccess(List<CommonHotSearchBean.DataBean> dataBeans) {
                hotSearchAdapter.setNewData(dataBeans);
                // The scroll hint plays only on a load where SPUtil reports a first open, and the
                // flag is set before the animation starts.
                if (SPUtil.isFirstOpenSearch()) {
                    SPUtil.setFirstOpenSearch();
                    startAnimate();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void startAnimate() {
        Point size = new Point();
        // The response can arrive after the fragment is detached, when getActivity is null.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        // Animates an int from 0 up to 300 and then down to -400 over two seconds, and each frame
        // scrolls the row by the current value. The row drifts forward in the first half and back
        // in the second; at 500 ms the value is 150, so that frame scrolls 150 pixels right.
        ValueAnimator searchAnimator = ValueAnimator.ofInt(0, 300, -400);
        searchAnimator.setDuration(2000);
        searchAnimator.setInterpolator(new LinearInterpolator());
        searchAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int animValue = (int) animator.getAnimatedValue();
                // unbind may clear the view before the animation ends.
                if (mHotSearchRecyclerView != null) {
                    mHotSearchRecyclerView.smoothScrollBy(animValue,0);
                }
            }
        });
        searchAnimator.start();
    }
    /**
     * Number of entries shown while folded.
     */
    int history_number=3;
    /**
     * Rebuilds the history list from the table and installs a new adapter. Folded with five rows,
     * it shows the first three after reversing, then the toggle, four tags in all; unfolded, it
     * shows all five plus the toggle. With two rows it shows both and no toggle. With exactly
     * three rows the folded branch copies all three, and the toggle is still added because the
     * check uses history_number.
     */
    private void refreshHistory() {
        newSearchHistoryGDList.clear();
        if (isFold){
           List<NewSearchHistoryGD> newSearchHistoryGDList1=newSearchHistoryGDDao.loadAll();
           Collections.reverse(newSearchHistoryGDList1);
            // Only four or more rows are cut, to the first history_number after reversing.
            if (newSearchHistoryGDList1.size()>=4){
                newSearchHistoryGDList.addAll(newSearchHistoryGDList1.subList(0,history_number));
            }else {
                newSearchHistoryGDList.addAll(newSearchHistoryGDList1);
            }
        }else {
            List<NewSearchHistoryGD> newSearchHistoryGDList1=newSearchHistoryGDDao.loadAll();
            Collections.reverse(newSearchHistoryGDList1);
            newSearchHistoryGDList.addAll(newSearchHistoryGDList1);
        }

        // Hides the whole history section when there is nothing to show, so clearing the history
        // hides it.
        if (newSearchHistoryGDList.size()==0){
            sousuoLayout.setVisibility(View.GONE);
        }else {
            sousuoLayout.setVisibility(View.VISIBLE);
        }
        if (newSearchHistoryGDList.size()>=history_number){
            // Null id and empty keyword; it is only displayed and never inserted into the table.
            newSearchHistoryGDList.add(new NewSearchHistoryGD(null,""));
        }
        // A fresh adapter each time carries the current fold state for the arrow icon.
        mHistoryFlowLayout.setAdapter(new HistoryTagAdapter(newSearchHistoryGDList,isFold));
    }

    /**
     * Renders history entries as text tags and the empty-keyword entry as an arrow icon whose
     * rotation follows the fold state.
     */
    class HistoryTagAdapter extends TagAdapter<NewSearchHistoryGD> {
        List<NewSearchHistoryGD> datas;
        /**
         * Captured at construction; refreshHistory builds a new adapter whenever the state
         * changes.
         */
        private boolean isFold;
        public HistoryTagAdapter(List<NewSearchHistoryGD> datas,boolean isFold) {
            super(datas);
            this.datas = datas;
            this.isFold=isFold;
        }

        public void updateData() {
            notifyDataChanged();
        }

        @Override
        public View getView(FlowLayout parent, int position, NewSearchHistoryGD newSearchHistoryGD) {
            // Reads the outer list, which is the same object passed in as datas.
            if (TextUtils.isEmpty(newSearchHistoryGDList.get(position).getKeyWord())){
                ImageView item=(ImageView) getLayoutInflater().inflate(R.layout.item_new_search_history_img_zk,mHistoryFlowLayout,false);
                // Folded turns the arrow to 0 degrees and unfolded to 180, animated over 200 ms.
                if (isFold){
                    item.animate().setDuration(200).rotation(0);
                }else {
                    item.animate().setDuration(200).rotation(180f);
                }
                return item;
            }else {
                TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_new_search_history, mHistoryFlowLayout, false);
                item.setText(newSearchHistoryGD.getKeyWord());
                return item;
            }
        }
    }


    /**
     * Runs on the main thread because it redraws views. Being sticky, it also receives a keyword
     * posted before this fragment registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getSearchKeyWord(SearchSuggestKeyWordBean suggestKeyWordBean) {
        mKeyWord = suggestKeyWordBean.getSuggestKeyWord();
        if (TextUtils.isEmpty(mKeyWord)) {
            return;
        }
        // The event can arrive during registration in initListener before initData has set the
        // DAO, and the keyword is then not saved.
        if (newSearchHistoryGDDao == null) {
            return;
        }
        List<NewSearchHistoryGD> loadAll = newSearchHistoryGDDao.loadAll();
        // Skips keywords already stored, so each keyword is kept once; the comparison is exact and
        // case-sensitive.
        for (NewSearchHistoryGD item : loadAll) {
            if (item.getKeyWord().equals(mKeyWord)) {
                return;
            }
        }
        newSearchHistoryGDDao.insert(new NewSearchHistoryGD(null, mKeyWord));
        refreshHistory();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_search_delete_history:
                // Removes every row, then refolds so that later entries start collapsed.
                newSearchHistoryGDDao.deleteAll();
                isFold=true;
                refreshHistory();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void hotClick(String value, String type) {
        TrackHelper.track(getContext(), "search_hot_click", new ArrayMap<String, Object>() {
            {
                put("search_name", value);
            }
        });
        Map<String,Object> stringObjectMap=new HashMap<>();
        stringObjectMap.put("from","hotword");
        TrackHelperV2.track(getContext(), "search_enter_click_v2",stringObjectMap);
        Map<String,Object> stringObjectMap1=new HashMap<>();
        stringObjectMap1.put("type_s",type);
        TrackHelperV2.track(getContext(), "searchpage_hot_search_content_click_v2",stringObjectMap1);
        search(value);
    }

    /**
     * Puts the keyword into the host's search box and opens its result page. Without a
     * NewSearchActivity host, the activity is cast to NewRadioSearchActivity, so any other host
     * throws ClassCastException.
     */
    private void search(String keyword) {
        if (mSearchActivity == null) {
            ((NewRadioSearchActivity) getActivity()).setSearchEdText(keyword);
            ((NewRadioSearchActivity) getActivity()).setResultFragment(keyword);
            return;
        }
        mSearchActivity.setSearchEdText(keyword);
        mSearchActivity.setResultFragment(keyword);
    }

    /**
     * Fades a view from transparent to opaque over 200 ms.
     */
    private void animationAlpha(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1.0f);
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls the shared BaseHttp stop once the view is torn down.
        BaseHttp.getBaseHttp().stop();
    }
}
