/*
 * A ViewPager adapter whose pages and titles come from a caller's list of fragment and title
 * pairs.
 */
package com.android.baseLib.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments with their titles.
 */
public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<SimplePagerBean> pagers;

    public SimpleFragmentPagerAdapter(FragmentManager fm, List<SimplePagerBean> pagers) {
        super(fm);
        // The list is stored, not copied, so changes made by the caller change the pages, and
        // PagerAdapter then needs notifyDataSetChanged.
        this.pagers = pagers;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance. FragmentPagerAdapter calls getItem only when the manager
        // holds no fragment for that position.
        return pagers.get(position).getFragment();
    }

    @Override
    public int getCount() {
        // A null list gives 0 pages, so getItem and getPageTitle are not reached.
        return pagers == null ? 0 : pagers.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pagers.get(position).getTitle();
    }

    /**
     * An immutable pair of a page fragment and its tab title.
     */
    public static class SimplePagerBean {
        private final Fragment fragment;
        private final String title;

        public SimplePagerBean(Fragment fragment, String title) {
            this.fragment = fragment;
            this.title = title;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public String getTitle() {
            return title;
        }
    }
}
