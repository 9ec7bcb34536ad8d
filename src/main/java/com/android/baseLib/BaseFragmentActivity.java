/*
 * currentFragment is the only state. It records which fragment is visible, and both methods set it
 * after scheduling their transaction.
 */
package com.android.baseLib;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Base for screens that host fragments in one container: the first is added with
 * {@link #setDefaultFragment}, later ones are switched in with {@link #switchFragment}, which hides
 * the one shown and shows (or first adds) the other, so each keeps its state. Switches also come
 * while the screen is stopped (MainActivity.gobackMainActivity from a screen above it), so the
 * transactions allow state loss.
 */
public class BaseFragmentActivity extends BaseActivity {

    private Fragment currentFragment;

    public void setDefaultFragment(Fragment fragment, int containerId) {
        // Nothing is hidden here, so call this once, before any switchFragment, or two fragments
        // will show in the container.
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
        currentFragment = fragment;
    }

    public void switchFragment(Fragment fragment, int containerId) {
        // Switching to the fragment already shown does nothing and commits no transaction.
        if (fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // An added fragment keeps its view and state and only changes visibility; any other
        // fragment is added for the first time.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment);
        }
        transaction.commitAllowingStateLoss();
        // Updated right away, although the scheduled commit runs later.
        currentFragment = fragment;
    }
}
