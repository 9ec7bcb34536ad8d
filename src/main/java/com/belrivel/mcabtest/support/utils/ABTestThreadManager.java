/*
 * Process-wide singleton, created lazily with double-checked locking on a volatile field. Work
 * runs on one daemon thread, so tasks execute strictly in submission order and never keep the
 * process alive.
 */
package com.belrivel.mcabtest.support.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread for the SDK's work, and a way back to the main thread.
 */
public class ABTestThreadManager {

    private static volatile ABTestThreadManager instance;

    /**
     * With a single-thread executor, a slow task delays every task queued behind it.
     */
    private final ExecutorService workExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "mcabtest-work");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ABTestThreadManager getInstance() {
        if (instance == null) {
            synchronized (ABTestThreadManager.class) {
                if (instance == null) {
                    instance = new ABTestThreadManager();
                }
            }
        }
        return instance;
    }

    public void runOnWorkThread(Runnable runnable) {
        workExecutor.execute(runnable);
    }

    public void runOnUIThread(Runnable runnable) {
        // When already on the main thread, the runnable runs at once inside the caller; from any
        // other thread it is posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
