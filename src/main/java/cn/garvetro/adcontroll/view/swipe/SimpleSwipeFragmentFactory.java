/*
 * Builds a swipe ad fragment of the requested class, storing the fake flag and ad content as its
 * arguments.
 */
package cn.garvetro.adcontroll.view.swipe;

import android.os.Bundle;

import cn.garvetro.adcontroll.bean.AdContent;

public class SimpleSwipeFragmentFactory {

    public BaseSwipeAdFragment getSwipeFragment(Class clazz, boolean isFake, AdContent adContent) {
        BaseSwipeAdFragment fragment = null;
        Bundle args = new Bundle();
        args.putBoolean(BaseSwipeAdFragment.IS_FAKE, isFake);
        args.putParcelable(BaseSwipeAdFragment.AD_CONTENT, adContent);

        // Matching is by exact class, so any other class, a subclass included, yields null.
        if (clazz == SdkSwipeAdFragment.class) {
            fragment = new SdkSwipeAdFragment();
            fragment.setArguments(args);
        } else if (clazz == H5SwipeAdFragment.class) {
            fragment = new H5SwipeAdFragment();
            fragment.setArguments(args);
        }
        return fragment;
    }
}
