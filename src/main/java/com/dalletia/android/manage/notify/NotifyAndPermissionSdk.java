/*
 * Keeps one lazily created shared instance that stores the Application passed to init and hands
 * the push-enable flag to SPUtils for reading and writing. init must run before getContext, which
 * throws IllegalArgumentException while no Application is stored.
 */
package com.dalletia.android.manage.notify;

import android.app.Application;

import com.dalletia.android.manage.notify.utils.SPUtils;

/**
 * @Description 消息通知SDK
 */
public class NotifyAndPermissionSdk {

    /**
     * Volatile so the double-checked locking in instance() never publishes a partly built object
     * to another thread.
     */
    private volatile static NotifyAndPermissionSdk mNotifySdk;
    /**
     * Static, so a later init call replaces the Application for every caller.
     */
    private static Application mContext;

    private NotifyAndPermissionSdk() {

    }

    public static NotifyAndPermissionSdk instance() {
        if (mNotifySdk == null) {
            synchronized (NotifyAndPermissionSdk.class) {
                if (mNotifySdk == null) {
                    mNotifySdk = new NotifyAndPermissionSdk();
                }
            }
        }

        return mNotifySdk;
    }

    public void init(Application context) {
        mContext = context;
    }

    public Application getContext() {
        if (mContext == null) {
            throw new IllegalArgumentException("未初始化");
        }
        return mContext;
    }

    public boolean isEnableUmengPush() {
        return SPUtils.isEnableUmengPush();
    }

    public void setEnableUmengPush(boolean enableUmengPush) {
        SPUtils.setEnableUmengPush(enableUmengPush);
    }

}
