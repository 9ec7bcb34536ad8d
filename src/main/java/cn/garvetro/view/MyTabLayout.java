package cn.garvetro.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * A scrolling row of text tabs (the Find tab's categories) that follows a ViewPager2: tapping a
 * tab turns the pager, turning the pager selects the tab.
 */
public class MyTabLayout extends HorizontalScrollView {

    /** Told the position of a tab the user taps. */
    public interface OnSelectedTabListener {
        void getPosition(int position);
    }

    /** Told the position of each page the pager settles on. */
    public interface OnPageChangeListener {
        void getPosition(int position);
    }

    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#FF5722");

    private final LinearLayout mTabContainer;
    private ViewPager2 mViewPager2;
    private int mCurrentItem;
    private OnSelectedTabListener mOnSelectedTabListener;
    private OnPageChangeListener mOnPageChangeListener;

    private final ViewPager2.OnPageChangeCallback mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.getPosition(position);
            }
        }
    };

    public MyTabLayout(Context context) {
        this(context, null);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        mTabContainer = new LinearLayout(context);
        mTabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnSelectedTabListener(OnSelectedTabListener listener) {
        mOnSelectedTabListener = listener;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /**
     * Replaces the tabs with one per name.
     */
    public void addTab(List<String> names) {
        mTabContainer.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < names.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(names.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(position);
                    if (mOnSelectedTabListener != null) {
                        mOnSelectedTabListener.getPosition(position);
                    }
                }
            });
            mTabContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        selectTab(Math.min(mCurrentItem, Math.max(0, names.size() - 1)));
    }

    public void setWithViewPager2(ViewPager2 viewPager2) {
        if (mViewPager2 != null) {
            mViewPager2.unregisterOnPageChangeCallback(mPageChangeCallback);
        }
        mViewPager2 = viewPager2;
        if (viewPager2 != null) {
            viewPager2.registerOnPageChangeCallback(mPageChangeCallback);
            selectTab(viewPager2.getCurrentItem());
        }
    }

    public void setCurrentItem(int position) {
        if (position < 0 || position >= mTabContainer.getChildCount()) {
            return;
        }
        if (mViewPager2 != null && mViewPager2.getCurrentItem() != position) {
            mViewPager2.setCurrentItem(position, false);
        }
        selectTab(position);
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    private void selectTab(int position) {
        mCurrentItem = position;
        for (int i = 0; i < mTabContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        final View tab = mTabContainer.getChildAt(position);
        if (tab != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            });
        }
    }
}
