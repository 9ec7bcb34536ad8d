/*
 * Receives the raw response text of a request, or a failure message.
 */
package cn.belrivel.xcspostersdk.http;

public interface ICallBack<T> {
    void onSuccess(String result);

    void onFailed(String msg);
}
