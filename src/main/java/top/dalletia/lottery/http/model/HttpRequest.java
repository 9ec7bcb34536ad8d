/*
 * Plain holder for one request. Method, url and config are fixed at construction; body, params and
 * headers are set afterwards and may stay null, as the body does for GET.
 */
package top.dalletia.lottery.http.model;

import java.util.Map;

import top.dalletia.lottery.core.http.config.RequestConfig;

public class HttpRequest {

    private RequestConfig config;
    private String body;
    private String method;
    /**
     * The maps are kept by reference, so changes the caller makes after setParams or setHeaders
     * appear in the request.
     */
    private Map<String, String> params;
    private String url;
    private Map<String, String> headers;

    public HttpRequest(String method, String url, RequestConfig config) {
        this.method=method;
        this.url=url;
        this.config=config;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public RequestConfig getConfig() {
        return config;
    }

    public String getBody() {
        return body;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}
