/*
 * Contract for cancelling a task and asking whether it was cancelled.
 */
package com.belrivel.simple.http.task;

public interface Disposable {

    /**
     *
     * 取消任务，将任务设置为已取消
     */
    void dispose();

    boolean isDisposed();
}
