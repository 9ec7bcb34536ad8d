/*
 * Receives the start handle that can cancel the request, then the result or the error as text.
 */
package com.belrivel.mcabtest.support.net.okhttp;

/**
 * Result of an A/B request made with OkHttp; onSuccess gets the experiment data as JSON.
 */
public interface OkHttpCallback {

    void onStart(OkHttpDisposable disposable);

    void onSuccess(String result);

    void onError(String result);
}
