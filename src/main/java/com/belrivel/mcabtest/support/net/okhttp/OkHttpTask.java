/*
 * Runs one asynchronous GET for an A/B test lookup. run() builds a fresh OkHttp client, sets fixed
 * query parameters (value, experimentTag, machine, sys, app, version) on the given URL and
 * enqueues the call. Results come back through notifySuccess or notifyError, which post to the UI
 * thread via ABTestThreadManager before calling the OkHttpCallback. The constructor posts onStart
 * the same way and passes the task itself, so the caller can dispose it. Disposal sets an atomic
 * flag, which is checked before the request is built and again when a response arrives.
 */
package com.belrivel.mcabtest.support.net.okhttp;

import android.content.Context;
import android.util.Log;

import com.belrivel.mcabtest.MCABTestManager;
import com.belrivel.mcabtest.support.entity.BaseResponse;
import com.belrivel.mcabtest.support.utils.ABTestThreadManager;
import cn.belrivel.xcspostersdk.utils.AppUtils;
import com.belrivel.mcabtest.support.utils.MachineManager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpTask<T extends BaseResponse> implements Runnable, OkHttpDisposable {

    private String postUrl;
    private Map<String, Object> params;

    private OkHttpCallback okHttpCallback;

    private boolean isPost;

    private String SUCCESS_CODE = "0";

    private Class<T> mDataClass;

    /**
     * Atomic because it can be set on the caller's thread while OkHttp's callback thread reads it
     * in onResponse.
     */
    private AtomicBoolean isDisposed = new AtomicBoolean(false);

    public OkHttpTask(String postUrl, Map<String, Object> params, OkHttpCallback okHttpCallback, Class<T> dataClass) {
        this(postUrl, params, okHttpCallback, dataClass, false);
    }

    public OkHttpTask(String postUrl, Map<String, Object> params, OkHttpCallback okHttpCallback, Class<T> dataClass, boolean isPost) {
        this.postUrl = postUrl;
        this.params = params;
        this.okHttpCallback = okHttpCallback;
        this.isPost = isPost;
        this.mDataClass = dataClass;
        // Runs last so the task handed to onStart already has every field set.
        notifyStart();
    }
    @Override
    public void dispose() {
        Log.d("MCABTestManager", "dispose");
        isDisposed.set(true);
    }

    @Override
    public boolean isDisposed() {
        return isDisposed.get();
    }

    @Override
    public void run() {
        // A task disposed before it runs sends no request and gets no callback beyond onStart.
        if (isDisposed()) {
            return;
        }
        final Context context = MCABTestManager.context();
        // A new client is built on each run, with read and connect timeouts of 15 seconds (15 *
        // 1000 ms).
        OkHttpClient okHttpClient1 = new OkHttpClient.Builder()
                .readTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                .connectTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                .build();

        Request request = new Request.Builder().url(postUrl).build();
        // setQueryParameter replaces any parameter of the same name already in postUrl, so each
        // name appears once. params must be non-null and hold Strings under value and
        // experimentTag, or the casts throw ClassCastException.
        HttpUrl url = request
                .url()
                .newBuilder()
                .setQueryParameter("value", (String)params.get("value"))
                .setQueryParameter("experimentTag", (String)params.get("experimentTag"))
                .setQueryParameter("machine", MachineManager.instance().getMachine(context))
                .setQueryParameter("sys", "android")
                .setQueryParameter("app", AppUtils.getAppPackageName(context))
                .setQueryParameter("version", AppUtils.getAppVersionName(context))
                .build();
        String urlString = url.url().toString();
        Log.e("MCABTestManager", "okHttp urlString=" + urlString);
        // enqueue returns at once, and the callbacks below run on OkHttp's dispatcher thread, not
        // the caller's.
        okHttpClient1.newCall(new Request.Builder().url(url)
                .build())
                .enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // The fallback text is used only when e is null; e.getMessage() can itself
                        // be null and is passed on as is.
                        String errorMsg="AB 测请求失败";
                        if (e != null) {
                            errorMsg = e.getMessage();
                        }
                        Log.e("MCABTestManager", "onFailure=" + errorMsg);
                        notifyError(errorMsg);
                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        // A response that arrives after dispose is dropped without reading its
                        // body.
                        if (isDisposed()) {
                            return;
                        }
                        try {
                            // string() reads the whole body. A read failure or a null body ends in
                            // the catch and is reported through notifyError instead.
                            final String body = response.body().string();
                            notifySuccess(body);
                        } catch (Exception e) {
                            Log.e("MCABTestManager", "onFailure=" + e.getMessage());
                            notifyError(e.getMessage());
                        }
                    }
                });

    }

    /**
     * The null check runs on the UI thread, so with no callback the result is simply dropped.
     */
    private void notifySuccess(final String success) {
        ABTestThreadManager.getInstance().runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (okHttpCallback != null) {
                    okHttpCallback.onSuccess(success);
                }
            }
        });
    }

    private void notifyError(final String error) {
        ABTestThreadManager.getInstance().runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (okHttpCallback != null) {
                    okHttpCallback.onError(error);
                }
            }
        });
    }

    private void notifyStart() {
        ABTestThreadManager.getInstance().runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (okHttpCallback != null) {
                    okHttpCallback.onStart(OkHttpTask.this);
                }
            }
        });
    }
}
