/*
 * Turns a category list into ViewPager2 pages: the constructor builds one fragment carrying
 * arguments for each category it recognises, and createFragment gives the pager a fresh fragment
 * of the same type with copied arguments. Categories whose source is 1 become child-category
 * pages, a category with id 99 and another source becomes the recommend page, and every other
 * category is skipped.
 */
package cn.garvetro.activitys.newfind.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.garvetro.activitys.newfind.FindChildCategoryFragment;
import cn.garvetro.activitys.newfind.FindRecommendCategoryFragment;
import cn.garvetro.activitys.newfind.model.CategoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a template fragment for every page once, up front, from the category list.
 */
public class ViewPagerAdapter extends FragmentStateAdapter {
    /**
     * Positions here index only the categories that produced a fragment, so a skipped category
     * shifts later pages relative to the input list.
     */
    List<Fragment> fragments = new ArrayList<>();

    public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<CategoryModel> list) {
        super(fragmentActivity);
        for (CategoryModel model : list) {
            Bundle bundle = new Bundle();
            bundle.putInt("categoryId", model.getCategoryId());
            bundle.putString("keyword",model.getCategoryName());
            // Source 1 is checked first, so an id-99 category with source 1 still becomes a
            // child-category page.
            if (model.getCategorySource() == 1){
                FindChildCategoryFragment fragment = new FindChildCategoryFragment();
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }else if (model.getCategoryId() == 99){
                FindRecommendCategoryFragment fragment = new FindRecommendCategoryFragment();
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns a new instance of the fragment built in the constructor, with a copy of its arguments.
        Fragment template = fragments.get(position);
        Fragment fragment = template instanceof FindChildCategoryFragment
                ? new FindChildCategoryFragment() : new FindRecommendCategoryFragment();
        fragment.setArguments(new Bundle(template.getArguments()));
        return fragment;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
