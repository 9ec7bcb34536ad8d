/*
 * Receives a raw response: the JSON body on success, or a failure message.
 */
package cn.garvira.top.http;

public interface ICallBack {
    void onSuccess(String json);  //请求处理成功的回调执行任务
    void onFailed(String msg);
}
