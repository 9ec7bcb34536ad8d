/*
 * Policies run in two steps: prepareCache on the caller's thread, then requestAsync with its
 * result, which delivers through the callback.
 */
package com.belrivel.http.remote.cache.policy;

import com.belrivel.http.remote.cache.CacheBean;
import com.belrivel.http.remote.cache.CacheCallback;

/**
 * One way of combining the disk cache with the network request of a {@code CacheCall}.
 */
public interface CachePolicy<T> {

    /**
     * The cached reply usable by this policy, or null; runs on the caller's thread.
     */
    CacheBean<T> prepareCache();

    /**
     * cache is the value prepareCache returned; each policy decides whether to deliver it first,
     * as a fallback or not at all.
     */
    void requestAsync(CacheBean<T> cache, CacheCallback<T> callback);

    void cancel();

    boolean isCanceled();
}
