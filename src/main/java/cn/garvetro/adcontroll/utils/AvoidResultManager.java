/*
 * Finds, or adds, one headless AvoidResultFragment per activity under a fixed tag. startForResult
 * is forwarded to that fragment together with its request code, and the result comes back through
 * OnResultCallback.
 */
package cn.garvetro.adcontroll.utils;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * 不经 Activity#onActivityResult 取得结果：用一个无界面的 AvoidResultFragment 发起请求并接收结果
 */
public class AvoidResultManager {
    private static final String TAG = "AvoidResultManager";

    private final AvoidResultFragment mFragment;

    public AvoidResultManager(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Reusing the tagged fragment means several managers on one activity share a single
        // fragment instead of adding duplicates.
        AvoidResultFragment fragment = (AvoidResultFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new AvoidResultFragment();
            // commitNow attaches the fragment before the constructor returns, so startForResult
            // can be called at once; AllowingStateLoss lets the commit run even after the
            // activity's state has been saved.
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        mFragment = fragment;
    }

    public void startForResult(Intent intent, int requestCode, OnResultCallback callback) {
        mFragment.startForResult(intent, requestCode, callback);
    }

    public interface OnResultCallback {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
