/*
 * Handle for cancelling a started request and for checking whether that already happened.
 */
package com.belrivel.mcabtest.support.net.okhttp;

public interface OkHttpDisposable {

    void dispose();

    boolean isDisposed();
}
