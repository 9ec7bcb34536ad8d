/*
 * Callback pair that carries either a parsed value or an error message.
 */
package cn.garvetro.activitys.newfind.request;

/**
 * 类说明：一个统一的返回数据接口
 */
public interface YmResult<T> {
    void result(T data);
    void error(String msg);
}
