/*
 * Registers itself on the given ViewPager in the constructor and forwards each newly selected page
 * index to an optional PageChangedListener. As a page transformer it only logs each page's
 * position, and the scroll callbacks do nothing.
 */
package cn.garvetro.activitys.playdetails.viewpagerSupport;

import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private ViewPager   mViewPager;
    private CardAdapter mAdapter;
    private float mLastOffset;
    private PageChangedListener pageChangedListener;
    private int previousPosition=0;
    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        mAdapter = adapter;
    }

    public void enableScaling(boolean enable) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The listener is optional; without one, selections are ignored.
        if (pageChangedListener!=null){
            pageChangedListener.changePage(position);
        }
    }

    @Override
    public void transformPage(View page, float position) {
        Log.d("transformPage"," position = "+position);
    }


    /**
     * Receives the index of the page that has just become selected.
     */
    public interface PageChangedListener {
        void changePage(int position);
    }

    public void setPageChangedListener(PageChangedListener pageChangedListener) {
        this.pageChangedListener = pageChangedListener;
    }
}
