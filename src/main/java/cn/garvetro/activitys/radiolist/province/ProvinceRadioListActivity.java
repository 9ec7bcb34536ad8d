/*
 * Shows radio lists by province, one swipeable page per province, with a tab strip and a drop-down
 * picker that both move the pager. onCreate inflates and binds the views, registers a playlist and
 * player-status listener, then runs initView, initListener and initData in that order. initData
 * requests the province list, and on success initProvincePage fills the name list, the tab strip
 * and the pager from the same list. Index i therefore means the same province in the picker, the
 * tabs and the pages. Tab clicks and picker taps write selectedIndex, which the picker reads when
 * it opens. The listener added in onCreate is removed in onDestroy, and playlist changes refresh
 * the bottom player artwork.
 */
package cn.garvetro.activitys.radiolist.province;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garvetro.R;
import cn.garvetro.activitys.broadcast.ProvinceSelectedPop;
import cn.garvetro.activitys.newsearch.NewSearchActivity;
import cn.garvetro.activitys.radiolist.category.RadioListFragment;
import cn.garvetro.base.MyActivity;
import cn.garvetro.base.MyApplication;
import cn.garvetro.cache.CacheAddressData;
import cn.garvetro.cache.CacheFrom;
import cn.garvetro.cache.CachePreviousPlayData;
import cn.garvetro.http.newland.radio.RadioRemoteDataSource;
import cn.garvetro.http.newland.radio.RadioRemoteDataSourceImp;
import cn.garvetro.http.newland.radio.bean.CategoryBean;
import cn.garvetro.player.FmPlayerManagerContext;
import cn.garvetro.player.manager.MediaPlayManager;
import cn.garvetro.player.xmly.SimplePlayListChangeListener;
import cn.garvetro.track.TrackHelperV2;
import cn.garvetro.utils.ThemeUtil;
import cn.garvetro.view.CircleImageView;
import cn.garvetro.view.SimpleRoundProgress;
import cn.garvetro.view.yumi.ProgressImage;

import com.android.baseLib.bitmap.BaseBitmap;
import com.android.baseLib.view.SimpleFragmentPagerAdapter;
import com.belrivel.http.remote.ResponseCallback;
import com.belrivel.http.remote.bean.ServerResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import retrofit2.Call;

