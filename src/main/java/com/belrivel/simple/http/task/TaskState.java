package com.belrivel.simple.http.task;

import com.belrivel.simple.http.net.Response;

/**
 * 任务状态回调
 */
interface TaskState {

    /**
     * 任务开始
     */
    void onStart();

    /**
     * 任务成功
     * @param response
     */
    void onSuccess(Response response);

    /**
     * 任务失败
     * @param code
     * @param error
     */
    void onFailed(int code, String error);
}
