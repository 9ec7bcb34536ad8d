/*
 * Receives a request's start with its Disposable, its text result, or failure.
 */
package com.belrivel.simple.http.net;

import com.belrivel.simple.http.task.Disposable;

public interface OnHttpCallback {

    void onStart(Disposable disposable);

    void onSuccess(String result);

    void onFailed(int code, String msg);
}
