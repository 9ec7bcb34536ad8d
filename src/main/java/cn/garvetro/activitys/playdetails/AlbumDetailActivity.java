/*
 * Shows the detail page of one audio album: a header with cover, title, intro, episode count and
 * play count, above a pager with an intro tab and a program-list tab. The launchers put the album
 * id, an album type and a source tag into the intent. onCreate reads them and picks a loader:
 * either the Ximalaya batch-album request or the app's own famous-book detail request. A
 * successful loader passes the first returned item to showHeadView and then to initFragment, which
 * builds the tab fragments and keeps the radio group and the ViewPager in step. Famous-book mode
 * builds only the intro tab.
 */
package cn.garvetro.activitys.playdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.garvetro.R;
import cn.garvetro.base.MyActivity;
import cn.garvetro.base.MyApplication;
import cn.garvetro.cache.CachePreviousPlayData;
import cn.garvetro.entitiy.FamousBookBean;
import cn.garvetro.http.HttpBo;
import cn.garvetro.http.MyResultCallBack;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.track.TrackHelperV2;
import cn.garvetro.utils.NumberUtils;
import cn.garvetro.utils.ToastUtil;

import com.android.baseLib.bitmap.BaseBitmap;
import com.android.baseLib.http.Result;
import com.android.baseLib.util.PrintLogUtil;
import com.android.baseLib.view.FindViewId;
import com.android.baseLib.view.RadiusImageView;
import com.jaeger.library.StatusBarUtil;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.BatchAlbumList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumDetailActivity extends MyActivity implements ViewPager.OnPageChangeListener {
    @FindViewId(id = R.id.img_bg)
    private ImageView imgBg;
    @FindViewId(id = R.id.img_logo)
    private RadiusImageView logoImg;
    @FindViewId(id = R.id.tv_title_name)
    private TextView titleNameTv;
    @FindViewId(id = R.id.tv_intro)
    private TextView introTv;
    @FindViewId(id = R.id.tv_track_count)
    private TextView trackCountTv;
    @FindViewId(id = R.id.tv_play_number)
    private TextView playNumberTv;

    @FindViewId(id = R.id.viewpager)
    private ViewPager viewPager;
    @FindViewId(id = R.id.option)
    private RadioGroup radioGroup;
    /**
     * Backing list for MyAdapter. initFragment appends the intro fragment at index 0 and, outside
     * famous-book mode, the program fragment at index 1, matching the page numbers the radio
     * buttons use.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private AlbumIntroFragment mIntroFragment;
    private AlbumProgramFragment mProgramFragment;
    private FamousBookSecFragment mFamousBookSecFragment;
    private String albumId;
    /**
     * Cover URL of the loaded album or book, set by whichever loader succeeds, just before the
     * header is drawn.
     */
    private String albumCover = "";

    //判断是否为名著播放
    private boolean isFamousBook = false;


    /**
     * Opens the page with an empty album type, so onCreate takes the Ximalaya album path and no
     * from extra is set.
     */
    public static void startAlbumDetailActivity(Context mActivity, String id) {
        startAlbumDetailActivity(mActivity, id, "");
    }


    /**
     * Delegates to the four-argument starter with an empty album type and puts this method's third
     * argument into the from extra, which initFragment later hands to the program tab.
     */
    public static void startAlbumDetailActivity2(Context mActivity, String id, String albumType) {
        startAlbumDetailActivity(mActivity, id, "", albumType);
    }

    /**
     * Same delegation as startAlbumDetailActivity2, but through the push starter, which adds
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startAlbumDetailActivityPush(Context mActivity, String id, String albumType) {
        startAlbumDetailActivityPush(mActivity, id, "", albumType);
    }

    /**
     * @param albumType 名著专辑类型
     */
    public static void startAlbumDetailActivity(Context mActivity, String id, String albumType) {
        Intent intent = new Intent(mActivity, AlbumDetailActivity.class);
        // The concatenation turns a null id into the string "null" instead of leaving the extra
        // missing.
        intent.putExtra("intent_id", "" + id);
        intent.putExtra("intent_album_type", albumType);
        mActivity.startActivity(intent);
    }

    public static void startAlbumDetailActivity(Context mActivity, String id, String albumType, String from) {
        Intent intent = new Intent(mActivity, AlbumDetailActivity.class);
        intent.putExtra("intent_id", "" + id);
        intent.putExtra("from", from);
        intent.putExtra("intent_album_type", albumType);
        mActivity.startActivity(intent);
    }

    public static void startAlbumDetailActivityPush(Context mActivity, String id, String albumType, String from) {
        Intent intent = new Intent(mActivity, AlbumDetailActivity.class);
        intent.putExtra("intent_id", "" + id);
        intent.putExtra("from", from);
        intent.putExtra("intent_album_type", albumType);
        // Android needs NEW_TASK to start an activity from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Page-view event tagged with the app version. The second event records playSource, which
        // onDestroy resets to "recommend" when the page closes.
        Map<String, Object> track = new HashMap<>(1);
        track.put("ab", MyApplication.AppVersion);
        TrackHelperV2.track(this, "find_page_album_list_page_pv_uv", track);
        Map<String, Object> user_new_play_count = new HashMap<>();
        user_new_play_count.put("from_s", MyApplication.playSource);
        // 用户开启一次新的播放行为
        TrackHelperV2.track(this, "User_new_play_count", user_new_play_count);

        setContentView(R.layout.activity_album_detail);
        StatusBarUtil.setDarkMode(mActivity);
        albumId = getIntent().getStringExtra("intent_id");
        PrintLogUtil.log("<<AlbumId>>" + albumId);
        String name = getIntent().getStringExtra("intent_album_type");// 名著audibook判断
        // Only the exact value "famous_book" switches to famous-book mode. A missing type or any
        // other value keeps the album path.
        if (name != null) {
            isFamousBook = name.equals("famous_book");
        }
        if (!isFamousBook) {
            initData(albumId);
        } else {
            initFamousData(albumId);
        }
    }

    @Override
    protected void onDestroy() {
        // 用户退出播放页面
        MyApplication.playSource = "recommend";
        super.onDestroy();
    }

    private void initData(String id) {
        Map<String, String> map = new HashMap<String, String>();
        //传递专辑ID
        map.put("ids", "" + id);
        // Asks the Ximalaya open SDK for album metadata by id. Only the first album in the
        // response is used.
        CommonRequest.getBatch(map, new IDataCallBack<BatchAlbumList>() {
            @Override
            public void onSuccess(BatchAlbumList batchAlbumList) {
                // An empty list leaves the header blank and builds no tabs, with no message; only
                // onError shows the failure toast.
                if (batchAlbumList.getAlbums().size() > 0) {
                    Album album = batchAlbumList.getAlbums().get(0);
                    // 记录专辑播放量
                    CachePreviousPlayData.AlbumPlayCount = album.getPlayCount();
                    albumCover = album.getCoverUrlLarge();
                    // The play count is formatted through NumberUtils.numberCount. The "" +
                    // prefixes turn null title, intro or count fields into the text "null".
                    showHeadView(albumCover
                            , "" + NumberUtils.numberCount(album.getPlayCount())
                            , "" + album.getAlbumTitle()
                            , "" + album.getAlbumIntro()
                            , "" + album.getIncludeTrackCount());
                    // Passes the raw intro. initFragment's "" + turns a null intro into "null",
                    // which AlbumIntroFragment treats as having no intro.
                    initFragment(album.getAlbumIntro(), "" + album.getIncludeTrackCount(), "" + album.getId());
                }
            }

            @Override
            public void onError(int i, String s) {
                ToastUtil.show("数据获取失败");
            }
        });
    }

    /**
     * 名著播放 显示
     */
    private void initFamousData(final String id) {
        HttpBo.getFamousBookDetail(id, new MyResultCallBack() {
            @Override
            public void onResultSuccess(int tag, Result result) {
                // A failed result or an empty list does nothing here, so the header and tabs stay
                // empty.
                if (result.isSuccess()) {
                    List<FamousBookBean> familyLists = result.getListObj(FamousBookBean.class);
                    if (familyLists.size() > 0) {
                        // Only the first book is used. Its watch_num fills the play-count slot and
                        // chapter_num fills the episode-count slot, the same slots the album path
                        // fills.
                        albumCover = familyLists.get(0).getImage();
                        showHeadView(albumCover
                                , "" + NumberUtils.numberCount(familyLists.get(0).getWatch_num())
                                , familyLists.get(0).getName()
                                , familyLists.get(0).getDesc()
                                , "" + familyLists.get(0).getChapter_num());
                        initFragment(familyLists.get(0).getDesc(), "" + familyLists.get(0).getChapter_num(), "" + familyLists.get(0).getId());
                    }
                }
            }
        });
    }

    private void showHeadView(String cover, String number, String name, String describe, String countNum) {
        // The same cover URL is loaded twice: blurred as the background and plain as the logo,
        // where ic_bg_gray_loadfail shows if loading fails.
        BaseBitmap.showBlurTransformation(mActivity, imgBg, cover);
        playNumberTv.setText(number);
        BaseBitmap.displayLoad(mActivity, logoImg, cover, R.mipmap.ic_bg_gray_loadfail);
        titleNameTv.setText(name);

        introTv.setText(describe);
        // For example, countNum "12" gives "共12集".
        trackCountTv.setText("共" + countNum + "集");
    }


    /**
     * Expects a single call after data arrives, because each call appends fragments to
     * fragmentList again.
     */
    private void initFragment(String intro, String trackCount, String albumId) {
        mIntroFragment = new AlbumIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_intro", "" + intro);
        mIntroFragment.setArguments(bundle);
        fragmentList.add(mIntroFragment);

        if (!isFamousBook) {
            mProgramFragment = new AlbumProgramFragment();
            Bundle trackCountBundle = new Bundle();
            trackCountBundle.putString("intent_track_count", trackCount);
            trackCountBundle.putString("intent_id", "" + albumId);
            // This is null when the page was opened through the two- or three-argument starters,
            // since those set no from extra.
            trackCountBundle.putString("from", getIntent().getStringExtra("from"));
            mProgramFragment.setArguments(trackCountBundle);
            mProgramFragment.setXmPlayerManager(xmPlayerManager);
            fragmentList.add(mProgramFragment);
        }

        // The listener is attached before check, so checking rb_program runs it. The pager has no
        // adapter at that point, so ViewPager ignores that setCurrentItem, and the explicit
        // setCurrentItem(1) below is what selects the page.
        radioGroup.setOnCheckedChangeListener(mCheckChangedListener);
        radioGroup.check(R.id.rb_program);

        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(this);
        // The limit equals the number of radio buttons, so every tab stays alive and switching
        // tabs does not recreate fragments.
        viewPager.setOffscreenPageLimit(radioGroup.getChildCount());
        viewPager.setCurrentItem(1);
    }

    private RadioGroup.OnCheckedChangeListener mCheckChangedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Maps each button to its page index, and onPageSelected does the reverse. The
            // back-and-forth stops because checking the already-checked id, or selecting the
            // current page, triggers no further callback.
            switch (checkedId) {
                case R.id.rb_intro:
                    viewPager.setCurrentItem(0, true);
                    break;
                case R.id.rb_program:
                    viewPager.setCurrentItem(1, true);
                    break;
            }
        }
    };

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Mirrors the page the user swiped to onto the radio group, so swipes and button taps stay
        // in step.
        switch (position) {
            case 0:
                radioGroup.check(R.id.rb_intro);
                break;
            case 1:
                radioGroup.check(R.id.rb_program);
                break;
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Double-brace initialisation builds an anonymous ArrayMap subclass holding the album id.
        // The event is sent on every resume, so returning from another screen logs it again.
        TrackHelper.track(this, "album_detail_show", new ArrayMap<String, Object>() {{
            put("albumId", albumId);
        }});
    }

    private class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            // Serves fragments straight from fragmentList, so page order is the order in which
            // initFragment appended them.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            return super.instantiateItem(container, position);

        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
            // so it destroys and re-instantiates all pages instead of keeping the current ones.
            return POSITION_NONE;
        }

    }
}
