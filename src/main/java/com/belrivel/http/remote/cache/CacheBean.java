/*
 * Wraps a cached value with its store time in ms, so readers can decide whether it is still fresh.
 */
package com.belrivel.http.remote.cache;

import java.io.Serializable;

/**
 * A cached reply body and the time it was stored.
 */
public class CacheBean<T> implements Serializable {

    private T data;
    private long cacheTime;

    public CacheBean(T data, long cacheTime) {
        this.data = data;
        this.cacheTime = cacheTime;
    }

    public T getData() {
        return data;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public boolean isExpired(long expiredTime) {
        // The check is strict: stored at 1000 and read at 61000 with expiredTime 60000 gives 60000
        // > 60000, false, so the value is still valid.
        return System.currentTimeMillis() - cacheTime > expiredTime;
    }
}
