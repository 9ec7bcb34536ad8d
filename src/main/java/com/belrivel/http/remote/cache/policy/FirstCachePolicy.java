/*
 * Delivers any unexpired cache at once, then always requests the network as well.
 */
package com.belrivel.http.remote.cache.policy;

import com.belrivel.http.remote.cache.CacheBean;
import com.belrivel.http.remote.cache.CacheCall;
import com.belrivel.http.remote.cache.CacheCallback;

/**
 * The cached reply first, when there is one, then the network reply.
 */
public class FirstCachePolicy<T> extends BaseCachePolicy<T> {

    public FirstCachePolicy(CacheCall<T> cacheCall) {
        super(cacheCall);
    }

    @Override
    public CacheBean<T> prepareCache() {
        return readCache();
    }

    @Override
    public void requestAsync(CacheBean<T> cache, CacheCallback<T> callback) {
        if (cache != null) {
            // This runs before the request is sent, so a callback can receive onCacheSuccess and
            // then onNetSuccess or onNetError.
            callback.onCacheSuccess(cache.getData());
        }
        requestNetwork(callback, null);
    }
}
