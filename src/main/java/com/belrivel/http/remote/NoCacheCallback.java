/*
 * Base callback for requests that ignore cached data: cache results are dropped and subclasses
 * cannot override that, while network errors are ignored unless onNetError is overridden.
 */
package com.belrivel.http.remote;

import com.belrivel.http.remote.bean.ServerResponse;
import com.belrivel.http.remote.cache.CacheCallback;

import retrofit2.Call;

/**
 * 不需要使用缓存的时候调用这个Callback
 */

public abstract class NoCacheCallback<T> implements CacheCallback<T> {

    @Override
    public void onNetError(String msg, Call<ServerResponse<T>> call) {

    }

    @Override
    public final void onCacheSuccess(T t) {

    }
}
