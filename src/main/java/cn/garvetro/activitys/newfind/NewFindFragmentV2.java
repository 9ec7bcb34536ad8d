/*
 * Runs a discovery screen made of three parts: a strip of hot search keywords that flips between
 * entries, a row of category tabs tied to a ViewPager2 of category pages, and a drop-down grid
 * popup that lists the same categories as the tabs. The base class calls initView, initListener
 * and initRequest in that order, so the popup adapter and the EventBus registration exist before
 * listeners and requests use them. The category response fills tempList, and tab clicks, popup
 * clicks and FindCategoryEvent lookups all use positions in that list. search() takes the keyword
 * at the flipper's displayed index from strings. A failed category load shows the empty layout and
 * turns on pull-to-refresh, which runs initRequest again.
 */
package cn.garvetro.activitys.newfind;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.garvetro.R;
import cn.garvetro.activitys.adddragonflysearch.SearchResultAddDragonflyActivity;
import cn.garvetro.activitys.newfind.adapter.CategoryPopWinAdapter;
import cn.garvetro.activitys.newfind.adapter.ViewPagerAdapter;
import cn.garvetro.activitys.newfind.model.CategoryModel;
import cn.garvetro.activitys.newfind.model.HotBean;
import cn.garvetro.activitys.newfind.request.FindModuelRequest;
import cn.garvetro.activitys.newfind.request.YmResult;
import cn.garvetro.activitys.newsearch.NewSearchActivity;
import cn.garvetro.base.MyApplication;
import cn.garvetro.cache.CacheShowData;
import cn.garvetro.event.FindCategoryEvent;
import cn.garvetro.http.HttpClientImp;
import cn.garvetro.http.Result;
import cn.garvetro.track.TrackHelperV2;
import cn.garvetro.utils.ThemeUtil;
import cn.garvetro.view.MyTabLayout;

import com.android.baseLib.http.HttpParams;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发现
 */
public class NewFindFragmentV2 extends YMBaseFragment {
    @BindView(R.id.hot_search_view_flipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.container_view_pager)
    ViewPager2 mViewPager2;
    @BindView(R.id.tablayout)
    MyTabLayout mTabLayout;
    @BindView(R.id.header_top)
    View headerTop;
    @BindView(R.id.down_window)
    View mDownImg;
    @BindView(R.id.swiper_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.nodata_layout)
    View noDataLayout;
    /**
     * True while the popup counts as open. openWin toggles it, and the popup's dismiss listener
     * sets it back to false.
     */
    private boolean flag = false;
    /**
     * Keywords in the same order as the flipper's children, so the flipper's displayed-child index
     * picks the matching keyword in search().
     */
    List<String> strings = new ArrayList<>();

    /**
     * Categories with source 1, in tab order. An index in this list is also a tab position and a
     * popup grid position.
     */
    List<CategoryModel> tempList = new ArrayList<>();

    private CategoryPopWinAdapter popWinAdapter;
    View popupWindowCurrentView;
    private PopupWindow popupWindow;

    private RecyclerView mPopupRecyclerview;

