/*
 * Shows a dialog anchored to the bottom of the screen with a three-page pager of radio programme
 * lists for yesterday, today and tomorrow, kept in step with a three-button RadioGroup. setRadio
 * builds the page fragments into fragmentList, and onCreateView later hands that list to
 * MyAdapter, so setRadio must be called before the dialog's view is created. Checking a button
 * moves the pager, and swiping the pager checks the matching button, with the fragment itself
 * acting as the page-change listener.
 */
package cn.garvetro.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.garvetro.R;
import cn.garvetro.activitys.playdetails.RadioProgramFragment;

import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ProgramDialogFragment extends DialogFragment implements ViewPager.OnPageChangeListener{

    private RadioGroup radioGroup;
    private RadioButton radioBtn1, radioBtn2, radioBtn3;
    private TextView closeTv;
    private ViewPager viewPager;
    private Radio mRadio;
    private FragmentActivity mActivity;

    /**
     * Filled only by initData; each setRadio call appends three more fragments rather than
     * replacing them, so two calls give six pages.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    public void setRadio(Radio radio) {
        mRadio = radio;
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_AppCompat_Light_NoActionBar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity = getActivity();
        View rootView = inflater.inflate(R.layout.dialogfragment_program, null, false);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置背景为透明
        // Zero decor padding together with MATCH_PARENT width lets the content reach both screen
        // edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setWindowAnimations(R.style.YM_bottom_dialog_anim);//设置动画
        // The edited params object only applies to the window once it is passed back here.
        window.setAttributes(params);
        //点击dialog以外取消弹出
        getDialog().setCanceledOnTouchOutside(true);

        initView(rootView);
        return rootView;
    }

    private void initView(View rootView) {

        radioGroup = rootView.findViewById(R.id.option);
        radioBtn1 = rootView.findViewById(R.id.rb_tv1);
        radioBtn2 = rootView.findViewById(R.id.rb_tv2);
        radioBtn3 = rootView.findViewById(R.id.rb_tv3);
        viewPager = rootView.findViewById(R.id.viewpager);
        closeTv = rootView.findViewById(R.id.close);

        radioBtn1.setText("昨天");
        radioBtn2.setText("今天");
        radioBtn3.setText("明天");
        radioGroup.setOnCheckedChangeListener(mCheckChangedListener);
        // The adapter is set before radioBtn2 is checked, because that check fires
        // mCheckChangedListener, which calls setCurrentItem on the pager.
        viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
        viewPager.addOnPageChangeListener(this);
        // The limit equals the button count, three, so every page stays attached instead of being
        // rebuilt while swiping.
        viewPager.setOffscreenPageLimit(radioGroup.getChildCount());
        radioBtn2.setChecked(true);
        // Page 1 is the middle page, today, matching the checked radioBtn2.
        viewPager.setCurrentItem(1);

        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void initData() {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0 to 6 with
        // Sunday as 0.
        int nowDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        int[] dayArr = new int[3];
        int day1 = nowDay - 1;
        int day3 = nowDay + 1;
        dayArr[0] = day1;
        dayArr[1] = nowDay;
        dayArr[2] = day3;
        // Wraps around the week: on Sunday nowDay is 0, so day1 is -1 and becomes 6; on Saturday
        // nowDay is 6, so day3 is 7 and becomes 0. Both cannot hold on the same day, so else-if is
        // enough.
        if (day1 < 0) {
            dayArr[0] = 6;
        } else if (day3 == 7) {
            dayArr[2] = 0;
        }
        for (int i = 0; i < 3; i++) {
            RadioProgramFragment fragment = new RadioProgramFragment();
            // Passes the day number as a string plus a 1-based page position, 1 for yesterday
            // through 3 for tomorrow.
            fragment.setRadioData(mRadio, ""+ dayArr[i], (i+1));
            fragmentList.add(fragment);
        }
    }

    /**
     * Maps each button id to its page index; ids not listed leave the pager where it is.
     */
    private RadioGroup.OnCheckedChangeListener mCheckChangedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_tv1:
                    viewPager.setCurrentItem(0, true);
                    break;
                case R.id.rb_tv2:
                    viewPager.setCurrentItem(1, true);
                    break;
                case R.id.rb_tv3:
                    viewPager.setCurrentItem(2, true);
                    break;
            }
        }
    };

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // Reverse of mCheckChangedListener; the check it triggers fires that listener, which asks
        // for the page that is already selected.
        switch (i) {
            case 0:
                radioGroup.check(R.id.rb_tv1);
                break;
            case 1:
                radioGroup.check(R.id.rb_tv2);
                break;
            case 2:
                radioGroup.check(R.id.rb_tv3);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    private class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }
        @Override
        public Fragment getItem(int position) {
            // Hands back the stored instance; FragmentPagerAdapter calls this only when no
            // fragment for that position already exists in the child manager.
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
            // POSITION_NONE marks every page as stale, so notifyDataSetChanged rebuilds the pages
            // instead of keeping the current ones.
            return POSITION_NONE;
        }
    }
}
