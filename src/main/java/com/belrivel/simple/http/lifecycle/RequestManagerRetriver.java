/*
 * Stateless factory. Each get builds a new RequestManager, and the static type of the context
 * argument chooses the binding: FragmentActivity, Activity or application scope.
 */
package com.belrivel.simple.http.lifecycle;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.belrivel.simple.http.task.Disposable;

public class RequestManagerRetriver {

    public RequestManager get(FragmentActivity context, Disposable disposable) {
        return new RequestManager(context,disposable);
    }

    public RequestManager get(Activity context, Disposable disposable) {
        return new RequestManager(context,disposable);
    }

    public RequestManager get(Context context, Disposable disposable) {
        return new RequestManager(context,disposable);
    }


}
