package cn.garvetro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cn.garvetro.activitys.newfind.model.CategoryDetailModel;

/**
 * The Find tab's picture banner: pages through the banner pictures, turning by itself every few
 * seconds while its lifecycle is resumed, and hands a tapped picture's link to its BannerClick.
 */
public class MyBannerView extends FrameLayout {

    /** Told the link and position of a tapped picture. */
    public interface BannerClick {
        void click(String linkUrl, int position);
    }

    /** Told each page the banner turns to. */
    public interface BannerChangeSwiperListener {
        void change(int currentPosition);
    }

    private static final long TURN_DELAY = 3000;

    private final ViewPager mViewPager;
    private final List<CategoryDetailModel.BannerBean> mBanners = new ArrayList<>();
    private BannerClick mBannerClick;
    private BannerChangeSwiperListener mChangeListener;
    private Lifecycle mLifecycle;
    private boolean mTurning;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            if (mBanners.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mBanners.size(), true);
            }
            postDelayed(this, TURN_DELAY);
        }
    };

    private final LifecycleEventObserver mLifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                startTurning();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                stopTurning();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                stopTurning();
                source.getLifecycle().removeObserver(this);
                mLifecycle = null;
            }
        }
    };

    public MyBannerView(Context context) {
        this(context, null);
    }

    public MyBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setAdapter(new BannerAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mChangeListener != null) {
                    mChangeListener.change(position);
                }
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerClick(BannerClick bannerClick) {
        mBannerClick = bannerClick;
    }

    public void setBannerChangeSwiperListener(BannerChangeSwiperListener listener) {
        mChangeListener = listener;
    }

    /**
     * Shows these pictures from the first one; turning follows the lifecycle.
     */
    public void setBanner(List<CategoryDetailModel.BannerBean> banners, Lifecycle lifecycle) {
        mBanners.clear();
        if (banners != null) {
            mBanners.addAll(banners);
        }
        mViewPager.getAdapter().notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
        if (mLifecycle != lifecycle) {
            if (mLifecycle != null) {
                mLifecycle.removeObserver(mLifecycleObserver);
            }
            mLifecycle = lifecycle;
            if (lifecycle != null) {
                lifecycle.addObserver(mLifecycleObserver);
            }
        }
        if (lifecycle == null || lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            startTurning();
        }
    }

    private void startTurning() {
        stopTurning();
        mTurning = true;
        postDelayed(mTurnTask, TURN_DELAY);
    }

    private void stopTurning() {
        if (mTurning) {
            removeCallbacks(mTurnTask);
            mTurning = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mBanners.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final CategoryDetailModel.BannerBean bean = mBanners.get(position);
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(imageView).load(bean.getImage()).into(imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBannerClick != null) {
                        mBannerClick.click(bean.getUrl(), position);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
