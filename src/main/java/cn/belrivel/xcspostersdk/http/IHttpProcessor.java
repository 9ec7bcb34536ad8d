/*
 * Sends POST or GET requests with a parameter map and reports back through ICallBack.
 */
package cn.belrivel.xcspostersdk.http;

import java.util.Map;

public interface IHttpProcessor {
    void post(String url, Map<String, Object> params, ICallBack callBack);

    void get(String url, Map<String, Object> params, ICallBack callBack);
}
