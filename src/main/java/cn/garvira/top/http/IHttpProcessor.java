/*
 * Request operations that HttpHelper guards and forwards. Results come back through ICallBack,
 * which HttpCallBack implements to parse the JSON.
 */
package cn.garvira.top.http;

import android.content.Context;

import java.util.Map;

public interface IHttpProcessor {

    void post(boolean isEncrypt, String url, Map<String, Object> params, ICallBack iCallBack);

    void postBody(boolean isEncrypt, String url, Map<String, Object> params, ICallBack iCallBack);

    void get(String url, Map<String, Object> params, ICallBack iCallBack);

    void bindContext(Context context);  //绑定上下文

}
