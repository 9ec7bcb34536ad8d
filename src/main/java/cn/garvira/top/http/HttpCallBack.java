/*
 * Turns the raw JSON-string ICallBack into a typed one. The type T is read from the subclass's
 * generic superclass, the JSON is parsed with Gson, and the typed onSuccess runs only when the
 * code is 200; otherwise onFail gets the server message or a parse-failure text.
 */
package cn.garvira.top.http;

import cn.garvira.top.ui.bean.BaseRespose;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;

public abstract class HttpCallBack<T extends BaseRespose> implements ICallBack {

    public static final int SUC_CODE = 200;

    public abstract void onSuccess(T t);

    public abstract void onFail(String msg);

    @Override
    public void onSuccess(String json) {
        Class<T> parameterClass = analysisClassInfo(this);  //获取T
        Gson gson = new Gson();
        T t;
        try {
            t = gson.fromJson(json, parameterClass);
        } catch (Exception ex) {
            onFail("json 解析失败");
            return;
        }
        if (t != null && t.getCode() == SUC_CODE) {
            onSuccess(t);
        } else if (t == null) {
            onFail("json 解析失败");
        } else {
            onFail(t.getMessage());
        }
    }

    @Override
    public void onFailed(String msg) {
        onFail(msg);
    }

    /**
     * 通过反射获取第一个泛型的class
     */
    @SuppressWarnings("unchecked")
    private Class<T> analysisClassInfo(Object object) {
        try {
            // The subclass must be a direct one with a concrete type argument, such as new
            // HttpCallBack<VerifyBean>(){}; otherwise this throws, and onSuccess(String) does not
            // catch that exception.
            return (Class<T>) ((ParameterizedType) object.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        } catch (Exception e) {
            throw new IllegalArgumentException("对象解析失败");
        }
    }

}
