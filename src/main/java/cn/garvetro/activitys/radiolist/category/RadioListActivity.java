/*
 * Shows a list of radio stations for one category. The title and toolbar come from the radio type
 * passed to start, and the list itself is a RadioListFragment added into radio_list_container.
 * onCreate binds views and registers one listener with both the playlist manager and the player
 * status source, so the bottom player image refreshes when the playlist changes. onDestroy removes
 * that listener from both. When the type is the cached province or the local-station type, the
 * title is rebuilt from the cached city or province, and a local-radio open is tracked.
 */
package cn.garvetro.activitys.radiolist.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garvetro.R;
import cn.garvetro.activitys.newsearch.NewSearchActivity;
import cn.garvetro.activitys.radiolist.province.ProvinceRadioListActivity;
import cn.garvetro.base.MyActivity;
import cn.garvetro.cache.CacheAddressData;
import cn.garvetro.cache.CacheFrom;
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

import java.util.HashMap;
import java.util.Map;

public class RadioListActivity extends MyActivity {


    @BindView(R.id.title_bar)
    TextView titleBar;
    @BindView(R.id.player)
    CircleImageView mImgPlayer;
    @BindView(R.id.srp_stroke_inner)
    SimpleRoundProgress simpleRoundProgress;
    @BindView(R.id.player_v2)
    ProgressImage progressImage;
    @BindView(R.id.player_bf)
    View playerBoF;
    @BindView(R.id.qh_text_btn)
    TextView qhBtn;
    @BindView(R.id.search_go_radio)
    View searchView;

    private String mRadioType;

    private static final String RADIO_TYPE = "radio_type";

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * activity.
     */
    public static void start(Context context, String radioType) {
        Intent intent = new Intent(context, RadioListActivity.class);
        intent.putExtra(RADIO_TYPE, radioType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, not only on creation, so the circle player
        // controls are shown again on every return.
        showCircleBtnView(progressImage,simpleRoundProgress,playerBoF);
    }

    @OnClick(R.id.qh_text_btn)
    public void qhClick() {
        TrackHelperV2.track(this,"dev_bdt_change_city_btn_clicked");
        ProvinceRadioListActivity.start(this);
    }

    @OnClick(R.id.search_go_radio)
    public void searchGo() {
        TrackHelperV2.track(this,"dev_sst_search_clicked");
        // The search event carries the current radio type under "name". The search screen then
        // opens with an empty keyword, size 6 and "home" as its origin.
        Map<String, Object> map = new HashMap<>();
        map.put("name", mRadioType);
        TrackHelperV2.track(this, "radio_class_list_right_top_search_click", map);
        Intent intent = new Intent(this, NewSearchActivity.class);
        intent.putExtra("keyword", "");
        intent.putExtra("size", 6);
        intent.putExtra("from", "home");
        startActivity(intent);
    }

    protected int contentView() {
        return R.layout.activity_radio_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView());
        // Binding has to come before the listener registration and updateBottomPlayerView, because
        // both use progressImage. initView also needs titleBar, qhBtn and searchView to be bound.
        ButterKnife.bind(this);
        ThemeUtil.setStatusBarTransparent(this, true, false);
        // mPlayListChangeListener is an instance field, so it already exists when onCreate
        // registers it. The same object is registered with both managers and is removed from both
        // in onDestroy.
        MediaPlayManager.getInstance().registerPlaylistListener(mPlayListChangeListener);
        FmPlayerManagerContext.getInstance().addPlayerStatusListener(mPlayListChangeListener);
        updateBottomPlayerView();
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaPlayManager.getInstance().unRegisterPlaylistListener(mPlayListChangeListener);
        FmPlayerManagerContext.getInstance().removePlayerStatusListener(mPlayListChangeListener);
    }

    protected void initView(Bundle savedInstanceState) {
        mRadioType = getIntent().getStringExtra(RADIO_TYPE);
        titleBar.setText(mRadioType);
        String local = CacheAddressData.getCity();
        String localProvince = CacheAddressData.getProvince();
        // getProvince gives "" when no province is cached.
        if (localProvince.equals(mRadioType)) {
            // The city takes priority over the province. A cached city has 市 or 自治州 removed;
            // otherwise the province has 省 or 自治州 removed. The remainder is prefixed to the title,
            // so the city "A市" gives "A本地电台". With neither cached, the title keeps the radio type.
            if (!TextUtils.isEmpty(local)) {
                local = local.replaceAll("市|自治州", "");
                titleBar.setText(local + "本地电台");
            } else if (!TextUtils.isEmpty(localProvince)) {
                local = localProvince.replaceAll("(省)|(自治州)", "");
                titleBar.setText(local + "本地电台");
            }
            TrackHelperV2.track(this, "local_radio_open_count");
            // Records in the static CacheFrom.localRadioFrom that the local list was opened; the
            // value stays until something overwrites it.
            CacheFrom.localRadioFrom = "local_radio_list";
        }
        // The local-station type shows the change-city button in place of search and builds the
        // title the same way as the province case.
        if ("本地台".equals(mRadioType)) {
            qhBtn.setVisibility(View.VISIBLE);
            searchView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(local)) {
                local = local.replaceAll("市|自治州", "");
                titleBar.setText(local + "本地电台");
            } else if (!TextUtils.isEmpty(localProvince)) {
                local = localProvince.replaceAll("(省)|(自治州)", "");
                titleBar.setText(local + "本地电台");
            }
            TrackHelperV2.track(this, "local_radio_open_count");
            CacheFrom.localRadioFrom = "local_radio_list";
        }
        // The fragment is added only on first creation; one restored from saved state is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.radio_list_container,
                    RadioListFragment.newInstance(mRadioType)).commitAllowingStateLoss();
        }
    }


    @OnClick(R.id.img_back)
    public void backClick() {
        finish();
    }

    private SimplePlayListChangeListener mPlayListChangeListener = new SimplePlayListChangeListener() {
        @Override
        protected void onPlayListChanged() {
            updateBottomPlayerView();
        }
    };

    /**
     * 更新底部bar
     */
    private void updateBottomPlayerView() {
        // Loads the last played item's cover from CachePreviousPlayData, showing ic_default_player
        // as the placeholder.
        BaseBitmap.displayLoad(mActivity, progressImage, CachePreviousPlayData.getPlayerImage(),
                R.mipmap.ic_default_player);
    }
}
