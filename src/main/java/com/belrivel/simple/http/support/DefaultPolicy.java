/*
 * Retry budget for one request: each call to retry counts an attempt and widens the timeout. Once
 * more retries are asked for than maxRetries allows, it rethrows the given exception.
 */
package com.belrivel.simple.http.support;

import java.net.HttpRetryException;

/**
 * Retries up to maxRetries times, growing the timeout by backoffMultiplier each time.
 */
public class DefaultPolicy implements BasePolicy {

    public static final int DEFAULT_TIMEOUT_MS = 10000;
    public static final int DEFAULT_MAX_RETRIES = 1;
    public static final float DEFAULT_BACKOFF_MULT = 1f;

    private int currentTimeoutMs;
    private int currentRetryCount;
    private final int maxRetries;
    private final float backoffMultiplier;

    public DefaultPolicy() {
        this(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }

    public DefaultPolicy(int initialTimeoutMs, int maxRetries, float backoffMultiplier) {
        this.currentTimeoutMs = initialTimeoutMs;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    @Override
    public int getCurrentRetryCount() {
        return currentRetryCount;
    }

    @Override
    public int getCurrentTimeout() {
        return currentTimeoutMs;
    }

    @Override
    public void retry(HttpRetryException e) throws HttpRetryException {
        currentRetryCount++;
        // The timeout grows by timeout × backoffMultiplier: with the defaults, 10000 ms becomes
        // 20000 on the first retry, and the second retry throws because 2 exceeds 1.
        currentTimeoutMs += (int) (currentTimeoutMs * backoffMultiplier);
        // The count and the timeout still change on the call that throws.
        if (currentRetryCount > maxRetries) {
            throw e;
        }
    }
}
