package com.belrivel.simple.http.support;

import java.net.HttpRetryException;

/**
 * Retry contract for a request: a counter, the current timeout, and a retry check that signals the
 * end of retrying by throwing.
 */
public interface BasePolicy {

    /**
     * 获取当前循环次数
     * @return the current retry count.
     */
    public int getCurrentRetryCount();

    /**
     * 获取当前连接时长
     * @return the current timeout in milliseconds.
     */
    public int getCurrentTimeout();

    /**
     * 检查是否需要重试
     * @param e the error that was reported on the last attempt.
     */
    public void retry(HttpRetryException e) throws HttpRetryException;
}
