/*
 * Wraps a failed network call as a checked exception; only the Response-taking constructor sets
 * networkResponse, so it is null for the message and cause forms.
 */
package com.belrivel.simple.http.support;

import com.belrivel.simple.http.net.Response;

/**
 * Resource的异常封装
 */
public class HttpError extends Exception {
    public final Response networkResponse;
    private long networkTimeMs;

    public HttpError() {
        networkResponse = null;
    }

    public HttpError(Response response) {
        networkResponse = response;
    }

    public HttpError(String exceptionMessage) {
        super(exceptionMessage);
        networkResponse = null;
    }

    public HttpError(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        networkResponse = null;
    }

    public HttpError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }

    /**
     * Package-private, so only same-package code can record the time; until then it reads 0.
     */
    void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }
}
