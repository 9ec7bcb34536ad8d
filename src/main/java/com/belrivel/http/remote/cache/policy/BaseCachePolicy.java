/*
 * Each policy calls readCache in prepareCache and then requestNetwork, or calls back from the
 * cache directly. requestNetwork enqueues the CacheCall's request and writes each successful reply
 * under the call's key. canceled is checked before any callback, so nothing is delivered once
 * cancel has run.
 */
package com.belrivel.http.remote.cache.policy;

import android.app.Application;

import com.belrivel.http.remote.HttpClient;
import com.belrivel.http.remote.bean.ServerResponse;
import com.belrivel.http.remote.cache.CacheBean;
import com.belrivel.http.remote.cache.CacheCall;
import com.belrivel.http.remote.cache.CacheCallback;
import com.belrivel.http.remote.cache.lru.LruCacheManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared work of the policies: reading and writing the disk cache under the call's key, and
 * running the network request. A successful reply is delivered with onNetSuccess and cached; a
 * reply with a non-zero code with onNetError(msg); a transport failure with both onNetError forms.
 * After an error the fallback cache, when given, follows with onCacheSuccess.
 */
public abstract class BaseCachePolicy<T> implements CachePolicy<T> {

    protected final CacheCall<T> cacheCall;
    /**
     * The call currently in flight, which cancel uses.
     */
    private Call<ServerResponse<T>> call;
    /**
     * Volatile because cancel may run on a different thread from the one delivering the reply.
     */
    private volatile boolean canceled;

    protected BaseCachePolicy(CacheCall<T> cacheCall) {
        this.cacheCall = cacheCall;
    }

    /**
     * Without an Application set on HttpClient there is no cache manager, so reads return null and
     * writes are skipped.
     */
    private LruCacheManager cacheManager() {
        Application application = HttpClient.getInstance().getApplication();
        return application == null ? null : LruCacheManager.getInstance(application);
    }

    /**
     * The unexpired cached reply, or null.
     */
    protected CacheBean<T> readCache() {
        String key = cacheCall.getCacheKey();
        LruCacheManager manager = cacheManager();
        if (key == null || manager == null) return null;
        CacheBean<T> cache = manager.getCachedResponseBody(key);
        // Expiry uses the call's own expiredTime, so an entry stale for one call may still be
        // fresh for another with a longer time.
        if (cache == null || cache.isExpired(cacheCall.getCacheExpiredTime())) return null;
        return cache;
    }

    protected void writeCache(T data) {
        String key = cacheCall.getCacheKey();
        LruCacheManager manager = cacheManager();
        if (key == null || manager == null) return;
        // The store time is taken now, so the entry's age counts from the latest successful reply.
        manager.cacheResponseBody(key, new CacheBean<>(data, System.currentTimeMillis()));
    }

    protected void requestNetwork(final CacheCallback<T> callback, final CacheBean<T> fallback) {
        call = cacheCall.getRealCall();
        // A Retrofit Call can run only once, so a call that has already run is cloned to allow a
        // repeat request.
        if (call.isExecuted()) {
            call = call.clone();
        }
        // onStart receives the exact call that is enqueued, so callers can cancel it themselves.
        callback.onStart(call);
        call.enqueue(new Callback<ServerResponse<T>>() {
            @Override
            public void onResponse(Call<ServerResponse<T>> call, Response<ServerResponse<T>> response) {
                // Once cancel has run, the reply is dropped with no callbacks, not even onFinish.
                if (canceled) return;
                ServerResponse<T> body = response.body();
                // Success needs HTTP 2xx, a parsed body and a code of 0; any other case is
                // reported as an error.
                if (response.isSuccessful() && body != null && body.isSuccess()) {
                    writeCache(body.getData());
                    callback.onNetSuccess(body.getData());
                } else {
                    // The server's msg is preferred and the HTTP status message is the fallback;
                    // null becomes "" so callbacks never get null.
                    String msg = body != null ? body.getMsg() : response.message();
                    callback.onNetError(msg == null ? "" : msg);
                    if (fallback != null) {
                        callback.onCacheSuccess(fallback.getData());
                    }
                }
                callback.onFinish();
            }

            @Override
            public void onFailure(Call<ServerResponse<T>> call, Throwable t) {
                // A call canceled directly, for example through the call given to onStart, is also
                // dropped silently.
                if (canceled || call.isCanceled()) return;
                String msg = t.getMessage() == null ? t.toString() : t.getMessage();
                callback.onNetError(msg, call);
                callback.onNetError(msg);
                if (fallback != null) {
                    callback.onCacheSuccess(fallback.getData());
                }
                callback.onFinish();
            }
        });
    }

    @Override
    public void cancel() {
        canceled = true;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }
}
