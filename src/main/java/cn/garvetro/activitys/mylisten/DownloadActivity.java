/*
 * Shows the download screen as two ViewPager pages, finished downloads and downloads in progress,
 * kept in step with a two-button RadioGroup that reuses the activity_collection layout and button
 * ids of CollectActivity. onCreate relabels the buttons, shows the storage line and takes the
 * download manager instance, then builds the pages and the player button. The storage line
 * combines the space used by downloads with the free internal space. The title-bar edit button
 * forwards to whichever listener is registered for the visible page, and the round player button
 * is refreshed on each onStart.
 */
package cn.garvetro.activitys.mylisten;

import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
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
import cn.garvetro.activitys.mylisten.download.CompleteFragment;
import cn.garvetro.activitys.mylisten.download.DownloadingFragment;
import cn.garvetro.base.MyActivity;
import cn.garvetro.cache.CachePreviousPlayData;
import cn.garvetro.view.CircleImageView;
import cn.garvetro.view.SimpleRoundProgress;

import com.android.baseLib.bitmap.BaseBitmap;
import com.android.baseLib.view.FindViewId;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.sdkdownloader.XmDownloadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的下载
 */

public class DownloadActivity extends MyActivity implements ViewPager.OnPageChangeListener {

    @FindViewId(id = R.id.title)
    private TextView titleTv;
    @FindViewId(id = R.id.memory_size)
    private TextView memorySizeTv;
    @FindViewId(id = R.id.option)
    private RadioGroup radioGroup;
    @FindViewId(id = R.id.bc_station_rb)
    private RadioButton completeRb;
    @FindViewId(id = R.id.album_rb)
    private RadioButton downloadingRb;
    @FindViewId(id = R.id.viewpager)
    private ViewPager viewPager;
    @FindViewId(id = R.id.tv_edit)
    private TextView editTv;
    @FindViewId(id = R.id.srp_stroke_inner)
    private SimpleRoundProgress mSimpleRoundProgress;
    @FindViewId(id = R.id.player)
    private CircleImageView playerImg;

    private CompleteFragment mCompleteFragment;
    private DownloadingFragment mDownloadingFragment;
    private OnEditCompClickListener mOnEditCompClickListener;
    private OnEditDownClickListener mOnEditDownClickListener;
    /**
     * Taken from the singleton in onCreate before initView, which needs it for initMemoryView.
     */
    private XmDownloadManager xmDownloadManager;

    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        titleTv.setText("我的下载");
        completeRb.setText("已下载");
        downloadingRb.setText("正在下载");
        memorySizeTv.setVisibility(View.VISIBLE);

        xmDownloadManager = XmDownloadManager.getInstance();

        initView();
        // Runs after initView; it only sets the player image and shares no state with the pages.
        initBtnView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        showCircleBtnView(playerImg, mSimpleRoundProgress);
    }

    private void initView() {
        radioGroup.setOnCheckedChangeListener(mCheckChangedListener);
        mCompleteFragment = new CompleteFragment();
        mDownloadingFragment = new DownloadingFragment();
        fragmentList.add(mCompleteFragment);
        fragmentList.add(mDownloadingFragment);
        // The first button keeps the id bc_station_rb here too; this check comes before the
        // adapter is set, so it mainly marks that button and the pager starts on page 0.
        radioGroup.check(R.id.bc_station_rb);

        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(this);
        // Using the child count as the limit keeps both pages created when the group holds only
        // the two buttons.
        viewPager.setOffscreenPageLimit(radioGroup.getChildCount());

        // The storage text is computed once here; nothing in this class calls it again when
        // downloads change, but it is public, so other code can refresh the line.
        initMemoryView();

        editTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 0 (finished) goes to the complete listener and page 1 (in progress) to the
                // downloading listener; with no listener set, the tap does nothing.
                int currentItem = viewPager.getCurrentItem();
                if (mOnEditCompClickListener != null && currentItem == 0) {
                    mOnEditCompClickListener.editComplecte();
                }
                if (mOnEditDownClickListener != null && currentItem == 1) {
                    mOnEditDownClickListener.editDownloading();
                }
            }
        });
    }

    public void initMemoryView() {
        // Everything is in the try: if the manager or StatFs throws, the exception is dropped and
        // the label keeps whatever text it had.
        try {
            String humanReadableDownloadOccupation = xmDownloadManager.getHumanReadableDownloadOccupation(5);
            // The label says available space, and the value is the free space of internal storage.
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            // Free bytes are available blocks times block size, with the block count widened to
            // long before multiplying so large volumes do not overflow int; for example, 1,000,000
            // blocks of 4096 bytes give 4,096,000,000 bytes, beyond int range, which
            // formatFileSize turns into a readable size.
            String fileSize = Formatter.formatFileSize(this, (long) stat.getAvailableBlocks() * stat.getBlockSize());
            memorySizeTv.setText("已占空间" + humanReadableDownloadOccupation + " / 可用空间" + fileSize);
        } catch (Exception e) {
        }
    }

    private void initBtnView() {
        String playerImage = CachePreviousPlayData.getPlayerImage();
        BaseBitmap.displayLoad(mActivity, playerImg, playerImage, R.mipmap.ic_default_player);

        // While playing, the cover of the current track replaces the cached image loaded just
        // above; the bounds check skips this when the index lies outside the track list, for
        // example -1 or an index equal to its size.
        if (xmPlayerManager.isPlaying()) {
            int currentIndex = xmPlayerManager.getCurrentIndex();
            if (currentIndex < xmPlayerManager.getCommonTrackList().getTracks().size() && currentIndex >= 0) {
                Track track = (Track) xmPlayerManager.getCommonTrackList().getTracks().get(currentIndex);
                BaseBitmap.displayLoad(mActivity, playerImg, track.getCoverUrlLarge(), R.mipmap.ic_default_player);
            }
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
    public interface OnEditCompClickListener {
        void editComplecte();
    }

    public interface OnEditDownClickListener {
        void editDownloading();
    }

    public void setmOnEditCompClickListener(OnEditCompClickListener mOnEditCompClickListener) {
        this.mOnEditCompClickListener = mOnEditCompClickListener;
    }

    public void setmOnEditDownClickListener(OnEditDownClickListener mOnEditDownClickListener) {
        this.mOnEditDownClickListener = mOnEditDownClickListener;
    }

    /**
     * Returns the pages from fragmentList in order: 0 is finished downloads, 1 is downloads in
     * progress.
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

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
