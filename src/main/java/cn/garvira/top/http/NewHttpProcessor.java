/*
 * Sends form POSTs, JSON-body POSTs and GETs through one shared HttpClient, and attaches the same
 * header map to every request. That map holds app, device and signing fields and, when a user is
 * logged in, an encrypted user id. Each method builds a request, sets a DefaultPolicy built from 5
 * * 1000, 1 and 1.0f, and passes a callback that forwards the raw response string or the failure
 * message to the caller's ICallBack, then logs it. bindContext must run first, because the context
 * is used for the client calls and to read the package, version and Android id for the headers.
 */
package cn.garvira.top.http;

import android.content.Context;

import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.utils.AesEncryptUtils;
import cn.garvira.top.utils.AppUtils;
import cn.garvira.top.utils.LogUtils;
import cn.garvira.top.utils.RSAUtil;
import cn.garvira.top.utils.SignUtil;

import com.belrivel.simple.http.net.FormRequest;
import com.belrivel.simple.http.net.HttpClient;
import com.belrivel.simple.http.net.JsonRequest;
import com.belrivel.simple.http.net.OnHttpCallback;
import com.belrivel.simple.http.support.DefaultPolicy;
import com.belrivel.simple.http.task.Disposable;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class NewHttpProcessor implements IHttpProcessor {

    /**
     * Created once in the static block when the class loads, and shared by every instance.
     */
    private static HttpClient sHttpClient;
    /**
     * Stays null until bindContext runs; getCommonParams and every client call read it.
     */
    private Context context;

    static {
        sHttpClient = HttpClient.get();
    }

    @Override
    public void bindContext(Context context) {
        this.context = context;
    }

    @Override
    public void post(final boolean isCipher, final String url, final Map<String, Object> params, final ICallBack callBack) {
        final FormRequest request = new FormRequest(url);
        request.setParams(params);
        request.setHeaders(getCommonParams());
        request.setRetryPolicy(new DefaultPolicy(5 * 1000, 1, 1.0f));
        sHttpClient.post(context, request, new OnHttpCallback() {
            @Override
            public void onStart(Disposable disposable) {

            }

            @Override
            public void onSuccess(String origin) {
                if (callBack != null) {
                    // If the caller's onSuccess throws, for example while parsing, the error is
                    // routed to this callback's own onFailed with code -1. The caller then gets
                    // onFailed after a partly run onSuccess.
                    try {
                        callBack.onSuccess(origin);
                    } catch (Exception e) {
                        onFailed(-1, "json解析失败");
                    }
                }
                // Logging happens after the caller has been notified, and only when a body is
                // present.
                if (origin != null) {
                    LogUtils.e(url + String.valueOf(params));
                    LogUtils.e(origin);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                if (callBack != null) {
                    callBack.onFailed(message);
                }
                if (message != null) {
                    LogUtils.e(message);
                }
            }
        });
    }

    @Override
    public void postBody(final boolean isCipher, final String url, final Map<String, Object> params, final ICallBack callBack) {
        Gson gson = new Gson();
        String json = gson.toJson(params);
        // With isCipher set, the body is replaced by SignUtil.paramsToJson. If that throws, the
        // plain Gson JSON is kept and the request is still sent.
        if (isCipher) {
            try {
                json = SignUtil.paramsToJson(params);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        JsonRequest request = new JsonRequest(url, json);
        // The same map is also set as request params, in addition to the JSON body built from it.
        request.setParams(params);
        request.setHeaders(getCommonParams());
        request.setRetryPolicy(new DefaultPolicy(5 * 1000, 1, 1.0f));
        sHttpClient.post(context, request, new OnHttpCallback() {
            @Override
            public void onStart(Disposable disposable) {

            }

            @Override
            public void onSuccess(String origin) {
                if (callBack != null) {
                    try {
                        callBack.onSuccess(origin);
                    } catch (Exception e) {
                        onFailed(-1, "json解析失败");
                    }

                }
                if (origin != null) {
                    LogUtils.e(url + String.valueOf(params));
                    LogUtils.e(origin);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                if (callBack != null) {
                    callBack.onFailed(message);
                }
                if (message != null) {
                    LogUtils.e(message);
                }
            }
        });
    }

    @Override
    public void get(final String url, final Map<String, Object> params, final ICallBack callBack) {
        FormRequest request = new FormRequest(url);
        request.setParams(params);
        request.setHeaders(getCommonParams());
        request.setRetryPolicy(new DefaultPolicy(5 * 1000, 1, 1.0f));
        sHttpClient.get(context, request, new OnHttpCallback() {
            @Override
            public void onStart(Disposable disposable) {

            }

            @Override
            public void onSuccess(String origin) {
                callBack.onSuccess(origin);

                if (origin != null) {
                    LogUtils.e(url + String.valueOf(params));
                    LogUtils.e(origin);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                if (callBack != null) {
                    callBack.onFailed(message);
                }
                if (message != null) {
                    LogUtils.e(message);
                }
            }
        });
    }

    /**
     * Builds the header map. Any exception in the outer try stops filling and returns whatever
     * fields were already put.
     */
    private Map<String, String> getCommonParams() {
        Map<String, String> params = new HashMap<>(10);
        try {
            params.put("appId", GarviRaSDK.config().getAppId());
            params.put("packageName", AppUtils.getAppPackageName(context));
            params.put("platform", "1");
            params.put("version", AppUtils.getAppVersionName(context));
            params.put("machine", AppUtils.getAndroidId(context));
            params.put("sdkVersion", "1.2.0");
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            // The sign is computed from the seven fields present at this point, so c1 and c2,
            // which are added afterwards, are not part of its input.
            params.put("sign", SignUtil.paramsToSign(params));
            // A random 16-character key AES-encrypts the user id into c2, and that key is
            // RSA-encrypted with the embedded public key into c1. A holder of the private key can
            // recover the key and then the id. If either step fails, both are omitted and the rest
            // of the headers still go out.
            if (GarviRaSDK.isLogin()) {
                String rsaKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjGkU3HqQ55QeqwenzX8pJPKb21ijvIOu/YOfuyRo6aNGfP2JXireEkatP81rQ2YFiS4pqWGQaiZ/pTKFFTjsk9nVFIqYTxo5QIF19HeTXeINKyQQ6YN3GV4n0FYv5bRGmjX/OHxIvKTz2NpjZglCBydw8ZCz1AsXvt1LEls9yPn5EqIUK5y4SS4b6I2xDwoubCTv1zE7Ciai6VWqrTHi0A9UaWtSh07cINqjOfcZ26FlXpbHRTgSMH4qf3t8amPUOpoAR93v35Q94aMguvy4e2isRV2Mv2fKUHjeCl4IhiMIaLN4c3is5aJBSQSm82myCdv9jh7g0xR/nSCGZ7lwyQIDAQAB";
                String aesStr = AesEncryptUtils.getRandomString(16);
                try {
                    String c2Params = AesEncryptUtils.encrypt(GarviRaSDK.config().getUserId(), aesStr);
                    String c1Params = RSAUtil.publicEncrypt(aesStr, rsaKey);
                    params.put("c1", c1Params);
                    params.put("c2", c2Params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            LogUtils.e("header" + params.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }
}
