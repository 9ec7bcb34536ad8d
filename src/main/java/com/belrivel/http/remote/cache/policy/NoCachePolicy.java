/*
 * Skips the cache read, but requestNetwork still writes successful replies for the other policies.
 */
package com.belrivel.http.remote.cache.policy;

import com.belrivel.http.remote.cache.CacheBean;
import com.belrivel.http.remote.cache.CacheCall;
import com.belrivel.http.remote.cache.CacheCallback;

/**
 * Network only; the reply is still cached for the other policies.
 */
public class NoCachePolicy<T> extends BaseCachePolicy<T> {

    public NoCachePolicy(CacheCall<T> cacheCall) {
        super(cacheCall);
    }

    @Override
    public CacheBean<T> prepareCache() {
        // Returning null means requestAsync never sees a cached value.
        return null;
    }

    @Override
    public void requestAsync(CacheBean<T> cache, CacheCallback<T> callback) {
        requestNetwork(callback, null);
    }
}
