/*
 * A process-wide singleton that turns a configured list of platforms into initializer objects and
 * starts them. init looks up each platform's class name in Platform and keeps only platforms whose
 * library class is present. It builds an initializer for each through IniterFactory, stores it by
 * platform key, and then calls init on every stored initializer. Ad controllers read this same map
 * in their constructors, so init must run before controllers are created or they find no
 * initializer. A separate Observable lets callers register observers and notify them of platform
 * init events.
 */
package com.belrivel.adsdk.support;

import android.content.Context;
import android.text.TextUtils;

import com.belrivel.adsdk.controller.factory.IniterFactory;
import com.belrivel.adsdk.support.base.IAdPlatformIniter;
import com.belrivel.adsdk.support.entity.AdConfig;
import com.belrivel.adsdk.support.entity.AdPlatformBean;
import com.belrivel.adsdk.support.observable.Observable;
import com.belrivel.adsdk.support.observable.Observer;
import cn.belrivel.xcspostersdk.utils.ClassUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告平台初始化类
 */
public class SDKIniter {
    /**
     * 是否已执行过广告平台初始化
     */
    public static boolean isPlatformInit;
    /**
     * volatile so that a thread passing the unsynchronized null check sees a fully constructed
     * instance.
     */
    private volatile static SDKIniter sSdkIniter;
    private Observable mObservable;
    /**
     * 广告平台初始化器对象集合
     */
    private Map<String, IAdPlatformIniter> mIniterMap;

    private SDKIniter() {
        mIniterMap = new HashMap<>();
        mObservable = new Observable();
    }

    public static SDKIniter instance() {
        // Double-checked locking: the lock is only taken while no instance exists yet.
        if (sSdkIniter == null) {
            synchronized (SDKIniter.class) {
                if (sSdkIniter == null) {
                    sSdkIniter = new SDKIniter();
                }
            }
        }
        return sSdkIniter;
    }

    public void init(Context context, AdConfig config, List<AdPlatformBean> platformBeanList) {
        Map<String, String> platformPathMap = Platform.getPlatformPathMap();
        for (AdPlatformBean platformBean : platformBeanList) {
            // A key missing from the path map yields null, which TextUtils.isEmpty treats as
            // empty, so unknown platforms are skipped.
            String classpath = platformPathMap.get(platformBean.getPlatform());
            if (!TextUtils.isEmpty(classpath) && ClassUtils.isLibraryCompile(classpath)) {
                IAdPlatformIniter iAdPlatformIniter = IniterFactory.create(context, platformBean.getPlatform(), platformBean.getAppid(), config);
                if (null != iAdPlatformIniter) {
                    // If the list names the same platform twice, the later initializer replaces
                    // the earlier one.
                    mIniterMap.put(platformBean.getPlatform(), iAdPlatformIniter);
                }
            }
        }
        // Runs over the whole map, including initializers stored by earlier init calls;
        // initializers built on BaseAdPlatformIniter return at once if they already succeeded.
        initAllAdPlatform();
        // Set even when no platform was added or an initializer failed.
        isPlatformInit = true;
    }


    /**
     * 初始化所有的广告平台
     */
    private void initAllAdPlatform() {
        for (Map.Entry<String, IAdPlatformIniter> initerEntry : mIniterMap.entrySet()) {
            IAdPlatformIniter initer = initerEntry.getValue();
            if (null != initer) {
                initer.init();
            }
        }
    }

    public Map<String, IAdPlatformIniter> getIniterMap() {
        return mIniterMap;
    }

    public void notifyInitPlatformEvent() {
        // init does not call this, so observers are only notified when a caller invokes it.
        mObservable.notifyAllObservers();
    }

    public void addObservable(Observer observer) {
        mObservable.addObserver(observer);
    }

    public void removeObservable(Observer observer) {
        mObservable.removeObserver(observer);
    }
}
