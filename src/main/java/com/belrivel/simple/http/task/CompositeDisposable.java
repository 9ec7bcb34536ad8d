/*
 * Groups disposables so one dispose call disposes every member added so far; members sit in a
 * lazily created HashSet.
 */
package com.belrivel.simple.http.task;

import java.util.HashSet;

public class CompositeDisposable implements Disposable {

    private boolean isDisposed = false;

    private HashSet<Disposable> mDisposables;

    @Override
    public void dispose() {
        if (!isDisposed) {
            // With nothing ever added, isDisposed stays false, so a later dispose can still reach
            // members added afterwards.
            if (mDisposables != null) {
                for (Disposable disposable : mDisposables) {
                    disposable.dispose();
                }
                isDisposed = true;
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return isDisposed;
    }

    public void add(Disposable disposable) {
        if (mDisposables == null) {
            mDisposables = new HashSet<>();
        }
        mDisposables.add(disposable);
    }
}
