/*
 * Shows a bottom dialog with a station's program schedule. Three radio buttons, labelled
 * yesterday, today and tomorrow, sit above a ViewPager of three RadioProgramFragment pages, each
 * built from the station id. A checked-change listener moves the pager, and a page-change listener
 * checks the matching button, so the buttons and the pager stay in step either way. The dialog
 * opens on the middle button and page.
 */
package cn.garvetro.activitys.radiodetail.program;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.garvetro.R;
import cn.garvetro.http.newland.radio.bean.RadioBean;

import com.android.baseLib.BaseBottomDialogFragment;
import com.android.baseLib.view.SimpleFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RadioProgramDialogFragment extends BaseBottomDialogFragment {
    private static final String RADIO = "radio";
    @BindView(R.id.rb_tv1)
    RadioButton rbTv1;
    @BindView(R.id.rb_tv2)
    RadioButton rbTv2;
    @BindView(R.id.rb_tv3)
    RadioButton rbTv3;
    @BindView(R.id.option)
    RadioGroup option;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.close)
    TextView tvClose;

    private RadioBean mRadioBean;
    public static RadioProgramDialogFragment newInstance(RadioBean radioBean) {

        Bundle args = new Bundle();
        args.putSerializable(RADIO, radioBean);
        RadioProgramDialogFragment fragment = new RadioProgramDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialogfragment_program;
    }

    @Override
    protected int dialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int dialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is used without a null check, so the fragment must be created through
        // newInstance. A null bean returns early, leaving the buttons unlabelled and the pager
        // empty.
        mRadioBean = (RadioBean) getArguments().getSerializable(RADIO);
        if (mRadioBean == null) {
            return;
        }

        rbTv1.setText("昨天");
        rbTv2.setText("今天");
        rbTv3.setText("明天");

        // Registered before rbTv2.setChecked(true) below, so that call also moves the pager to
        // page 1.
        option.setOnCheckedChangeListener(mCheckChangedListener);
        // 在此处添加对应的fragment型数据
        List<SimpleFragmentPagerAdapter.SimplePagerBean> mFragments = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            mFragments.add(new SimpleFragmentPagerAdapter.SimplePagerBean(RadioProgramFragment.newInstance(mRadioBean.getId()), mRadioBean.getName()));
        }

        SimpleFragmentPagerAdapter fragmentPagerAdapter = new SimpleFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // This listener and mCheckChangedListener call each other, but the loop stops:
                // RadioGroup.check does nothing for an id that is already checked, and
                // ViewPager.setCurrentItem to the current page does not fire onPageSelected again.
                switch (position) {
                    case 0:
                        option.check(R.id.rb_tv1);
                        break;
                    case 1:
                        option.check(R.id.rb_tv2);
                        break;
                    case 2:
                        option.check(R.id.rb_tv3);
                        break;
                    default:
                        break;
                }
            }
        });
        // The limit equals the number of children in the RadioGroup. With three buttons, the pages
        // on both sides of the current page stay loaded, so switching does not rebuild them.
        viewpager.setOffscreenPageLimit(option.getChildCount());

        // Checking "today" goes through mCheckChangedListener to page 1. setCurrentItem(1) then
        // sets the same page directly.
        rbTv2.setChecked(true);
        viewpager.setCurrentItem(1);

        tvClose.setOnClickListener(v -> dismiss());
    }

    /**
     * Maps each button id to page index 0, 1 or 2. The field is created with the fragment but
     * reads viewpager only when a check changes, after binding.
     */
    private RadioGroup.OnCheckedChangeListener mCheckChangedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_tv1:
                    viewpager.setCurrentItem(0, true);
                    break;
                case R.id.rb_tv2:
                    viewpager.setCurrentItem(1, true);
                    break;
                case R.id.rb_tv3:
                    viewpager.setCurrentItem(2, true);
                    break;
                default:
                    break;
            }
        }
    };
}
