/*
 * Hooks fired on start, stop and destroy of a request's scope.
 */
package com.belrivel.simple.http.lifecycle;

public interface LifecycleCallback {

    void httpStartAction();

    void httpStopAction();

    void httpRecycleAction();
}
