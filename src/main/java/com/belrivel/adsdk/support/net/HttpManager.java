/*
 * Shared HTTP entry point over one static HttpClient, configured with no retries and 5-second
 * connect and read timeouts. The async methods add common parameters through addParams. The async
 * post builds its form request on a worker thread and relays onStart, onSuccess and onFailed to
 * the UI thread, skipping them when the listener is null. The async get passes its callback
 * straight to the client. The two synchronous overloads return the Response or throw
 * HttpRequestException on the caller's thread.
 */
package com.belrivel.adsdk.support.net;

import android.content.Context;

import com.belrivel.adsdk.BelrivelAdManager;
import cn.belrivel.xcspostersdk.utils.AppUtils;
import com.belrivel.adsdk.support.utils.BelrivelAdThreadManager;
import com.belrivel.adsdk.support.utils.MachineManager;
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

    private static HttpClient sHttpClient = new HttpClient();

    static {
        //http请求客户端基本配置
        HttpConfig httpConfig = new HttpConfig();
        // Zero retries means one failed attempt goes straight to onFailed; getPlatformAdPosIds can
        // fall back on cached data in that case.
        httpConfig.setRetryCount(0);
        httpConfig.setConnectTimeout(5000);
        httpConfig.setReadTimeout(5000);
        sHttpClient.setHttpConfig(httpConfig);
    }

    public static void get(String url, Map<String, Object> params,
                           OnHttpCallback callback) {
        params = addParams(params);
        FormRequest request = new FormRequest(url).setParams(params);
        sHttpClient.get(request, callback);
    }

    /**
     * Changes and returns the caller's map when one is given, and replaces a null map with a new
     * HashMap; the common keys overwrite any caller values with the same names.
     */
    private static Map<String, Object> addParams(Map<String, Object> params) {
        if (params == null) {
            params = new HashMap<>();
        }

        // All four common values are read from this context.
        Context context = BelrivelAdManager.context();
        //添加通用参数：appname，系统，版本号，手机唯一识别码
        params.put("app", AppUtils.getAppPackageName(context));
        params.put("sys", "android");
        params.put("machine", MachineManager.instance().getMachine(context));
        params.put("app_version", AppUtils.getAppVersionName(context));
        return params;
    }

    public static void post(String url, Map<String, Object> params,
                            final OnHttpCallback listener) {
        // Even building the request happens on the worker thread, so post returns at once and
        // every listener call arrives later on the UI thread.
        BelrivelAdThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                // params is read later on the worker thread, so the caller should not change the
                // map after calling post.
                Map<String, Object> requestParams = addParams(params);
                FormRequest request = new FormRequest(url).setParams(requestParams).setRequestMethod("POST");

                sHttpClient.post(request, new OnHttpCallback() {
                    @Override
                    public void onStart(final Disposable disposable) {
                        BelrivelAdThreadManager.getInstance().runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onStart(disposable);
                                }
                            }
                        });
                    }

                    @Override
                    public void onSuccess(final Response response) {
                        BelrivelAdThreadManager.getInstance().runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onSuccess(response);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailed(final int code, final String message) {
                        BelrivelAdThreadManager.getInstance().runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onFailed(code, message);
                                }
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * Synchronous: it blocks the calling thread and sends the request as given, without the common
     * parameters.
     */
    public static Response get(BaseRequest request) throws HttpRequestException {
        return sHttpClient.get(request);
    }

    public static Response post(BaseRequest request) throws HttpRequestException {
        return sHttpClient.post(request);
    }

}
