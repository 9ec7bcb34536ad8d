/*
 * Callback contract through which a watched object reports, via onChanged, that it has changed.
 */
package com.belrivel.adsdk.support.observable;

/**
 * 观察者：被观察对象变化时回调
 */
public interface Observer {
    void onChanged();
}
