/*
 * Shows ad fragments in a ViewPager that loops endlessly and advances by itself, with one dot per
 * real ad. For two or more ads, setUp puts a fake copy of the last ad in front and a fake copy of
 * the first ad at the end, then starts on index 1. A posted runnable advances the page every
 * LOOP_DELAY ms. onPageSelected maps the wrapped ends to their real pages, and
 * onPageScrollStateChanged jumps there without animation once scrolling settles.
 */
package cn.garvetro.adcontroll.view.swipe;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import cn.garvetro.R;
import cn.garvetro.adcontroll.bean.AdContent;

import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

public class SwipeBannerView extends FrameLayout implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.layout_indicator)
    LinearLayout mLayoutIndicator;

    @BindColor(R.color.color_ad_banner_indicator_selected)
    int mIndicatorSelectColor;
    @BindColor(R.color.color_ad_banner_indicator_unselected)
    int mIndicatorUnSelectColor;

    private int dp6 = DensityUtil.dp2px(6f);
    private int dp3 = DensityUtil.dp2px(3f);

    /**
     * Index in the padded list of the page shown or targeted. It starts at 1, the first real ad,
     * matching setCurrentItem(1) in setUp.
     */
    private int mCurrentPos = 1;
    private List<Fragment> mFragmentList;
    private FragmentBannerAdapter mAdapter;
    private SparseArray<View> mIndicatorArray;
    private int mFragmentSize = 0;
    private static final int LOOP_DELAY = 3500;
    private boolean mCanPlayLoop;

    public SwipeBannerView(Context context) {
        this(context, null);
    }

    public SwipeBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SwipeBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // With attachToRoot true, inflate returns this view itself, so the binding searches inside
        // it.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.widget_swipe_banner, this, true);
        ButterKnife.bind(this, v);
        mViewPager.addOnPageChangeListener(this);
    }

    /**
     * The given list is changed in place: for three ads A, B, C it becomes [C', A, B, C, A'],
     * where the primed entries are fake copies.
     */
    public void setUp(FragmentManager fm, List<Fragment> fragmentList) {
        mFragmentList = fragmentList;
        mFragmentSize = mFragmentList.size();
        mLayoutIndicator.removeAllViews();
        if (mFragmentSize >= 2) {
            // 首尾假图添加
            Fragment first = fragmentList.get(0);
            fragmentList.add(0, createFakeFragment(fragmentList.get(fragmentList.size() - 1)));
            fragmentList.add(createFakeFragment(first));
        }
        mAdapter = new FragmentBannerAdapter(fm, fragmentList);
        mViewPager.setAdapter(mAdapter);
        // The limit is the real count, so from index 1 or from the last real index the fake page
        // at the far end is already created.
        mViewPager.setOffscreenPageLimit(mFragmentSize);
        if (mFragmentSize >= 2) {
            mViewPager.setCurrentItem(1);
            startAutoLoop();
        }
        initIndicatorLayout();
    }

    private Fragment createFakeFragment(Fragment realFragment) {
        SimpleSwipeFragmentFactory simpleSwipeFragmentFactory = new SimpleSwipeFragmentFactory();
        // Reuses the real page's class and AD_CONTENT with the fake flag set, so the copy shows
        // the same ad. The factory returns null for classes it does not know.
        AdContent realContent = realFragment.getArguments().getParcelable(BaseSwipeAdFragment.AD_CONTENT);
        return simpleSwipeFragmentFactory.getSwipeFragment(realFragment.getClass(), true, realContent);
    }

    private Runnable mLoopAction = new Runnable() {
        @Override
        public void run() {
            // Moves one page forward. With five pages, 3 becomes 4, the fake first ad, and
            // onPageSelected then resets the index to 1.
            mCurrentPos = (++mCurrentPos) % mFragmentList.size();
            mViewPager.setCurrentItem(mCurrentPos);
            mViewPager.postDelayed(mLoopAction, LOOP_DELAY);
        }
    };

    private void initIndicatorLayout() {
        mIndicatorArray = new SparseArray<>();
        for (int i = 0; i < mFragmentSize; i++) {
            ImageView iv = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(dp3, 0, dp3, 0);
            iv.setLayoutParams(lp);
            iv.setBackgroundDrawable(getIndicatorDrawable());
            if (i == 0) {
                iv.setSelected(true);
            }
            mIndicatorArray.append(i, iv);
            mLayoutIndicator.addView(iv, lp);
        }
    }

    private Drawable getIndicatorDrawable() {
        GradientDrawable selected = new GradientDrawable();
        selected.setColor(mIndicatorSelectColor);
        selected.setShape(GradientDrawable.OVAL);
        selected.setSize(dp6, dp6);

        GradientDrawable normal = new GradientDrawable();
        normal.setColor(mIndicatorUnSelectColor);
        normal.setShape(GradientDrawable.OVAL);
        normal.setSize(dp6, dp6);

        // The selected state must come first, because a StateListDrawable uses the first matching
        // entry and the empty state set matches everything.
        StateListDrawable sLd = new StateListDrawable();
        sLd.addState(new int[]{android.R.attr.state_selected}, selected);
        sLd.addState(new int[]{}, normal);
        return sLd;
    }

    private void clearIndicatorState() {
        for (int i = 0; i < mFragmentSize; i++) {
            mIndicatorArray.get(i).setSelected(false);
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Index 0 is the fake last ad, so the target becomes the real last ad: with five pages, 5
        // - 1 - 1 = 3.
        if (position == 0) {
            if (mFragmentList != null) {
                mCurrentPos = (mFragmentList.size() - 1) - 1;
            }
        } else {
            if (mFragmentList != null) {
                // The final index is the fake first ad, so the target becomes 1, the real first
                // ad.
                if (position == mFragmentList.size() - 1) {
                    mCurrentPos = 1;
                } else {
                    mCurrentPos = position;
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Waiting for idle lets the slide onto a fake page finish before the silent jump to its
        // real twin, which hides the wrap.
        if (ViewPager.SCROLL_STATE_IDLE == state) {
            clearIndicatorState();
            // The dot index is one less than the page index because of the leading fake page; for
            // example, page 3 selects dot 2.
            View indicator = mIndicatorArray.get(mCurrentPos - 1);
            if (indicator != null) {
                indicator.setSelected(true);
            }
            mViewPager.setCurrentItem(mCurrentPos, false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Active only once startAutoLoop has run for more than one page. A touch down pauses the
        // auto-advance while dragging, and up or cancel re-posts it with a full delay.
        if (mCanPlayLoop) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    stopAutoLoop();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    startAutoLoop();
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void startAutoLoop() {
        if (mFragmentList != null && mFragmentList.size() > 1) {
            mCanPlayLoop = true;
            // Removing first leaves at most one pending advance, even after repeated touches.
            mViewPager.removeCallbacks(mLoopAction);
            mViewPager.postDelayed(mLoopAction, LOOP_DELAY);
        }
    }

    public void stopAutoLoop() {
        mViewPager.removeCallbacks(mLoopAction);
    }
}
