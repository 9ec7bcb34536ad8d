/*
 * Shows two favourite lists, stations and albums, as pages of a ViewPager kept in step with a
 * two-button RadioGroup: checking a button moves the pager, and selecting a page checks the
 * matching button. onCreate sets the labels and hides the storage line, then initView reads the
 * current playing track's id and passes it to the station page as an argument. The title-bar edit
 * button forwards to whichever listener the setters registered for the visible page. The round
 * player button is refreshed on each onStart.
 */
package cn.garvetro.activitys.mylisten;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.garvetro.R;
import cn.garvetro.activitys.mylisten.collect.CollectAlbumFragment;
import cn.garvetro.activitys.mylisten.collect.CollectStationFragment;
import cn.garvetro.base.MyActivity;
import cn.garvetro.cache.CachePreviousPlayData;
import cn.garvetro.view.CircleImageView;
import cn.garvetro.view.SimpleRoundProgress;

import com.android.baseLib.bitmap.BaseBitmap;
import com.android.baseLib.view.FindViewId;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏列表
 */

public class CollectActivity extends MyActivity implements ViewPager.OnPageChangeListener {
    @FindViewId(id = R.id.title)
    private TextView titleTv;
    @FindViewId(id = R.id.memory_size)
    private TextView memorySizeTv;
    @FindViewId(id = R.id.option)
    private RadioGroup radioGroup;
    @FindViewId(id = R.id.bc_station_rb)
    private RadioButton radioRb;
    @FindViewId(id = R.id.album_rb)
    private RadioButton albumRb;
    @FindViewId(id = R.id.viewpager)
    private ViewPager viewPager;
    @FindViewId(id = R.id.tv_edit)
    private TextView editTv;
    @FindViewId(id = R.id.srp_stroke_inner)
    private SimpleRoundProgress mSimpleRoundProgress;
    @FindViewId(id = R.id.player)
    private CircleImageView playerImg;

    private CollectStationFragment mCollectionStationFragment;
    private CollectAlbumFragment mCollectionAlbumFragment;
    private OnEditClickListener myEditListener;
    private OnRadioClickListener myRadioEditListener;
    /**
     * Empty until showPlayBtn finds playback running; initView copies it into the station page's
     * arguments, so the copy is taken once, when the activity is created.
     */
    private String playRadioId = "";

    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        titleTv.setText("我的收藏");
        radioRb.setText("广播");
        albumRb.setText("专辑");
        memorySizeTv.setVisibility(View.GONE);

        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        showCircleBtnView(playerImg, mSimpleRoundProgress);
    }

    private void initView() {
        // Must run before the bundle is built: it fills playRadioId through showPlayBtn, and a
        // later change to the field does not reach the arguments.
        initBtnView();

        radioGroup.setOnCheckedChangeListener(mCheckChangedListener);
        mCollectionStationFragment = new CollectStationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_radio_id", "" + playRadioId);
        mCollectionStationFragment.setArguments(bundle);
        mCollectionAlbumFragment = new CollectAlbumFragment();
        fragmentList.add(mCollectionStationFragment);
        fragmentList.add(mCollectionAlbumFragment);
        // Runs before the adapter is set, so it mainly marks the station button; the pager itself
        // starts on page 0.
        radioGroup.check(R.id.bc_station_rb);

        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(this);
        // Uses the group's child count as the limit, so when the group holds only the two buttons
        // both pages stay created while the other is shown.
        viewPager.setOffscreenPageLimit(radioGroup.getChildCount());

        editTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 1 (albums) goes to the edit listener with the index, and page 0 (stations)
                // to the radio listener; with no listener set for the visible page, the tap does
                // nothing.
                int currentItem = viewPager.getCurrentItem();
                if (myEditListener != null && currentItem == 1) {
                    myEditListener.onEditListener(currentItem);
                }
                if (myRadioEditListener != null && currentItem == 0) {
                    myRadioEditListener.onEditRadioListener();
                }
            }
        });
    }

    private void initBtnView() {
        String playerImage = CachePreviousPlayData.getPlayerImage();
        BaseBitmap.displayLoad(mActivity, playerImg, playerImage, R.mipmap.ic_default_player);

        showPlayBtn();
    }

    private void showPlayBtn() {
        // Only while playing: the track at the player's current index is read from the common
        // track list, and its data id, as text, becomes playRadioId; otherwise the field keeps its
        // empty value.
        if (xmPlayerManager.isPlaying()) {
            int currentIndex = xmPlayerManager.getCurrentIndex();
            Track track = (Track) xmPlayerManager.getCommonTrackList().getTracks().get(currentIndex);
            playRadioId = "" + track.getDataId();
        }
    }

    private RadioGroup.OnCheckedChangeListener mCheckChangedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.bc_station_rb:
                    viewPager.setCurrentItem(0, true);
                    break;
                case R.id.album_rb:
                    viewPager.setCurrentItem(1, true);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                radioGroup.check(R.id.bc_station_rb);
                break;
            case 1:
                radioGroup.check(R.id.album_rb);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    //接口
    public interface OnEditClickListener {
        void onEditListener(int current);
    }

    public interface OnRadioClickListener {
        void onEditRadioListener();
    }

    public void setOnEditClickListener(OnEditClickListener listener) {
        myEditListener = listener;
    }

    public void setMyRadioEditListener(OnRadioClickListener listener) {
        this.myRadioEditListener = listener;
    }

    /**
     * Serves the pages straight from fragmentList, which initView fills before the adapter is set,
     * so getCount is 2 from the first layout.
     */
    private class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int Position) {
            return super.instantiateItem(container, Position);
        }

        /**
         * POSITION_NONE makes any notifyDataSetChanged treat every page as changed, so the pager
         * destroys and re-instantiates all of them.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
