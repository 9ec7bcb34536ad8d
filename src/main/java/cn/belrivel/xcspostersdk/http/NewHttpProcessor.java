/*
 * Implements IHttpProcessor on top of one HttpClient that all instances share. Both post and get
 * build a FormRequest with the given parameters, the common headers from getCommonParams and the
 * same retry policy. They then forward the client's success text or failure message to the
 * caller's ICallBack and drop the numeric failure code. The Context given to the constructor is
 * kept both for sending requests and for reading the app version.
 */
package cn.belrivel.xcspostersdk.http;

import android.content.Context;

import cn.belrivel.xcspostersdk.utils.AppUtils;

import com.belrivel.simple.http.net.FormRequest;
import com.belrivel.simple.http.net.HttpClient;
import com.belrivel.simple.http.net.OnHttpCallback;
import com.belrivel.simple.http.support.DefaultPolicy;
import com.belrivel.simple.http.task.Disposable;

import java.util.HashMap;
import java.util.Map;

public class NewHttpProcessor implements IHttpProcessor {

    /**
     * Static, so it is fetched once when the class loads and reused by every instance.
     */
    private static HttpClient sHttpClient = HttpClient.get();
    private Context context;

    public NewHttpProcessor(Context context) {
        this.context = context;
    }

    /**
     * callBack must be non-null, because both result branches call it without a check.
     */
    @Override
    public void post(String url, Map<String, Object> params, final ICallBack callBack) {
        FormRequest request = new FormRequest(url);
        request.setHeaders(getCommonParams());
        request.setRetryPolicy(new DefaultPolicy(5000, 1, 1f));
        // The params argument is applied to the request along with the common headers.
        request.setParams(params);
        sHttpClient.post(context, request, new OnHttpCallback() {
            @Override
            public void onSuccess(String result) {
                callBack.onSuccess(result);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                callBack.onFailed(errorMsg);
            }

            @Override
            public void onStart(Disposable disposable) {

            }
        });
    }

    @Override
    public void get(String url, Map<String, Object> parms, final ICallBack callBack) {
        FormRequest request = new FormRequest(url);
        request.setParams(parms);
        request.setHeaders(getCommonParams());
        // Same policy arguments as post, so both kinds of request are configured alike.
        request.setRetryPolicy(new DefaultPolicy(5000, 1, 1f));
        sHttpClient.get(context, request, new OnHttpCallback() {
            @Override
            public void onSuccess(String result) {
                callBack.onSuccess(result);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                callBack.onFailed(errorMsg);
            }

            @Override
            public void onStart(Disposable disposable) {

            }
        });
    }

    /**
     * Headers sent with every request: the platform as "sys" and the app's versionName as
     * "version". The version value is null when AppUtils cannot read it.
     */
    private Map<String, String> getCommonParams() {
        Map<String, String> params = new HashMap<>();
        params.put("sys", "android");
        params.put("version", AppUtils.getAppVersionName(context));
        return params;
    }
}
