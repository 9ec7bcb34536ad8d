package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.NoHttp;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Stand-in for NoHttp 1.1's RequestQueue: carries out queued string requests through OkHttp on
 * a fixed number of threads and reports each to its listener on the main thread (onStart, then
 * onSucceed for a 2xx answer or onFailed, then onFinish); stop and cancelAll drop what waits or
 * runs.
 */
public class RequestQueue {
    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<Call> calls = ConcurrentHashMap.newKeySet();
    private final Set<Request<?>> requests = ConcurrentHashMap.newKeySet();
    private volatile boolean stopped;

    public RequestQueue(int threadPoolSize) {
        executor = Executors.newFixedThreadPool(threadPoolSize);
    }

    @SuppressWarnings("unchecked")
    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        if (stopped) {
            return;
        }
        requests.add(request);
        executor.execute(() -> {
            if (request.isCanceled() || stopped) {
                requests.remove(request);
                return;
            }
            post(() -> listener.onStart(what));
            Response<T> response;
            OkHttpClient client = NoHttp.getClient();
            // A direct connection (Proxy.NO_PROXY, as the app's BaseHttp asks) keeps the JVM's proxy
            // setting: here that setting is the network, and a direct connection would leave the machine.
            if (request.getProxy() != null && request.getProxy().type() != java.net.Proxy.Type.DIRECT) {
                client = client.newBuilder().proxy(request.getProxy()).build();
            }
            Call call = null;
            try {
                call = client.newCall(request.toOkHttpRequest());
                calls.add(call);
                try (okhttp3.Response okResponse = call.execute()) {
                    String body = okResponse.body() == null ? "" : okResponse.body().string();
                    Exception error = okResponse.isSuccessful() ? null : new IOException("HTTP " + okResponse.code() + " " + request.url());
                    // The body text is always handed on cast to T, whatever T is; in NoHttp the
                    // request parses the body into T itself.
                    response = new Response<>(request, okResponse.code(), (T) body, error);
                }
            } catch (Exception e) {
                response = new Response<>(request, -1, null, e);
            } finally {
                if (call != null) {
                    calls.remove(call);
                }
                requests.remove(request);
            }
            if (request.isCanceled() || stopped) {
                return;
            }
            final Response<T> result = response;
            post(() -> {
                if (result.isSucceed()) {
                    listener.onSucceed(what, result);
                } else {
                    listener.onFailed(what, result);
                }
                listener.onFinish(what);
            });
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void cancelAll() {
        for (Request<?> request : requests) {
            request.cancel();
        }
        for (Call call : calls) {
            call.cancel();
        }
    }

    public void stop() {
        stopped = true;
        cancelAll();
        executor.shutdown();
    }
}
