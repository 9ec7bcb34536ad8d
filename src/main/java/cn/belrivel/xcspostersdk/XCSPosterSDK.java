/*
 * Loads posters for a display location and hands them back as a parsed PosterBean. loadPoster
 * builds a fresh NewHttpProcessor on each call and sends a GET to Constants.URL_POSTER with
 * showLocation as the only parameter. It then parses the response text with the shared GsonManager
 * Gson and reports the outcome to the caller's OnPosterCallback.
 */
package cn.belrivel.xcspostersdk;

import android.content.Context;
import android.util.Log;

import cn.belrivel.xcspostersdk.http.ICallBack;
import cn.belrivel.xcspostersdk.http.NewHttpProcessor;
import cn.belrivel.xcspostersdk.model.PosterBean;
import cn.belrivel.xcspostersdk.utils.Constants;
import cn.belrivel.xcspostersdk.utils.GsonManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 海报的SDK
 */
public class XCSPosterSDK {

    /**
     * Volatile so that a thread which skips the lock in instance() still sees a fully constructed
     * object.
     */
    private static volatile XCSPosterSDK instance;

    public static XCSPosterSDK instance() {
        if (instance == null) {
            synchronized (XCSPosterSDK.class) {
                if (instance == null) {
                    instance = new XCSPosterSDK();
                }
            }
        }
        return instance;
    }

    public interface OnPosterCallback {
        void onSuccess(PosterBean posterBean);

        void onFail(String error);
    }

    /**
     * 按展示位置加载海报
     */
    public void loadPoster(Context context, String showLocation, OnPosterCallback callback) {
        NewHttpProcessor httpProcessor = new NewHttpProcessor(context);
        Map<String, Object> params = new HashMap<>();
        params.put("showLocation", showLocation);
        httpProcessor.get(Constants.URL_POSTER, params, new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    // The try also wraps callback.onSuccess, so an exception thrown by the
                    // caller's own handler is caught and reported again through onFail with the
                    // parse-error text.
                    try {
                        PosterBean posterBean = GsonManager.instance().getGson().fromJson(result, PosterBean.class);
                        // A response that parses but has a null or empty data list counts as a
                        // failure, with the literal message "null".
                        if (posterBean == null || posterBean.getData() == null || posterBean.getData().size() == 0) {
                            callback.onFail("null");
                        } else {
                            callback.onSuccess(posterBean);
                        }
                    } catch (Exception e) {
                        callback.onFail("解析异常");
                    }
                }
                // Logged even when callback is null, and includes the whole response body.
                Log.d("XCSPosterSDK===", "result" + result);
            }

            @Override
            public void onFailed(String message) {
                if (callback != null) {
                    callback.onFail(message);
                }
                Log.d("XCSPosterSDK===", "error");
            }
        });
    }
}
