/*
 * Shows a five-column grid of category entries, each opening a scheme link when tapped. On create
 * it first tries the JSON list cached in SPUtil. Only when that cache is empty or fails to parse
 * does it request the list from the radio data source, and a pull-to-refresh always requests it
 * again. A successful response replaces the list contents, redraws the grid, stops the spinner and
 * writes the response back to the cache. The field radioTypeBeanList is shared by the adapter and
 * the click handler, so grid positions index straight into it.
 */
package cn.garvetro.activitys;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garvetro.R;
import cn.garvetro.activitys.adapter.CategoryMoreAdapter;
import cn.garvetro.cache.SPUtil;
import cn.garvetro.http.NoCacheCallback;
import cn.garvetro.http.newland.radio.RadioRemoteDataSource;
import cn.garvetro.http.newland.radio.RadioRemoteDataSourceImp;
import cn.garvetro.http.newland.radio.bean.GetHomeConfigBean;
import cn.garvetro.track.TrackHelperV2;
import cn.garvetro.utils.ThemeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class CategoryMoreActivity extends AppCompatActivity {

    @BindView(R.id.swipe_refreshlayout)
    SwipeRefreshLayout mSwipeRef;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private CategoryMoreAdapter categoryMoreAdapter;
    private RadioRemoteDataSource radioRemoteDataSource;

    /**
     * Backing list for the grid. Item clicks look up entries here by adapter position, so every
     * update also hands this same list to the adapter.
     */
    private List<GetHomeConfigBean.RadioTypeBean> radioTypeBeanList;
    private boolean isLoadCacheData = false;   //是否已加载缓存数据

    /**
     * The data source is a shared singleton and the list starts empty, so the adapter built in
     * initView has a non-null list before any data arrives.
     */
    public CategoryMoreActivity() {
        radioRemoteDataSource = RadioRemoteDataSourceImp.getInstance();
        radioTypeBeanList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeUtil.setStatusBarTransparent(this, true, false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_more);
        ButterKnife.bind(this);

        initView();
        mSwipeRef.setColorSchemeColors(Color.parseColor("#FF6F6D"));
        // The spinner stays on until either the cache is applied or the network callback turns it
        // off.
        mSwipeRef.setRefreshing(true);
        String categoryMoreCacheData = SPUtil.getCategoryMoreCacheData();
        if (!TextUtils.isEmpty(categoryMoreCacheData) && !isLoadCacheData) {
            try {
                // Replaces the list reference with the parsed one, and the adapter is then pointed
                // at it so the grid and clicks use the same list. Any parse failure, such as
                // malformed JSON, falls through to a network request instead.
                radioTypeBeanList = new Gson().fromJson(categoryMoreCacheData, new TypeToken<List<GetHomeConfigBean.RadioTypeBean>>() {}.getType());
                isLoadCacheData = true;
                categoryMoreAdapter.setNewData(radioTypeBeanList);
                mSwipeRef.setRefreshing(false);
            } catch (Exception e) {
                initData();
            }
        } else {
            // No usable cache, so fetch from the network and leave the spinner running until the
            // callback.
            initData();
        }

        initListener();
        TrackHelperV2.track(this, "dev_home_r_more_page_show");
    }

    private void initView() {
        categoryMoreAdapter = new CategoryMoreAdapter(radioTypeBeanList);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        mRecyclerView.setAdapter(categoryMoreAdapter);
    }

    /**
     * Requests the category list for this app version and the platform "android". On success it
     * copies the items into the existing list rather than reassigning it, so the adapter and click
     * handler keep sharing one object, and the serialized response becomes the next launch's
     * cache. Errors are ignored once the activity is finishing, so no toast appears after the
     * screen closes.
     */
    private void initData() {
        radioRemoteDataSource.getCategoryMoreList(GetVersion(), "android", new NoCacheCallback<List<GetHomeConfigBean.RadioTypeBean>>() {
            @Override
            public void onNetSuccess(List<GetHomeConfigBean.RadioTypeBean> radioTypeBeans) {
                radioTypeBeanList.clear();
                radioTypeBeanList.addAll(radioTypeBeans);
                categoryMoreAdapter.setNewData(radioTypeBeanList);
                mSwipeRef.setRefreshing(false);
                SPUtil.setCategoryMoreCacheData(new Gson().toJson(radioTypeBeans));
            }

            @Override
            public void onNetError(String error) {
                if (!isFinishing()) {
                    Toast.makeText(CategoryMoreActivity.this, "网络错误，请求失败", Toast.LENGTH_SHORT).show();
                    mSwipeRef.setRefreshing(false);
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart(Call call) {

            }
        });
    }

    private void initListener() {
        mSwipeRef.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });

        if (categoryMoreAdapter != null) {
            categoryMoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position comes from the adapter, which holds radioTypeBeanList, so the
                    // index is valid for this list. The tapped item's title is tracked before
                    // navigating to its scheme.
                    GetHomeConfigBean.RadioTypeBean radioTypeBean = radioTypeBeanList.get(position);
                    Map<String, Object> map = new HashMap<>();
                    map.put("title", radioTypeBean.getName());
                    TrackHelperV2.track(CategoryMoreActivity.this, "dev_home_r_more_func_tap", map);
                    SchemeManager.getInstance().jumpTo(view.getContext(), radioTypeBean.getScheme());
                }
            });
        }
    }

    @OnClick(R.id.img_back)
    public void backClick() {
        finish();
    }

    /**
     * Returns the installed versionName that is sent with the category request, or "Unknown" when
     * the package lookup fails.
     */
    public String GetVersion() {
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "Unknown";
        }
    }
}
