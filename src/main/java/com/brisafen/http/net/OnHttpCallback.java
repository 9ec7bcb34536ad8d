/*
 * HttpClient calls onStart on the calling thread before sending, then at most one of onSuccess or
 * onFailed, unless the request was disposed first.
 */
package com.brisafen.http.net;

import com.belrivel.simple.http.task.Disposable;
import com.brisafen.http.bean.Response;

/**
 * Result of an asynchronous request, delivered on the main thread.
 */
public interface OnHttpCallback {

    void onStart(Disposable disposable);

    void onSuccess(Response response);

    void onFailed(int code, String result);
}
