/*
 * Turns an encrypted reply into a typed bean. onSuccess moves the raw text to the SDK's single
 * work thread, which decrypts it with AESCipher and parses it with Gson into the class given to
 * the constructor. It then calls success or error on the main thread. Transport failures reach
 * error directly, without decryption.
 */
package com.belrivel.mcabtest.support.net;

import android.text.TextUtils;

import com.belrivel.mcabtest.support.entity.BaseResponse;
import com.belrivel.mcabtest.support.utils.ABTestThreadManager;
import com.belrivel.mcabtest.support.utils.AESCipher;
import com.belrivel.mcabtest.support.utils.LogUtils;
import com.belrivel.simple.http.task.Disposable;
import com.brisafen.http.bean.Response;
import com.brisafen.http.net.OnHttpCallback;

import cn.belrivel.xcspostersdk.utils.GsonManager;

/**
 * Decrypts the reply off the main thread, parses it into the bean class and reports success
 * (code "0") or the error on the main thread.
 */
public abstract class BaseHttpCallback<T extends BaseResponse> implements OnHttpCallback {

    static final String AES_KEY = "YOUR_AES_KEY_16B";
    private static final String SUCCESS_CODE = "0";
    private final Class<T> mDataClass;

    public BaseHttpCallback(Class<T> dataClass) {
        this.mDataClass = dataClass;
    }

    /**
     * The disposable is not kept, so this callback itself never cancels its request.
     */
    @Override
    public void onStart(Disposable httpDisposable) {
    }

    @Override
    public void onSuccess(final Response response) {
        ABTestThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String de = AESCipher.aesDecryptString(response.getString(), AES_KEY);
                    LogUtils.d("OnHttpResultCallback", "onSuccess: de" + de);
                    final T t = GsonManager.instance().getGson().fromJson(de, mDataClass);
                    // A null bean, or any code other than "0", goes to error with code -1, using
                    // the server's msg when present and a fixed fallback message otherwise.
                    if (t != null && SUCCESS_CODE.equals(t.getCode())) {
                        ABTestThreadManager.getInstance().runOnUIThread(() -> success(t));
                    } else {
                        final String msg = t != null && !TextUtils.isEmpty(t.getMsg()) ? t.getMsg() : "网络异常";
                        ABTestThreadManager.getInstance().runOnUIThread(() -> error(-1, msg));
                    }
                } catch (Exception e) {
                    // Bad Base64, a wrong key or padding, and malformed JSON all end here with the
                    // fixed parse-error message.
                    ABTestThreadManager.getInstance().runOnUIThread(() -> error(-1, "数据解析异常"));
                }
            }
        });
    }

    @Override
    public void onFailed(int code, String result) {
        error(code, result);
    }

    public abstract void success(T t);

    public abstract void error(int code, String message);
}
