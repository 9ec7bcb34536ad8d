/*
 * Turns a raw HTTP response into a typed BaseResponse subclass. onSuccess reads and decrypts the
 * body on a worker thread and parses it with Gson into mDataClass. It then posts success or error
 * to the UI thread, depending on whether the response code equals the success code, and posts
 * onFinish after that. onFailed calls error and onFinish directly on the calling thread, which
 * HttpManager.post makes the UI thread.
 */
package com.belrivel.adsdk.support.net;

import android.text.TextUtils;

import com.belrivel.adsdk.support.entity.BaseResponse;
import com.belrivel.adsdk.support.utils.AESCipher;
import com.belrivel.adsdk.support.utils.BelrivelAdThreadManager;
import cn.belrivel.xcspostersdk.utils.GsonManager;
import com.belrivel.adsdk.support.utils.LogUtils;
import com.brisafen.http.bean.Response;
import com.brisafen.http.net.OnHttpCallback;

public abstract class BaseHttpCallback<T extends BaseResponse> implements OnHttpCallback {

    /**
     * Defaults to "0"; the two-argument constructor lets a caller accept a different success code.
     */
    private String SUCCESS_CODE = "0";
    private Class<T> mDataClass;

    public BaseHttpCallback(Class<T> dataClass) {
        this.mDataClass = dataClass;
    }

    public BaseHttpCallback(Class<T> dataClass, String successCode) {
        this.mDataClass = dataClass;
        this.SUCCESS_CODE = successCode;
    }


    @Override
    public void onSuccess(final Response response) {

        BelrivelAdThreadManager.getInstance().runOnWorkThread(new Runnable() {

            @Override
            public void run() {
                final String resultJSON = response.getString();
                LogUtils.i("OnHttpResultCallback", "onSuccess: " + resultJSON);

                try {
                    // The body is decrypted before parsing; any decryption or Gson exception goes
                    // to the catch, which reports code -1 with the parse-error text.
                    String de = AESCipher.aesDecryptString(resultJSON, "AES_KEY_16_BYTES");
                    LogUtils.i("OnHttpResultCallback", "onSuccess: de" + de);

                    final T t = GsonManager.instance().getGson().fromJson(de, mDataClass);
                    // If Gson returns null, for example on an empty body, t.getCode() throws and
                    // the catch reports a parse error.
                    if (SUCCESS_CODE.equals(t.getCode())) {
                        BelrivelAdThreadManager.getInstance().runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                success(t);
                            }
                        });

                    } else {
                        String msg;
                        // An empty server message falls back to a generic network-error text.
                        if (!TextUtils.isEmpty(t.getMsg())) {
                            msg = t.getMsg();
                        } else {
                            msg = "网络异常";
                        }
                        BelrivelAdThreadManager.getInstance().runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                error(-1, msg);
                            }
                        });
                    }
                } catch (Exception e) {
                    BelrivelAdThreadManager.getInstance().runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            error(-1, "数据解析异常");
                        }
                    });
                }
                // Posted after every branch, success, server error or parse error, so onFinish is
                // requested once per response.
                BelrivelAdThreadManager.getInstance().runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        onFinish();
                    }
                });
            }
        });


    }

    @Override
    public void onFailed(int code, String message) {
        LogUtils.e("" + message);
        error(code, message);
        onFinish();
    }


    public abstract void error(int code, String message);

    public void onFinish() {

    }


    public abstract void success(T data);
}
