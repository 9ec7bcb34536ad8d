/*
 * Whichever of the network or cache result arrives first goes to onSuccess, and the other one then
 * only sets its flag; the flags are never reset.
 */
package com.belrivel.http.remote;

import com.belrivel.http.remote.cache.CacheCallback;

public abstract class ResponseCallback<T> implements CacheCallback<T>{

    private boolean netSuccess = false;
    private boolean cacheSuccess = false;

    @Override
    public final void onNetSuccess(T t) {
        netSuccess = true;
        if (!cacheSuccess) {
            onSuccess(t);
        }
    }

    @Override
    public final void onCacheSuccess(T t) {
        cacheSuccess = true;
        if (!netSuccess) {
            onSuccess(t);
        }
    }

    public abstract void onSuccess(T t);

}
