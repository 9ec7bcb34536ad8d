/*
 * Reads the unexpired cache up front and keeps it only as the fallback for a failed request.
 */
package com.belrivel.http.remote.cache.policy;

import com.belrivel.http.remote.cache.CacheBean;
import com.belrivel.http.remote.cache.CacheCall;
import com.belrivel.http.remote.cache.CacheCallback;

/**
 * Network first; the cached reply is delivered only when the request fails.
 */
public class FailedCachePolicy<T> extends BaseCachePolicy<T> {

    public FailedCachePolicy(CacheCall<T> cacheCall) {
        super(cacheCall);
    }

    @Override
    public CacheBean<T> prepareCache() {
        return readCache();
    }

    @Override
    public void requestAsync(CacheBean<T> cache, CacheCallback<T> callback) {
        // On error the callback gets onNetError first and then onCacheSuccess with this cache; on
        // success the cache is never delivered.
        requestNetwork(callback, cache);
    }
}
