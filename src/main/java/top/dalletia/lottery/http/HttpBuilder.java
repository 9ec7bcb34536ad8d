/*
 * Holds request settings for HTTP clients. The constructor builds one RequestConfig, and every
 * request built through a subclass shares that same instance via getConfig. getHeaders returns the
 * stored map as it is, which may be null.
 */
package top.dalletia.lottery.http;

import java.util.Map;

import top.dalletia.lottery.core.http.config.RequestConfig;

/**
 * 通用的请求构造器
 */
public class HttpBuilder<T extends HttpBuilder> {

    private final RequestConfig config;
    private Map<String, String> headers;

    public HttpBuilder() {
        this.config = createDefaultConfig();
    }

    private RequestConfig createDefaultConfig() {
        return new RequestConfig(
                "application/x-www-form-urlencoded",
                "application/json",
                "UTF-8",
                5000L,
                5000L,
                false
        );
    }

    public RequestConfig getConfig() {
        return config;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
