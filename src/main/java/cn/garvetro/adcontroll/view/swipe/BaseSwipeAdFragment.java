/*
 * Base fragment for one swipe-banner ad page. onCreateView inflates a layout holding an
 * ad_container group and binds it. onViewCreated then reads the ad content and fake flag from the
 * arguments and calls initAdView, so a subclass can fill the container. onDestroyView releases the
 * binding.
 */
package cn.garvetro.adcontroll.view.swipe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.garvetro.R;
import cn.garvetro.adcontroll.bean.AdContent;

public abstract class BaseSwipeAdFragment extends Fragment {


    /**
     * Argument keys: SimpleSwipeFragmentFactory writes both, and onViewCreated reads them back.
     */
    public static final String AD_CONTENT = "ad_content";
    public static final String IS_FAKE = "is_fake";

    private Unbinder mUnbinder;
    @BindView(R.id.ad_container)
    protected ViewGroup mAdContainer;

    protected AdContent mAdContent;
    protected boolean mIsFake = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_base_ad, container, false);
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments bundle, initAdView is skipped and the container stays empty.
        if (getArguments() != null) {
            mAdContent = getArguments().getParcelable(AD_CONTENT);
            mIsFake = getArguments().getBoolean(IS_FAKE);
            initAdView();
        }
    }

    protected abstract void initAdView();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, mAdContainer is null, so subclasses must not touch it once the view is
        // destroyed.
        mUnbinder.unbind();
    }
}
