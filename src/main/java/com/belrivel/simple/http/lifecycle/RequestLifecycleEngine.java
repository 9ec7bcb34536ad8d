/*
 * Ties a Disposable to a lifecycle. Start and stop only log, and destroy (httpRecycleAction) calls
 * dispose() on it.
 */
package com.belrivel.simple.http.lifecycle;

import android.util.Log;

import com.belrivel.simple.http.task.Disposable;

public class RequestLifecycleEngine implements LifecycleCallback {

    private final String TAG = RequestLifecycleEngine.class.getSimpleName();

    private Disposable disposable;

    public RequestLifecycleEngine(Disposable disposable){
        this.disposable = disposable;
    }

    @Override
    public void httpStartAction() {
        Log.d(TAG, "RequestTargetEngine: 生命周期之 start ....");
    }

    @Override
    public void httpStopAction() {
        Log.d(TAG, "RequestTargetEngine: 生命周期之 stop ....");
    }

    @Override
    public void httpRecycleAction() {
        Log.d(TAG, "RequestTargetEngine: 生命周期之 destory >>>>>> ....");
        // disposable must be non-null, or destroy throws NullPointerException.
        disposable.dispose();
    }
}
