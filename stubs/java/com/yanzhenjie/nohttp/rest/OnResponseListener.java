package com.yanzhenjie.nohttp.rest;

/**
 * Stand-in for NoHttp 1.1's OnResponseListener: told on the main thread when a queued request
 * starts, succeeds (a 2xx answer) or fails, and then that it finished; what is the number it was
 * queued with.
 */
public interface OnResponseListener<T> {
    void onStart(int what);

    void onSucceed(int what, Response<T> response);

    void onFailed(int what, Response<T> response);

    void onFinish(int what);
}
