/*
 * Shows search results as two swipeable pages, radio results first and album results second, with
 * a RadioGroup acting as the tab bar. onCreateView reads the radio id from the arguments, then
 * initView builds both child fragments, passes the id on to the radio page only, and wires the
 * pager. The RadioGroup listener and onPageSelected keep tab and page in step in both directions:
 * checking a button moves the pager, and swiping checks the matching button. fragmentList is
 * shared state, because the adapter reads its order and size, so index 0 must stay the radio page
 * and index 1 the album page.
 */
package cn.garvetro.activitys.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.garvetro.R;

import com.android.baseLib.BaseFragment;
import com.android.baseLib.view.FindViewId;

import java.util.ArrayList;
import java.util.List;

//搜索结果
public class SearchResultFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @FindViewId(id = R.id.option)
    private RadioGroup radioGroup;
    @FindViewId(id = R.id.viewpager)
    private ViewPager viewPager;

    private SearchRadioFragment mRadioFragment;
    private SearchResultAlbumFragment mAlbumFragment;
    private List<Fragment> fragmentList = new ArrayList<>();


    /**
     * Id handed down to SearchRadioFragment under the same "intent_radio_id" key it arrived with.
     */
    private String playRadioId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = setContentView(inflater, R.layout.fragment_search_result, container, false);

        // Arguments are required here; a fragment created without them fails with a null pointer
        // at this call.
        playRadioId = getArguments().getString("intent_radio_id");
        initView();
        return view;
    }

    private void initView() {

        radioGroup.setOnCheckedChangeListener(mCheckChangedListener);

        Bundle bundle = new Bundle();
        bundle.putString("intent_radio_id", playRadioId);

        mRadioFragment = new SearchRadioFragment();
        mRadioFragment.setArguments(bundle);
        mAlbumFragment = new SearchResultAlbumFragment();

        // Clearing first keeps the list at exactly two entries if initView runs again for a new
        // view.
        fragmentList.clear();
        fragmentList.add(mRadioFragment);
        fragmentList.add(mAlbumFragment);

        // This runs before the adapter is set, so the listener's setCurrentItem reaches a pager
        // with no pages and returns; the pager still starts on item 0, which matches rb_radio.
        radioGroup.check(R.id.rb_radio);

        viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
        viewPager.addOnPageChangeListener(this);
        // Keeps as many neighbouring pages alive as the RadioGroup has children, so switching tabs
        // does not destroy and rebuild either page.
        viewPager.setOffscreenPageLimit(radioGroup.getChildCount());
    }

    private RadioGroup.OnCheckedChangeListener mCheckChangedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_radio:
                    viewPager.setCurrentItem(0, true);
                    break;
                case R.id.rb_album:
                    viewPager.setCurrentItem(1, true);
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Checking the button that is already checked does nothing, and setCurrentItem to the current
     * page does not select it again, so this and the RadioGroup listener do not call each other in
     * a loop.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                radioGroup.check(R.id.rb_radio);
                break;
            case 1:
                radioGroup.check(R.id.rb_album);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragments built in initView rather than new ones; FragmentPagerAdapter
            // only asks getItem for a position whose fragment is not already in the child manager.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            return super.instantiateItem(container, position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes each notifyDataSetChanged treat every page as gone, so the pager
            // instantiates them again.
            return PagerAdapter.POSITION_NONE;
        }

    }

}
