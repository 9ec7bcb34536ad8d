/*
 * Both methods build a task for AbTestConfigBean, queue it on ABTestThreadManager's single work
 * thread and return it at once as the cancel handle. Requests therefore run one after another,
 * interleaved with other SDK work.
 */
package com.belrivel.mcabtest.support.net.okhttp;

import com.belrivel.mcabtest.support.entity.AbTestConfigBean;
import com.belrivel.mcabtest.support.utils.ABTestThreadManager;

import java.util.Map;

/**
 * Starts OkHttp tasks for the A/B configuration on the SDK's work thread.
 */
public class OkHttpManager {

    public static OkHttpDisposable post(String url, Map<String, Object> params, OkHttpCallback callback) {
        // Only post passes the extra true flag to the task constructor.
        OkHttpTask<AbTestConfigBean> task = new OkHttpTask<>(url, params, callback, AbTestConfigBean.class, true);
        ABTestThreadManager.getInstance().runOnWorkThread(task);
        return task;
    }

    public static OkHttpDisposable get(String url, Map<String, Object> params, OkHttpCallback callback) {
        OkHttpTask<AbTestConfigBean> task = new OkHttpTask<>(url, params, callback, AbTestConfigBean.class);
        ABTestThreadManager.getInstance().runOnWorkThread(task);
        return task;
    }
}
