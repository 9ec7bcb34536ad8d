/*
 * A lazily created singleton front for IHttpProcessor. The first getInstance builds a
 * NewHttpProcessor, and every getInstance call binds the given context to it. Each request first
 * checks StateManager.checkPool(). When that check fails, the request is dropped with a toast and
 * the callback is never called, so callers see neither success nor failure.
 */
package cn.garvira.top.http;

import android.content.Context;

import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.utils.CommonUtil;
import cn.garvira.top.utils.StateManager;

import java.util.Map;

public class HttpHelper implements IHttpProcessor {

    private static HttpHelper instance;
    private static IHttpProcessor iHttpProcessor;

    public static HttpHelper getInstance(Context context) {
        // Only creation is locked; binding happens outside the lock, so the context from the most
        // recent getInstance call is the one the shared processor uses.
        synchronized (HttpHelper.class) {
            if (instance == null) {
                instance = new HttpHelper();
                iHttpProcessor = new NewHttpProcessor();
            }
        }
        instance.bindContext(context);
        return instance;
    }

    @Override
    public void post(boolean isEncrypt, String url, Map<String, Object> params, ICallBack iCallBack) {
        if (!StateManager.getInstance().checkPool()) {
            CommonUtil.showToast(GarviRaSDK.context(), "手机状态异常");
            return;
        }
        iHttpProcessor.post(isEncrypt, url, params, iCallBack);
    }

    @Override
    public void postBody(boolean isEncrypt, String url, Map<String, Object> params, ICallBack iCallBack) {
        if (!StateManager.getInstance().checkPool()) {
            CommonUtil.showToast(GarviRaSDK.context(), "手机状态异常");
            return;
        }
        iHttpProcessor.postBody(isEncrypt, url, params, iCallBack);
    }

    @Override
    public void get(String url, Map<String, Object> params, ICallBack iCallBack) {
        if (!StateManager.getInstance().checkPool()) {
            CommonUtil.showToast(GarviRaSDK.context(), "手机状态异常");
            return;
        }
        iHttpProcessor.get(url, params, iCallBack);
    }

    @Override
    public void bindContext(Context context) {
        iHttpProcessor.bindContext(context);
    }
}
