/*
 * Pager adapter that shows one rounded image per URL, loading each with BaseBitmap into an
 * inflated card layout. urlStrList and mViews are kept the same length: addCardItem appends a URL
 * with an empty view slot, instantiateItem fills that slot and destroyItem empties it again.
 * getImageViewAt therefore yields null for any page not currently instantiated.
 */
package cn.garvetro.activitys.playdetails.viewpagerSupport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import cn.garvetro.R;

import com.android.baseLib.BaseActivity;
import com.android.baseLib.bitmap.BaseBitmap;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    private List<String> urlStrList = new ArrayList<>();
    private List<RoundedImageView> mViews;
    private float mBaseElevation;

    private BaseActivity mActivity;

    public CardPagerAdapter(BaseActivity mActivity) {
        this.mActivity = mActivity;
        mViews = new ArrayList<>();
    }

    public void addCardItem(String bitUrlStr) {
        // The null placeholder keeps mViews as long as urlStrList, so the set call in
        // instantiateItem stays in range.
        mViews.add((RoundedImageView) null);
        urlStrList.add(bitUrlStr);
    }

    public void clearAllCard() {
        urlStrList.clear();
        mViews.clear();
    }

    @Override
    public RoundedImageView getImageViewAt(int position) {
        if (mViews.size() > position && position > 0) {
            return mViews.get(position);
        }
        return null;
    }


    @Override
    public int getCount() {
        return urlStrList.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Holds because instantiateItem returns the inflated page view itself as the page key.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_banner_cardimager, container, false);
        // The pager expects the adapter to add the page, so the layout is inflated with
        // attachToRoot false and then added here.
        container.addView(view);

        RoundedImageView roundedImageView = view.findViewById(R.id.img_logo);
        BaseBitmap.displayLoad(mActivity, roundedImageView, urlStrList.get(position), R.mipmap.ic_bg_gray_loadfail);

        mViews.set(position, roundedImageView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // The guard covers a page destroyed after clearAllCard has emptied the lists.
        if (position < mViews.size()) {
            mViews.set(position, null);
        }
    }

    @Override
    public float getBaseElevation() {
        // Always zero; no elevation is derived here.
        return 0;
    }

}
