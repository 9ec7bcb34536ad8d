/*
 * Attaches a RequestLifecycleEngine for a Disposable to a scope chosen by the constructor
 * overload. A FragmentActivity or an Activity gets a headless fragment added to its fragment
 * manager, so when that host is destroyed the request is disposed. A plain Context only fires
 * start, through ApplicationLifecycle. Java picks the overload from the static type at compile
 * time, so a FragmentActivity passed as a Context takes the application path.
 */
package com.belrivel.simple.http.lifecycle;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.belrivel.simple.http.task.Disposable;

public class RequestManager {

    /**
     * Static, so each new RequestManager overwrites it. Each fragment keeps the engine it was
     * given, not this field.
     */
    private static RequestLifecycleEngine requestTargetEngine;

    private Context requestManagerContext;

    private final String FRAGMENT_ACTIVITY_NAME = "Fragment_Activity_Name";

    private final String ACTIVITY_NAME = "Activity_Name";

    //绑定FragmentActivity
    public RequestManager(FragmentActivity context, Disposable disposable) {
        requestTargetEngine = new RequestLifecycleEngine(disposable);
        this.requestManagerContext = context;
        androidx.fragment.app.FragmentManager fragmentManager = context.getSupportFragmentManager();
        // One tagged fragment per host; if it already exists, it keeps its first engine and the
        // new disposable is bound through an extra untagged fragment.
        androidx.fragment.app.Fragment fragmentByTag = fragmentManager.findFragmentByTag(FRAGMENT_ACTIVITY_NAME);
        if (fragmentByTag == null) {
            fragmentByTag = new FragmentActivityFragmentManager(context,requestTargetEngine);
            // commitAllowingStateLoss lets the fragment be added even after the host has saved its
            // state. The cost is that the fragment may be missing when that state is restored.
            fragmentManager.beginTransaction().add(fragmentByTag, FRAGMENT_ACTIVITY_NAME)
                    .commitAllowingStateLoss();
        } else {
            fragmentManager.beginTransaction()
                    .add(new FragmentActivityFragmentManager(context, requestTargetEngine), null)
                    .commitAllowingStateLoss();
        }
    }

    //绑定Activity
    public RequestManager(Activity context, Disposable disposable) {
        requestTargetEngine = new RequestLifecycleEngine(disposable);
        this.requestManagerContext = context;
        android.app.FragmentManager fragmentManager = context.getFragmentManager();
        // Same tagged-or-extra-fragment scheme as the FragmentActivity constructor, using the
        // platform fragment manager.
        android.app.Fragment fragmentByTag = fragmentManager.findFragmentByTag(ACTIVITY_NAME);
        if (fragmentByTag == null) {
            fragmentByTag = new ActivityFragmentManager(context,requestTargetEngine);
            fragmentManager.beginTransaction().add(fragmentByTag, ACTIVITY_NAME)
                    .commitAllowingStateLoss();
        } else {
            fragmentManager.beginTransaction()
                    .add(new ActivityFragmentManager(context, requestTargetEngine), null)
                    .commitAllowingStateLoss();
        }
    }

    //绑定Application
    public RequestManager(Context context, Disposable disposable) {
        requestTargetEngine = new RequestLifecycleEngine(disposable);
        // Only start fires on this path, so the disposable is never disposed by it.
        new ApplicationLifecycle(requestTargetEngine);
        this.requestManagerContext = context;
    }

}