public class ProvinceRadioListActivity extends MyActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTop;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.ll_selectedchannel)
    LinearLayout selectedChannelView;

    /**
     * Created in initView; its tag index is used directly as a pager position, which works because
     * both come from the same province list.
     */
    private ProvinceSelectedPop mProSelectedPop;
    /**
     * Filled only by initProvincePage, so it stays empty until the request succeeds, and opening
     * the picker before then shows no provinces.
     */
    private List<String> mProvinceNameList = new ArrayList<>();
    /**
     * Starts at 0, which matches the pager's first page after its adapter is set.
     */
    private int selectedIndex = 0;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.player)
    CircleImageView mImgPlayer;
    @BindView(R.id.player_v2)
    ProgressImage progressImage;
    @BindView(R.id.player_bf)
    View playerBoF;
    @BindView(R.id.srp_stroke_inner)
    SimpleRoundProgress simpleRoundProgress;
    private RadioRemoteDataSource radioRemoteDataSource = RadioRemoteDataSourceImp.getInstance();


    public static void start(Context from) {
        from.startActivity(new Intent(from, ProvinceRadioListActivity.class));
    }

    protected int contentView() {
        return R.layout.activity_province_radio_list;
    }

    /**
     * Called from onCreate after ButterKnife.bind, so every bound view field is already non-null
     * here.
     */
    protected void initView(Bundle savedInstanceState) {
        updateBottomPlayerView();

        mProSelectedPop = new ProvinceSelectedPop(mActivity);
        mProSelectedPop.setmTagListener(new ProvinceSelectedPop.TagOnClickListener() {
            @Override
            public void OnTagClick(int tagIndex, String name) {
                // Records the choice before moving the pager so the picker marks this province the
                // next time it opens.
                selectedIndex = tagIndex;
                vpContent.setCurrentItem(tagIndex);
                mProSelectedPop.dismiss();
            }

            @Override
            public void OnDismissClick() {
                mProSelectedPop.dismiss();
            }
        });
        selectedChannelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list and index are passed on every open rather than once, so the picker sees
                // the names loaded after initView ran.
                mProSelectedPop.setProvinceNameList(mProvinceNameList, selectedIndex);
                mProSelectedPop.showAsDropDown(rlTop, 0, 0);

            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, not only at creation, so the circular player views are refreshed
        // whenever the screen returns to the front.
        showCircleBtnView(progressImage, simpleRoundProgress, playerBoF);

        BaseBitmap.displayLoad(mActivity, progressImage, CachePreviousPlayData.getPlayerImage(), R.mipmap.ic_default_player);

    }

    @OnClick(R.id.search_go_radio)
    public void searchGo() {
        TrackHelperV2.track(ProvinceRadioListActivity.this, "dev_sst_search_clicked");
        Intent intent = new Intent(ProvinceRadioListActivity.this, NewSearchActivity.class);
        intent.putExtra("keyword", "");
        intent.putExtra("size", 6);
        intent.putExtra("from", "home");
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Written on every resume because the field is shared static state; it reads "classify"
        // while this screen is in front, and any other screen can overwrite it.
        CacheFrom.allRadioFrom = "classify";
    }

    protected void initData() {
        getProvinceList();
    }

    protected void initListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks each id up
        // under the decor view and fails on a missing required view.
        setContentView(contentView());
        ButterKnife.bind(this);
        ThemeUtil.setStatusBarTransparent(this, true, false);
        ///注册播放器播放状态监听

        MediaPlayManager.getInstance().registerPlaylistListener(mPlayListChangeListener);
        // The same listener instance goes to both managers, and onDestroy must remove exactly that
        // instance from each.
        FmPlayerManagerContext.getInstance().addPlayerStatusListener(mPlayListChangeListener);
        initView(savedInstanceState);
        initListener();
        initData();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaPlayManager.getInstance().unRegisterPlaylistListener(mPlayListChangeListener);
        FmPlayerManagerContext.getInstance().removePlayerStatusListener(mPlayListChangeListener);
    }

    /**
     * As a field initializer it is assigned during construction, before onCreate registers it, so
     * the registration never receives null.
     */
    private SimplePlayListChangeListener mPlayListChangeListener = new SimplePlayListChangeListener() {

        @Override
        protected void onPlayListChanged() {
            updateBottomPlayerView();
        }
    };
    //更新底部播放器信息
    private void updateBottomPlayerView() {
        // Returns without doing anything off the main thread, so a playlist callback delivered on
        // a background thread leaves the artwork unchanged.
        if (Looper.myLooper() != Looper.getMainLooper()) return;
        BaseBitmap.displayLoad(mActivity, mImgPlayer, CachePreviousPlayData.getPlayerImage(), R.mipmap.ic_default_player);
    }
    private void getProvinceList() {
        radioRemoteDataSource.getProvinceList(CacheAddressData.getProvince(),
                new ResponseCallback<List<CategoryBean>>() {

                    @Override
                    public void onStart(Call call) {
                        // Gives the in-flight call to the activity's call manager.
                        getCallManager().add(call);
                    }

                    @Override
                    public void onSuccess(List<CategoryBean> data) {

                        initProvincePage(data);
                    }

                    @Override
                    public void onNetError(String error) {

                    }

                    @Override
                    public void onNetError(String error, Call<ServerResponse<List<CategoryBean>>> call) {
                        // Keeps only the URL path for the tracking event; for a request to
                        // /radio/list?area=1 the logged url is /radio/list.
                        String api_url = call.request().url().url().getPath();
                        Map<String, Object> params = new HashMap<>();
                        params.put("url", api_url);
                        params.put("err", error);
                        TrackHelperV2.track(MyApplication.getContext(), "dev_api_request_fail", params);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Each CategoryBean produces one name, one tab and one fragment, in list order. An empty list
     * gives no tabs and an empty pager.
     */
    private void initProvincePage(List<CategoryBean> mlistProvince) {
        // Cleared first so a repeated successful load replaces the names instead of appending
        // duplicates.
        mProvinceNameList.clear();
        for (CategoryBean bean : mlistProvince) {

            mProvinceNameList.add(bean.getName());
        }
        magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new IndicatorAdapter(mlistProvince));

        magicIndicator.setNavigator(commonNavigator);
        // Binds the strip to the pager, so swiping moves the indicator and tab clicks move the
        // pages.
        ViewPagerHelper.bind(magicIndicator, vpContent);
        List<SimpleFragmentPagerAdapter.SimplePagerBean> mPagerBeans = new ArrayList<>();
        for (CategoryBean bean : mlistProvince) {
            // Each page is built from the province name alone, so two provinces with the same name
            // get identical pages.
            RadioListFragment mpageFragment = RadioListFragment.newInstance(bean.getName());
            SimpleFragmentPagerAdapter.SimplePagerBean mPagerBean = new SimpleFragmentPagerAdapter.SimplePagerBean(mpageFragment, bean.getName());
            mPagerBeans.add(mPagerBean);
        }
        SimpleFragmentPagerAdapter mPagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), mPagerBeans);
        vpContent.setAdapter(mPagerAdapter);

    }


    @OnClick(R.id.img_back)
    public void backClick() {
        finish();
    }


    private class IndicatorAdapter extends CommonNavigatorAdapter {

        /**
         * Holds the same list instance that built the pages, so the tab count equals the page
         * count.
         */
        private List<CategoryBean> provinceList;

        public IndicatorAdapter(List<CategoryBean> mlistProvince) {
            provinceList = mlistProvince;
        }

        @Override
        public int getCount() {
            // A null list yields zero tabs instead of throwing.
            return provinceList == null ? 0 : provinceList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);

            // The navigator asks only for indexes below getCount, so get(index) stays in range.
            simplePagerTitleView.setText(provinceList.get(index).getName());
            simplePagerTitleView.setNormalColor(Color.parseColor("#A8A8A8"));
            simplePagerTitleView.setSelectedColor(Color.parseColor("#FA4B48"));
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the index captured for this tab; updating selectedIndex keeps the
                    // drop-down picker in step with tab clicks.
                    selectedIndex = index;
                    vpContent.setCurrentItem(index);
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            linePagerIndicator.setMode(1);
            linePagerIndicator.setRoundRadius(10);
            linePagerIndicator.setColors(Color.parseColor("#FA4B48"));
            return linePagerIndicator;
        }
    }
}
