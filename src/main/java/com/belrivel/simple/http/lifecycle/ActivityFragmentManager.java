/*
 * A headless platform Fragment that forwards its onStart, onStop and onDestroy to a
 * LifecycleCallback, so a request can follow the host Activity's lifecycle. Each forward runs
 * after the super call. With the no-argument constructor the callback stays null, so every forward
 * is skipped.
 */
package com.belrivel.simple.http.lifecycle;

import android.app.Activity;
import android.app.Fragment;

public class ActivityFragmentManager extends Fragment {

    private LifecycleCallback lifecycleCallback;

    private Activity activity;

    public ActivityFragmentManager() {
    }

    public ActivityFragmentManager(Activity activity, LifecycleCallback lifecycleCallback) {
        this.lifecycleCallback = lifecycleCallback;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (lifecycleCallback != null) {
            lifecycleCallback.httpStartAction();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (lifecycleCallback != null) {
            lifecycleCallback.httpStopAction();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lifecycleCallback != null) {
            lifecycleCallback.httpRecycleAction();
        }
        if (activity != null) {
            activity = null;
        }
    }

}
