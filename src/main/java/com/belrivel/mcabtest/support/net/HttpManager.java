/*
 * Wraps one shared HttpClient, configured with no retries and 5-second timeouts, and adds common
 * app and device fields to every form request. The asynchronous post builds and sends the request
 * on an ABTest worker thread and posts start, success and failure back to the UI thread. The
 * synchronous get and post overloads pass a prepared request straight to the client, return its
 * Response on the calling thread, and throw HttpRequestException.
 */
package com.belrivel.mcabtest.support.net;

import android.content.Context;

import com.belrivel.mcabtest.MCABTestManager;
import com.belrivel.mcabtest.support.utils.ABTestThreadManager;
import cn.belrivel.xcspostersdk.utils.AppUtils;
import com.belrivel.mcabtest.support.utils.MachineManager;
import com.brisafen.http.bean.Response;
import com.brisafen.http.net.HttpClient;
import com.brisafen.http.net.HttpConfig;
import com.brisafen.http.net.OnHttpCallback;
import com.belrivel.simple.http.task.Disposable;
import com.belrivel.simple.http.net.HttpRequestException;
import com.brisafen.http.net.request.BaseRequest;
import com.brisafen.http.net.request.FormRequest;

import java.util.HashMap;
import java.util.Map;

public class HttpManager {
    /**
     * One client serves every call, so the static block's configuration applies to all requests.
     * It is set once at class load, before any use.
     */
    private static HttpClient sHttpClient = new HttpClient();

    static {
        HttpConfig config = new HttpConfig();
        // With zero retries, a failed request goes straight to onFailed. Timeouts are in
        // milliseconds: up to 5 s to connect and 5 s for a read.
        config.setRetryCount(0);
        config.setConnectTimeout(5000);
        config.setReadTimeout(5000);
        sHttpClient.setHttpConfig(config);
    }

    /**
     * Unlike post, this runs on the caller's thread and hands the listener straight to the client,
     * with no switch to the UI thread.
     */
    public static void get(String url, Map<String, Object> params, OnHttpCallback listener) {
        params = addParams(params);
        FormRequest request = new FormRequest(url).setParams(params);
        sHttpClient.get(request, listener);
    }

    /**
     * Adds the fields to the caller's map and returns that same map, creating a new map only for
     * null. Caller keys named app, sys, machine or version are overwritten. It reads
     * MCABTestManager.context(), so it depends on init having run.
     */
    private static Map<String, Object> addParams(Map<String, Object> params) {
        if (params == null) {
            params = new HashMap<>();
        }

        Context context = MCABTestManager.context();
        params.put("app", AppUtils.getAppPackageName(context));
        params.put("sys", "android");
        params.put("machine", MachineManager.instance().getMachine(context));
        params.put("version", AppUtils.getAppVersionName(context));
        return params;
    }

    public static void post(final String url, final Map<String, Object> params,
                            final OnHttpCallback listener) {
        // The common fields, which read package and machine information, are gathered on the
        // worker thread, not the calling thread.
        ABTestThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> allParams = addParams(params);
                FormRequest request = new FormRequest(url).setParams(allParams);
                request.setRequestMethod("POST");
                sHttpClient.post(request, new OnHttpCallback() {
                    @Override
                    public void onStart(final Disposable httpDisposable) {
                        // Each client event is posted to the UI thread, so listeners, including
                        // AdApi's internal callback, always run there.
                        ABTestThreadManager.getInstance().runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onStart(httpDisposable);
                                }
                            }
                        });
                    }

                    @Override
                    public void onSuccess(final Response response) {
                        ABTestThreadManager.getInstance().runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onSuccess(response);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailed(final int code, final String result) {
                        ABTestThreadManager.getInstance().runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onFailed(code, result);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Synchronous variants: they block until the client returns a Response or throws, and add no
     * common fields.
     */
    public static Response get(BaseRequest request) throws HttpRequestException {
        return sHttpClient.get(request);
    }

    public static Response post(BaseRequest request) throws HttpRequestException {
        return sHttpClient.post(request);
    }
}
