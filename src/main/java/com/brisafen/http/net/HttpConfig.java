/*
 * Mutable settings that HttpClient reads on each attempt. retryCount 0 gives a single attempt and
 * negative values act like 0; a timeout of 0 means no timeout for HttpURLConnection.
 */
package com.brisafen.http.net;

/**
 * Client settings: how often a failed request is repeated, and the timeouts in milliseconds.
 */
public class HttpConfig {

    private int retryCount = 0;
    private int connectTimeout = 10000;
    private int readTimeout = 10000;

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Changing the retry count also affects requests already queued, since execute reads it while
     * it loops.
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }
}
