/*
 * The common base for every ad controller. The constructor finds this platform's initializer in
 * SDKIniter's map by getAdPlatform, takes the app id from it, and registers a lifecycle callback
 * that destroys the controller when its own activity is destroyed. init runs the subclass's doInit
 * once, and only after the platform initializer reports success. destroy unregisters the callback
 * and drops the activity; subclass overrides release their ads and call super. showDownloadDialog
 * asks the user to confirm or cancel a download.
 */
package com.belrivel.adsdk.support.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;

import com.belrivel.adsdk.support.SDKIniter;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;

import java.util.Map;

/**
 * @Des: 广告控制器
 */
public abstract class BelrivelBaseAdController {
    protected Activity mActivity;
    protected String posId;
    protected String appId;
    /**
     * 广告位标识
     */
    protected int index;
    protected IAdPlatformIniter mAdPlatformIniter;


    /**
     * 是否销毁
     */
    protected boolean isDestroy;
    private boolean isInit;
    private Application.ActivityLifecycleCallbacks mLifecycleCallbacks;

    public BelrivelBaseAdController(Activity activity, String posId) {
        this.mActivity = activity;
        this.posId = posId;
        SDKIniter sdkIniter = SDKIniter.instance();
        Map<String, IAdPlatformIniter> initerMap = sdkIniter.getIniterMap();
        // getAdPlatform runs here, before subclass fields are assigned, so it must return a value
        // that does not depend on subclass state.
        mAdPlatformIniter = initerMap.get(getAdPlatform());
        if (null != mAdPlatformIniter) {
            // appId stays null when no initializer is registered for the platform, for example
            // when SDKIniter.init has not run or skipped it.
            appId = mAdPlatformIniter.getThirdPartSDKAppId();
        }
        // The callback keeps this controller reachable from the Application until destroy()
        // unregisters it.
        mLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The Application delivers every activity's events to each registered callback, so
                // only this controller's own activity triggers destruction.
                if (BelrivelBaseAdController.this.mActivity == activity) {
                    // isDestroy is set before destroy() so that overrides checking it, such as the
                    // caching controller, release everything instead of caching.
                    isDestroy = true;
                    destroy();
                }
            }
        };
        activity.getApplication().registerActivityLifecycleCallbacks(mLifecycleCallbacks);
    }

    public final void init() {
        if (isInit) {
            return;
        }
        // If the platform is not ready, isInit stays false, so a later init call can still run
        // doInit once the platform has initialized.
        if (isPlatformAdInit()) {
            doInit();
            isInit = true;
        }
    }

    protected boolean isPlatformAdInit() {
        return null != mAdPlatformIniter && mAdPlatformIniter.isInit();
    }

    protected abstract void doInit();

    /**
     * 获取对应的广告平台类型
     */
    public abstract String getAdPlatform();

    /**
     * 通知广告加载失败
     */
    public abstract void notifyAdLoadFailed(String errorCode, String errorMsg);

    /**
     * 设置广告位标识
     */
    public void setAdIndex(int adIndex) {
        index = adIndex;
    }

    /**
     * 获取广告位标识
     */
    public int getIndex() {
        return index;
    }

    /**
     * 销毁
     */
    public void destroy() {
        isDestroy = true;
        // mActivity is null after the first destroy, so repeated calls skip unregistering.
        if (null != mActivity && null != mLifecycleCallbacks) {
            mActivity.getApplication().unregisterActivityLifecycleCallbacks(mLifecycleCallbacks);
        }
        mActivity = null;
    }

    /**
     * 是否销毁
     */
    public boolean isDestroy() {
        return isDestroy;
    }

    protected void showDownloadDialog(Activity activity, DownloadConfirmCallBack callBack) {
        // A finishing activity cannot host a dialog, so the download is cancelled at once.
        if (activity.isFinishing()) {
            callBack.onCancel();
            return;
        }
        // Each button press calls exactly one of onConfirm or onCancel; dismissing the dialog
        // without pressing a button calls neither.
        new AlertDialog.Builder(activity)
                .setTitle("下载提示")
                .setMessage("确认下载应用")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.onConfirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.onCancel();
                    }
                })
                .create()
                .show();
    }
}
