/*
 * Hosts the collection screen: a ViewPager with the radio-collection page at index 0 and the album
 * page at index 1, kept in step with a RadioGroup. Checking a button switches the page, and
 * onPageSelected checks the matching button back. The edit text forwards to the external
 * OnEditClickListener on the album page and toggles edit state in the radio fragment on the
 * station page. The fragment stays an EventBus subscriber from onCreateView until onDestroy, and
 * playRadio drives the shared player manager for a given Radio.
 */
package cn.garvetro.activitys.mylisten.collect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.garvetro.R;
import cn.garvetro.activitys.mylisten.collect.radiocollection.RadioCollectionFragment;
import cn.garvetro.cache.CachePreviousPlayData;
import cn.garvetro.event.EventPostParent;
import cn.garvetro.event.EventPostStatePlayManager;
import cn.garvetro.http.newland.system.AppConfigManager;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.utils.yumi.ABTest;

import com.android.baseLib.BaseApplication;
import com.android.baseLib.BaseFragment;
import com.android.baseLib.view.FindViewId;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @FindViewId(id = R.id.title)
    private TextView titleTv;
    @FindViewId(id = R.id.tv_edit)
    private TextView editTv;
    @FindViewId(id = R.id.option)
    private RadioGroup radioGroup;
    @FindViewId(id = R.id.bc_station_rb)
    private RadioButton radioRb;
    @FindViewId(id = R.id.album_rb)
    private RadioButton albumRb;
    @FindViewId(id = R.id.viewpager)
    private ViewPager viewPager;
    @FindViewId(id = R.id.img_back)
    private ImageView imgBack;
    /**
     * Backs MyAdapter. Its order defines the page indices, so the station fragment must stay first
     * and the album fragment second to match the index checks in the radio listener,
     * onPageSelected and the edit click.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private XmPlayerManager mPlayerManager = XmPlayerManager.getInstance(BaseApplication.getContext());
    /**
     * Used only on the album page; while it is null, edit clicks on that page do nothing beyond
     * tracking.
     */
    private OnEditClickListener myEditListener;
    private OnRadioClickListener myRadioEditListener;
    private CollectAlbumFragment mCollectionAlbumFragment;
    private RadioCollectionFragment mCollectionRadioFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Guarded because onCreateView can run again for the same instance when its view is
        // recreated, while unregistering happens only once, in onDestroy; registering twice would
        // make EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View view = setContentView(inflater, R.layout.fragment_mycollection, container, false);
        titleTv.setText(ABTest.ABTestCollectionTabTopTitle());
        radioRb.setText("广播");
        albumRb.setText("专辑");
        initView();
        if(AppConfigManager.getInstance().isOpenGameSdk()) {
            imgBack.setVisibility(View.VISIBLE);
            imgBack.setOnClickListener(view1 -> requireActivity().finish());
        }else{
            imgBack.setVisibility(View.GONE);
        }
        return view;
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
            }
        }
    };

    private void initView() {
        radioGroup.setOnCheckedChangeListener(mCheckChangedListener);
        mCollectionRadioFragment= new RadioCollectionFragment();
        mCollectionAlbumFragment = new CollectAlbumFragment();
        fragmentList.clear();
        // Both fragments were just created, so isAdded is false and both are added: radio at index
        // 0, album at index 1.
        if (!mCollectionRadioFragment.isAdded()) {
            fragmentList.add(mCollectionRadioFragment);
        }
        if (!mCollectionAlbumFragment.isAdded()) {
            fragmentList.add(mCollectionAlbumFragment);
        }
        radioGroup.check(R.id.bc_station_rb);
        viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
        viewPager.addOnPageChangeListener(this);
        // The limit equals the RadioGroup's child count, so as long as that is at least one,
        // neighbouring pages keep their views when switching instead of being destroyed.
        viewPager.setOffscreenPageLimit(radioGroup.getChildCount());
        editTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackHelper.track(requireContext(), "collect_edit_click");
                // Only page 1 goes to the external listener and only page 0 toggles the radio
                // fragment's edit state. The tracking event is sent on every click.
                int currentItem = viewPager.getCurrentItem();
                if (myEditListener != null && currentItem == 1) {//只有专辑有编辑进入
                    myEditListener.onEditListener(currentItem);
                }
                if(currentItem==0){//电台编辑回调
                    mCollectionRadioFragment.changeEditState();
                }
            }
        });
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

        /**
         * POSITION_NONE marks every page as changed, so each notifyDataSetChanged makes the pager
         * re-instantiate all pages through instantiateItem.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * The radio's id, as a string, and its large cover URL are cached before the branch, so they
     * are saved on pause as well as on play. isPlay true starts this radio; false pauses the
     * player whatever it is playing.
     */
    public void playRadio(Radio radio, boolean isPlay) {
        CachePreviousPlayData.saveRadio(radio.getDataId()+"",radio.getCoverUrlLarge());
        if (isPlay) {
            mPlayerManager.playActivityRadio(radio);
        } else {
            mPlayerManager.pause();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * The two listeners call each other, but the exchange stops because RadioGroup.check ignores
     * an id that is already checked.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                radioGroup.check(R.id.bc_station_rb);
                break;
            case 1:
                radioGroup.check(R.id.album_rb);
                break;
        }

    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setOnEditClickListener(OnEditClickListener editListener) {
        myEditListener = editListener;
    }

    public void setMyRadioEditListener(OnRadioClickListener myRadioEditListener) {
        this.myRadioEditListener = myRadioEditListener;
    }

    public interface OnEditClickListener {
        void onEditListener(int i);
    }

    public interface OnRadioClickListener {
        void onEditRadioListener();
    }
    /**
     * Runs on the main thread; every EventPostParent is answered with a new
     * EventPostStatePlayManager, whatever the incoming event holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventStateF(EventPostParent event) {
        EventBus.getDefault().post(new EventPostStatePlayManager());

    }

    @Override
    public void onDestroy() {
        // Pairs with the guarded register in onCreateView, so the subscription outlives view
        // recreation until the fragment itself is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
