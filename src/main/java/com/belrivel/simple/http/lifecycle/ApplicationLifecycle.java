/*
 * Binds a callback to the application scope. It fires httpStartAction once, at construction, and
 * never calls stop or recycle.
 */
package com.belrivel.simple.http.lifecycle;

public class ApplicationLifecycle {

    private LifecycleCallback lifecycleCallback;

    public ApplicationLifecycle(LifecycleCallback lifecycleCallback){
        this.lifecycleCallback = lifecycleCallback;
        lifecycleCallback.httpStartAction();
    }
}
