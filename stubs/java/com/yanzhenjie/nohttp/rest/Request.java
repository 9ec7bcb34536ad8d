package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

import java.net.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Stand-in for NoHttp 1.1's Request: url, method, headers, parameters, an optional raw body and
 * a proxy. GET parameters go into the url's query; POST parameters go into a form body, or into
 * the query when a raw body is set.
 */
public class Request<T> {
    private final String url;
    private final RequestMethod method;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private String body;
    private String bodyContentType;
    private Proxy proxy;
    private volatile boolean canceled;

    public Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public String url() {
        return url;
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    public void add(String key, String value) {
        params.put(key, value == null ? "" : value);
    }

    public void setDefineRequestBody(String body, String contentType) {
        this.body = body;
        this.bodyContentType = contentType;
    }

    public void setProxy(Proxy proxy) {
        this.proxy = proxy;
    }

    public Proxy getProxy() {
        return proxy;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /** The OkHttp request this one stands for. */
    okhttp3.Request toOkHttpRequest() {
        HttpUrl httpUrl = HttpUrl.get(url);
        boolean paramsInQuery = method == RequestMethod.GET || body != null;
        if (paramsInQuery && !params.isEmpty()) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                urlBuilder.addQueryParameter(param.getKey(), param.getValue());
            }
            httpUrl = urlBuilder.build();
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(httpUrl);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue() == null ? "" : header.getValue());
        }
        if (method == RequestMethod.POST) {
            RequestBody requestBody;
            if (body != null) {
                requestBody = RequestBody.create(MediaType.parse(bodyContentType), body);
            } else {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    form.add(param.getKey(), param.getValue());
                }
                requestBody = form.build();
            }
            builder.post(requestBody);
        }
        return builder.build();
    }
}
