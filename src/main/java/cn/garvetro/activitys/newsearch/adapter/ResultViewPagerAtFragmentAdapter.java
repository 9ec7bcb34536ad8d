/*
 * Serves a fixed, caller-owned list of fragments to a ViewPager. The list is kept by reference, so
 * changing it later needs notifyDataSetChanged.
 */
package cn.garvetro.activitys.newsearch.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One search-result page per category, each a fragment of the list given.
 */
public class ResultViewPagerAtFragmentAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> mFragments;

    public ResultViewPagerAtFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED; pages
        // off screen stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return mFragments == null ? 0 : mFragments.size();
    }
}
