/*
 * Abstract description of an HTTP request: URL, method (GET by default), headers, params, callback
 * and retry policy. getBody encodes the params through the subclass's encodeParameters, using
 * UTF-8 unless getParamsEncoding is overridden. getContentType tells the sender what that body is.
 * getTimeoutMs reads the current timeout from the retry policy.
 */
package com.belrivel.simple.http;

import com.belrivel.simple.http.net.OnHttpCallback;
import com.belrivel.simple.http.support.BasePolicy;
import com.belrivel.simple.http.support.DefaultPolicy;

import java.io.IOException;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

public abstract class IRequest<T> {

    /**
     * Static, so one value is shared by every request, including requests built before it was set.
     */
    private static SSLSocketFactory mSslSocketFactory;

    public static SSLSocketFactory getSslSocketFactory() {
        return mSslSocketFactory;
    }

    public static void setSslSocketFactory(SSLSocketFactory sslSocketFactory) {
        mSslSocketFactory = sslSocketFactory;
    }


    /**
     * Constants for setMethod. setMethod stores any int, so nothing checks that the value is one
     * of these.
     */
    public interface Method {
        int GET = 0;
        int POST = 1;
        int PUT = 2;
    }

    private OnHttpCallback mOnHttpCallback;

    private static final int DEFAULT_METHOD = Method.GET;


    private int mMethod = DEFAULT_METHOD;
    private BasePolicy mRetryPolicy;

    private static final String DEFAULT_PARAMS_ENCODING = "UTF-8";

    private String url;
    private Map<String, String> mHeaders;
    private Map<String, Object> mParams;


    public void setHeaders(Map<String, String> mHeaders) {
        this.mHeaders = mHeaders;
    }


    public IRequest(String url) {
        this.url = url;
    }

    public Map<String, Object> getParams() {
        return mParams;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public void setParams(Map<String, Object> mParams) {
        this.mParams = mParams;
    }

    public String getUrl() {
        return url;
    }

    public void setMethod(int method) {
        this.mMethod = method;
    }

    public int getMethod() {
        return mMethod;
    }

    /**
     * Returns this as IRequest<?> so calls can be chained.
     */
    public IRequest<?> setRetryPolicy(BasePolicy retryPolicy) {
        mRetryPolicy = retryPolicy;
        return this;
    }


    public OnHttpCallback getOnHttpCallback() {
        return mOnHttpCallback;
    }

    public void setOnHttpCallback(OnHttpCallback onHttpCallback) {
        mOnHttpCallback = onHttpCallback;
    }

    public final int getTimeoutMs(){
        return getRetryPolicy().getCurrentTimeout();
    }

    /**
     * If no policy was set, a DefaultPolicy is created on first use and kept, so getTimeoutMs
     * always has a policy to read.
     */
    public BasePolicy getRetryPolicy() {
        if (mRetryPolicy == null) {
            mRetryPolicy = new DefaultPolicy();
        }
        return mRetryPolicy;
    }

    public byte[] getBody() throws IOException {
        Map<String, Object> params = getParams();
        // Both null and empty params give a null body, not an empty array.
        if (params != null && params.size() > 0) {
            return encodeParameters(params, getParamsEncoding());
        }
        return null;
    }
    protected abstract byte[] encodeParameters(Map<String, Object> params, String paramsEncoding) throws IOException;

    public abstract String getContentType();

    protected String getParamsEncoding() {
        return DEFAULT_PARAMS_ENCODING;
    }
}
