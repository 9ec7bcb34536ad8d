/*
 * Holds one request's data for HttpClient; the self type T lets every setter return the concrete
 * subclass, so calls chain without casts.
 */
package com.brisafen.http.net.request;

import java.util.HashMap;
import java.util.Map;

/**
 * Url, method ("GET" unless set), headers and params of a request; subclasses encode the body.
 */
public abstract class BaseRequest<T extends BaseRequest<T>> {

    private final String url;
    /**
     * HttpClient's get and post overwrite this before each send.
     */
    private String requestMethod = "GET";
    private Map<String, Object> params;
    private Map<String, String> headers;

    public BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public String getUrl() {
        return url;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public T setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
        return self();
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * The map is kept by reference, so later changes to it affect the next encodeParams call.
     */
    public T setParams(Map<String, Object> params) {
        this.params = params;
        return self();
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public T addHeader(String key, String value) {
        if (headers == null) {
            // The map is created on first use, so getHeaders returns null until a header is added,
            // and a repeated key replaces the earlier value.
            headers = new HashMap<>();
        }
        headers.put(key, value);
        return self();
    }

    /**
     * The params as sent: in the query of a GET, in the body otherwise.
     */
    public abstract String encodeParams();

    public abstract String getContentType();
}
