/*
 * Shows two tabs, stations and albums, built from the same radio type passed in the start intent
 * and differing only in the boolean given to RadioListFragment.newInstance. The page can change
 * through the top indicator, by swiping, or through the radio buttons, and onPageSelected together
 * with the radio listener keeps the pager and buttons in step. onCreate binds views, then builds
 * the pages, then attaches listeners. A playlist listener refreshes the bottom player image, and
 * onDestroy removes that listener from both player managers.
 */
package cn.garvetro.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garvetro.R;
import cn.garvetro.activitys.newsearch.NewSearchActivity;
import cn.garvetro.activitys.radiolist.category.RadioListFragment;
import cn.garvetro.base.MyActivity;
import cn.garvetro.cache.CachePreviousPlayData;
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
import com.devbrackets.android.playlistcore.data.MediaProgress;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ListenRecentlyActivity extends MyActivity implements ViewPager.OnPageChangeListener {

    /**
     * Tab titles. Index 0 and 1 must match the pager's page order and the radio buttons handled in
     * initListener.
     */
    private List<String> mClassname = new ArrayList<>();

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.option)
    RadioGroup radioGroup;
    @BindView(R.id.bc_station_rb)
    RadioButton radioRb;
    @BindView(R.id.album_rb)
    RadioButton albumRb;
    @BindView(R.id.player)
    CircleImageView mImgPlayer;
    @BindView(R.id.srp_stroke_inner)
    SimpleRoundProgress simpleRoundProgress;
    @BindView(R.id.player_v2)
    ProgressImage progressImage;
    @BindView(R.id.player_bf1)
    View playerBoF;

    /**
     * Intent extra key written by start and read twice in initProvincePage.
     */
    private static final String RADIO_TYPE = "radio_type";

    /**
     * Launches this screen with the radio type that both pages will be created with. A missing
     * extra reaches RadioListFragment as null.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, ListenRecentlyActivity.class);
        intent.putExtra(RADIO_TYPE, type);
        context.startActivity(intent);
    }

    protected int contentView() {
        return R.layout.activity_listen_recently;
    }

    protected void initView(Bundle savedInstanceState) {
        mClassname.add("电台");
        mClassname.add("专辑");
        radioRb.setText("电台");
        albumRb.setText("专辑");
        // This initial check happens before initListener attaches the checked-change listener, so
        // it does not move the pager.
        radioGroup.check(R.id.bc_station_rb);
        initProvincePage();
    }

    protected void initData() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        showCircleBtnView(progressImage, simpleRoundProgress, playerBoF);
    }

    protected void initListener() {

        vpContent.addOnPageChangeListener(this);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the buttons to pages 0 and 1. When onPageSelected checks a button, this
                // runs again and asks for the page that is already shown.
                switch (checkedId) {
                    case R.id.bc_station_rb:
                        vpContent.setCurrentItem(0, true);
                        break;
                    case R.id.album_rb:
                        vpContent.setCurrentItem(1, true);
                        break;
                }
            }
        });
    }

    @Override
    protected void ProgressFunc(MediaProgress progress) {
        super.ProgressFunc(progress);
    }

    /**
     * Opens the search screen with an empty keyword, size 6 and source "home", after tracking the
     * tap.
     */
    @OnClick(R.id.search_go_radio)
    public void searchGo() {
        TrackHelperV2.track(this, "dev_sst_search_clicked");
        Intent intent = new Intent(this, NewSearchActivity.class);
        intent.putExtra("keyword", "");
        intent.putExtra("size", 6);
        intent.putExtra("from", "home");
        startActivity(intent);
    }

    /**
     * The order matters. Views must be bound before initView uses them, and initListener runs
     * after initView so the initial radio check does not trigger a page change.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView());
        ButterKnife.bind(this);
        ThemeUtil.setStatusBarTransparent(this, true, false);
        updateBottomPlayerView();
        initView(savedInstanceState);
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener from both managers, because as an anonymous inner class it holds a
        // reference to this activity.
        MediaPlayManager.getInstance().unRegisterPlaylistListener(mPlayListChangeListener);
        FmPlayerManagerContext.getInstance().removePlayerStatusListener(mPlayListChangeListener);
    }

    /**
     * Refreshes the bottom player image whenever the playlist changes.
     */
    private SimplePlayListChangeListener mPlayListChangeListener = new SimplePlayListChangeListener() {
        @Override
        protected void onPlayListChanged() {
            updateBottomPlayerView();
        }
    };

    private void updateBottomPlayerView() {
        // Loads the cached previous-play image into the player view, with the default player icon
        // as placeholder.
        BaseBitmap.displayLoad(mActivity, progressImage, CachePreviousPlayData.getPlayerImage(),
                R.mipmap.ic_default_player);
    }

    @OnClick(R.id.img_back)
    public void backClick() {
        finish();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Builds the title navigator and the two pages. ViewPagerHelper.bind forwards pager scroll and
     * selection to the indicator, so titles follow swipes, and each title sets the page through
     * its own click listener.
     */
    private void initProvincePage() {
        magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new IndicatorAdapter(mClassname));
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, vpContent);

        List<SimpleFragmentPagerAdapter.SimplePagerBean> pagers = new ArrayList<>();
        // Both pages use the same type extra. Only the boolean argument differs: false for the
        // first tab and true for the second.
        pagers.add(new SimpleFragmentPagerAdapter.SimplePagerBean(RadioListFragment
                .newInstance(getIntent().getStringExtra(RADIO_TYPE), false), mClassname.get(0)));
        pagers.add(new SimpleFragmentPagerAdapter.SimplePagerBean(RadioListFragment
                .newInstance(getIntent().getStringExtra(RADIO_TYPE), true), mClassname.get(1)));

        SimpleFragmentPagerAdapter mSimpleFragmentPagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(),
                pagers);
        vpContent.setAdapter(mSimpleFragmentPagerAdapter);
    }

    /**
     * Keeps the radio buttons in sync after swipes or title taps. Page 0 checks the station
     * button, and any other page checks the album button.
     */
    @Override
    public void onPageSelected(int i) {
        if (i == 0) {
            radioGroup.check(R.id.bc_station_rb);
        } else {
            radioGroup.check(R.id.album_rb);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Supplies one colored title view per entry of the list it was given, plus a rounded line
     * indicator.
     */
    private class IndicatorAdapter extends CommonNavigatorAdapter {
        private List<String> list;

        public IndicatorAdapter(List<String> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            // A null list yields no titles rather than an exception.
            return list == null ? 0 : list.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            // Each title's color shifts from grey to red as its page becomes selected, and tapping
            // it jumps the pager to that index.
            SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
            simplePagerTitleView.setText(list.get(index));
            simplePagerTitleView.setNormalColor(Color.parseColor("#A8A8A8"));
            simplePagerTitleView.setSelectedColor(Color.parseColor("#FA4B48"));
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vpContent.setCurrentItem(index);
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(1);
            indicator.setRoundRadius(10.0f);
            indicator.setColors(Color.parseColor("#FA4B48"));
            return indicator;
        }
    }
}
