package com.yanzhenjie.nohttp;

import android.annotation.SuppressLint;
import android.content.Context;

import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Stand-in for NoHttp 1.1's NoHttp: makes string requests and request queues; the requests are
 * carried out by OkHttp.
 */
public class NoHttp {
    private static OkHttpClient client;
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    /** Keeps the application context (NetUtils reads the network state through it). */
    public static void initialize(Context context) {
        NoHttp.context = context.getApplicationContext();
    }

    /** The context given to initialize, or else the running application. */
    public static Context getContext() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                context = (Context) app;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("NoHttp.initialize(Context) was not called", e);
            }
        }
        return context;
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /** A queue that runs at most threadPoolSize requests at the same time. */
    public static RequestQueue newRequestQueue(int threadPoolSize) {
        return new RequestQueue(threadPoolSize);
    }

    public static Request<String> createStringRequest(String url, RequestMethod method) {
        return new Request<>(url, method);
    }
}