    @Override
    protected void initView() {
        // The guard avoids registering twice, which EventBus rejects. Views are already bound by
        // the base class at this point, so a sticky event delivered on registration can reach
        // mTabLayout.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Created before initListener attaches its click listener. Each time the popup is built it
        // reuses this adapter, so the highlighted position carries over.
        popWinAdapter = new CategoryPopWinAdapter(R.layout.adapter_find_popupwin_item, new ArrayList<>());
        // Pull-to-refresh stays off until a category request fails.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.search_tag_1_color));
        mViewPager2.setOffscreenPageLimit(2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initView, and the next onCreateView registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    protected void initListener() {
        mTabLayout.setOnSelectedTabListener(new MyTabLayout.OnSelectedTabListener() {
            @Override
            public void getPosition(int position) {
                // Uses the tab position as an index into tempList to report the category name.
                Map<String, Object> map = new HashMap<>(1);
                map.put("column", tempList.get(position).getCategoryName());
                TrackHelperV2.track(getContext(), "Album_channel_unfold", map);
                TrackHelperV2.track(getContext(), "album_top_tab_show");
            }
        });

        mTabLayout.setOnPageChangeListener(new MyTabLayout.OnPageChangeListener() {
            @Override
            public void getPosition(int position) {
                // Keeps the popup's highlighted item in step with the page the user swiped to.
                popWinAdapter.setposition(position);
            }
        });

        popWinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                popWinAdapter.setposition(position);
                // Selecting the same position in the tab row switches the pager. Dismissing the
                // popup then fires its dismiss listener, which resets flag and the arrow.
                mTabLayout.setCurrentItem(position);

                Map<String, Object> map = new HashMap<>(1);
                map.put("column", tempList.get(position).getCategoryName());
                TrackHelperV2.track(getContext(), "Album_channel_unfold", map);

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Runs both the keyword step and the category step again.
                initRequest();
            }
        });
    }

    @Override
    protected void initRequest() {
        // Keywords are fetched only when the shared cache is empty. Otherwise the cached list is
        // reused directly, and strings points at that same list.
        if (CacheShowData.hotKeyWords.size() == 0) {
            getSearchHotKeyWord();
        }else {
            strings = CacheShowData.hotKeyWords;
            colHot(CacheShowData.hotKeyWords);
        }

        FindModuelRequest.getInstance().getCategoryData(true, new YmResult<List<CategoryModel>>() {
            @Override
            public void result(List<CategoryModel> data) {
                // On success, refresh is stopped and turned off again, and the empty layout is
                // hidden.
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setEnabled(false);
                noDataLayout.setVisibility(View.GONE);
                List<String> names = new ArrayList<>();
                List<CategoryModel> categoryModelList = new ArrayList<>();
                // Two separate filters run here. Tab names and tempList take only models with
                // source 1, and the pager takes every model except id 99. For example, with
                // {source 1, id 5}, {source 1, id 99} and {source 2, id 7}, the tabs get ids 5 and
                // 99 and the pages get ids 5 and 7.
                for (CategoryModel model : data) {
                    if (model.getCategorySource() == 1) {
                        names.add(model.getCategoryName());
                        tempList.add(model);
                    }


                    if (model.getCategoryId() != 99) {
                        categoryModelList.add(model);
                    }
                }
                mTabLayout.addTab(names);
                mViewPager2.setAdapter(new ViewPagerAdapter(getActivity(), categoryModelList));
                // Called after the pager has its adapter, so the tab layout binds to pages that
                // already exist.
                mTabLayout.setWithViewPager2(mViewPager2);

                // Gives the popup the same list as the tabs, so grid positions match tab
                // positions.
                popWinAdapter.setNewData(tempList);
            }

            @Override
            public void error(String error) {
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(getActivity(), "获取失败", Toast.LENGTH_SHORT).show();
                // After a failure, pulling down is the only way to retry, and the empty layout is
                // shown in place of the content.
                swipeRefreshLayout.setEnabled(true);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Because the subscription is sticky, an event posted before this fragment registers is still
     * delivered when it registers, and it runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void navigateFragmentEvent(FindCategoryEvent event) {
        // The tab layout is null while views are unbound.
        if (mTabLayout == null)
            return;

        // Posting runs the lookup after the work already queued on the view. The event id is
        // compared as a string with each category id, and the last match wins. For example, id "5"
        // matching the entry at index 2 selects tab 2.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < tempList.size(); i++) {
                    if (event.getId().equals(String.valueOf(tempList.get(i).getCategoryId()))) {
                        mTabLayout.setCurrentItem(i);
                    }
                }
            }
        });
    }

    private boolean ishidden = false;
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ishidden = hidden;
        // Each time the fragment becomes visible again with an activity attached, the status bar
        // color is set again.
        if (!ishidden && getActivity() != null) {
            ThemeUtil.setStatusColor(getActivity(), Color.parseColor("#F7F7F7"));
        }
    }

    /**
     * Asks for 4 hot words, kept for search() and the next visit. An empty or null data list
     * leaves the flipper untouched, and errors are ignored.
     */
    private void getSearchHotKeyWord() {
        HttpParams params = new HttpParams();
        Integer size = 4;
        params.put("size", size);
        Map<String, Object> stringStringMap = new HashMap<>();
        // The size value goes into this map, and this map is what the GET call receives.
        stringStringMap.put("size", size);
        HttpClientImp.getInstance().get(getLifecycle(), "http://radio.example/pub/radio/hot/words", stringStringMap, new Result<HotBean>(HotBean.class) {
            @Override
            public void onSuccess(HotBean bean) {
                if (bean.getData() != null && bean.getData().size() > 0){
                    // The chained assignment makes strings and the cache point at the same list,
                    // so the next initRequest skips the request.
                    strings = CacheShowData.hotKeyWords = bean.getData();
                    colHot(bean.getData());
                }
            }

            @Override
            public void onError(String error, IOException e) {
            }
        });
    }


    /**
     * Replaces any children already there with a view for each keyword. The
     * views flip every 10 seconds (1000 * 10 ms).
     */
    private void colHot(List<String> data){
        mViewFlipper.clearFocus();
        // Removing the old children first means a second call replaces the keywords instead of
        // adding to them.
        mViewFlipper.removeAllViews();
        for (String s : data) {
            // The view is inflated with no parent, and addView attaches it.
            View view = getLayoutInflater().inflate(R.layout.view_flipper_hot_search_item, null, false);
            TextView tv_hot_keyword = view.findViewById(R.id.tv_hot_keyword);
            tv_hot_keyword.setText(s);
            mViewFlipper.addView(view);
        }
        mViewFlipper.setFlipInterval(1000 * 10);
        mViewFlipper.startFlipping();
    }


    @OnClick(R.id.search_view)
    public void search() {
        Map<String, Object> map = new HashMap<>(1);
        map.put("ab", MyApplication.AppVersion);
        TrackHelperV2.track(getContext(), "ab_find_search_input_click_count_v2", map);
        TrackHelperV2.track(getContext(), "page_find_show");
        int index = 0;
        String curretnKey = "";
        // A keyword is taken only when both the list and the flipper have entries; otherwise the
        // keyword stays empty. For example, if the third child is showing, index is 2 and the
        // keyword is strings.get(2).
        if (strings.size() > 0 && mViewFlipper.getChildCount() > 0){
            index = mViewFlipper.getDisplayedChild();
             curretnKey = strings.get(index);
        }
        // The target screen depends on the app-level flag: "new" opens
        // SearchResultAddDragonflyActivity, and any other value opens NewSearchActivity.
        Intent intent = new Intent(getContext(), "new".equals(MyApplication.AppSearchQTandXMLYAct) ? SearchResultAddDragonflyActivity.class : NewSearchActivity.class);
        intent.putExtra("keyword", curretnKey);//默认搜索词
        intent.putExtra("size", 4);
        intent.putExtra("from", "find");
        startActivity(intent);
    }

    @OnClick(R.id.down_window)
    public void openWin() {
        // Each tap flips the state. True rotates the arrow and shows the popup, and false
        // dismisses it.
        flag = !flag;
        if (flag) {
            mDownImg.animate().setDuration(300).rotation(180);
            // The first open builds the popup, which shows itself. Later opens reuse it.
            if (popupWindow == null) {
                initPopupwindow();
            } else {
                popupWindow.showAsDropDown(mTabLayout, 0, 0);
            }
        } else {
            // If the popup was closed by an outside touch, its dismiss listener has already set
            // flag to false, so this tap reaches the show branch instead.
            popupWindow.dismiss();
            mDownImg.animate().setDuration(300).rotation(0);
        }

        TrackHelperV2.track(getContext(), "find_page_header_tab_dropdown_click_count_v2");
    }

    public void initPopupwindow() {
        popupWindowCurrentView = getLayoutInflater().inflate(R.layout.popup_window_find_classify, null);

        mPopupRecyclerview = (RecyclerView) popupWindowCurrentView.findViewById(R.id.popup_recyclerview);
        // The categories are laid out in a grid of 3 columns.
        mPopupRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // Focusable is true, and the background is set on the next line, so touches outside the
        // popup and the back key dismiss it and fire the dismiss listener.
        popupWindow = new PopupWindow(popupWindowCurrentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.AppTheme_PopupWindowStyle);
        popupWindow.showAsDropDown(mTabLayout, 0, 0);
        // Resetting flag here keeps openWin in step however the popup was closed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                flag = false;
                mDownImg.animate().setDuration(300).rotation(0);
            }
        });

        // Attaches the shared adapter, which already holds the categories if the request has
        // finished.
        mPopupRecyclerview.setAdapter(popWinAdapter);
    }

    /**
     * Window透明度设置
     *
     * @param bgAlpha 透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Assumes the fragment's context is an Activity. Changing lp.alpha changes the opacity of
        // the whole window.
        Window window = ((Activity) getContext()).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) getContext()).getWindow().setAttributes(lp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_find_v2;
    }
}
