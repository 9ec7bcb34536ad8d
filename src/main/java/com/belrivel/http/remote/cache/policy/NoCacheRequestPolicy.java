/*
 * A fresh cache entry answers on its own; the network is used only when there is none.
 */
package com.belrivel.http.remote.cache.policy;

import com.belrivel.http.remote.cache.CacheBean;
import com.belrivel.http.remote.cache.CacheCall;
import com.belrivel.http.remote.cache.CacheCallback;

/**
 * The cached reply when there is one; the network only when there is none.
 */
public class NoCacheRequestPolicy<T> extends BaseCachePolicy<T> {

    public NoCacheRequestPolicy(CacheCall<T> cacheCall) {
        super(cacheCall);
    }

    @Override
    public CacheBean<T> prepareCache() {
        return readCache();
    }

    @Override
    public void requestAsync(CacheBean<T> cache, CacheCallback<T> callback) {
        if (cache != null) {
            callback.onCacheSuccess(cache.getData());
            // requestNetwork is skipped here, so onFinish must be called directly, and onStart
            // never fires on this path.
            callback.onFinish();
            return;
        }
        requestNetwork(callback, null);
    }
}
