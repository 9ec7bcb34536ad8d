package top.dalletia.lottery.core.http.config;

/**
 * The request settings under the name the http package uses; the executor reads them as
 * {@link top.dalletia.lottery.core.net.config.RequestConfig}.
 */
public class RequestConfig extends top.dalletia.lottery.core.net.config.RequestConfig {

    public RequestConfig(String contentType, String accept, String charset, long connectTimeout,
                         long readTimeout, boolean useCaches) {
        super(contentType, accept, charset, connectTimeout, readTimeout, useCaches);
    }
}
