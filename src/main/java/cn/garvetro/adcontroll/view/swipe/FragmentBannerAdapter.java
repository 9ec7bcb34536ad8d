/*
 * Pager adapter that serves fragments straight from the list it is given. The list is held by
 * reference, so later changes to it are seen by getItem and getCount.
 */
package cn.garvetro.adcontroll.view.swipe;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * SwipeBannerView 的页面适配器：按列表顺序给出广告 Fragment（含首尾假页）
 */
public class FragmentBannerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragmentList;

    public FragmentBannerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        // Only the visible page reaches RESUMED; the other pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
