/*
 * Entry point for sending IRequest objects, either asynchronously or on the calling thread. The
 * Context-taking get and post set the method code and attach the callback. They then wrap the
 * request in an HttpTask that holds a main-looper Handler, register that task through a
 * RequestManager chosen by the Context type, and queue it on the shared ThreadPoolManager. The
 * overloads that take only an IRequest call BasicNetwork directly, then return the Response or
 * throw.
 */
package com.belrivel.simple.http.net;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.belrivel.simple.http.IRequest;
import com.belrivel.simple.http.lifecycle.RequestManager;
import com.belrivel.simple.http.lifecycle.RequestManagerRetriver;
import com.belrivel.simple.http.task.Disposable;
import com.belrivel.simple.http.task.HttpTask;
import com.belrivel.simple.http.task.ThreadPoolManager;

import java.util.HashMap;
import java.util.Map;

/**
 * HttpClient
 *
 * @see HttpClient#get() for Build HttpClient
 */
public class HttpClient {

    /**
     * Bound to the main looper and handed to every HttpTask this client creates.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    RequestManagerRetriver retriver;

    private Map<String, String> mHeaders;

    public HttpClient(RequestManagerRetriver retriver) {
        this.retriver = retriver;
    }

    /**
     * Each call builds a new client with its own RequestManagerRetriver; no instance is shared.
     */
    public static HttpClient get() {
        return new HttpClientBuilder().build();
    }

    /**
     * Passes the task to the retriver overload matching the Context's type.
     */
    private RequestManager with(Context context, Disposable disposable) {
        if (context instanceof Activity) {
            return retriver.get((Activity) context, disposable);
        } else if (context instanceof FragmentActivity) {
            return retriver.get((FragmentActivity) context, disposable);
        } else {
            return retriver.get(context, disposable);
        }
    }

    public final void post(Context context, IRequest request, OnHttpCallback callback) {
        // 1 = POST
        request.setMethod(1);
        request(context, request, callback);
    }

    public final void get(Context context, IRequest request, OnHttpCallback callback) {
        // 0 = GET
        request.setMethod(0);
        request(context, request, callback);
    }

    /**
     * Blocks the calling thread and leaves the method code as it is, so BasicNetwork's switch
     * still decides the verb.
     */
    public final Response post(IRequest request) throws HttpRequestException {
        return BasicNetwork.post(request);
    }

    public final Response get(IRequest request) throws HttpRequestException {
        return BasicNetwork.get(request);
    }

    private void request(Context context, IRequest request, OnHttpCallback callback) {
        // A null callback keeps any callback already set on the request.
        if (callback != null) {
            request.setOnHttpCallback(callback);
        }
        HttpTask task = new HttpTask(mHandler, request);
        // The task is registered before it is queued; the returned manager is not kept.
        with(context, task);
        ThreadPoolManager.getInstance().addTask(task);
    }

    @Deprecated
    private void addHeaders(IRequest request) {
        // addHeaders header
        if (mHeaders != null) {
            Map<String, String> headers = request.getHeaders();
            if (headers == null || headers.isEmpty()) {
                // An empty request map is replaced by a new HashMap, which is set back on the
                // request below.
                headers = new HashMap<String, String>();
            }
            for (Map.Entry<String, String> entry : mHeaders
                    .entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (headers.containsKey(key)) {
                    String headerValue = headers.get(key);
                    // 如果存在则不改变
                    if (!TextUtils.isEmpty(headerValue))
                        continue;
                }

                headers.put(key, value);
            }
            request.setHeaders(headers);
        }
    }
}
