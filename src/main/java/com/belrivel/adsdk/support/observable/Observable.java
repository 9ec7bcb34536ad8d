/*
 * Keeps a list of observers, each at most once, and calls onChanged on every one of them. Adding
 * and removing lock the instance.
 */
package com.belrivel.adsdk.support.observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 被观察对象，通知所有已注册的观察者
 */
public class Observable {
    private final List<Observer> mObservers = new ArrayList<>();

    public synchronized void addObserver(Observer observer) {
        if (observer != null && !mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public synchronized void removeObserver(Observer observer) {
        mObservers.remove(observer);
    }

    /**
     * 观察者可在回调中移除自己，所以遍历一份副本
     */
    public void notifyAllObservers() {
        List<Observer> observers;
        synchronized (this) {
            // The list is copied under the lock and the callbacks run outside it. An observer can
            // then add or remove observers during onChanged without a
            // ConcurrentModificationException, and such changes apply from the next notify.
            observers = new ArrayList<>(mObservers);
        }
        for (Observer observer : observers) {
            observer.onChanged();
        }
    }
}
