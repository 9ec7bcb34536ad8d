/*
 * Moves ad SDK work between threads: main-thread work runs on a handler bound to the main looper,
 * and background work goes to one shared cached thread pool.
 */
package com.belrivel.adsdk.support.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 广告SDK的线程切换：工作线程池与主线程
 */
public class BelrivelAdThreadManager {
    private static final BelrivelAdThreadManager sInstance = new BelrivelAdThreadManager();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mWorkExecutor = Executors.newCachedThreadPool();

    private BelrivelAdThreadManager() {
    }

    public static BelrivelAdThreadManager getInstance() {
        return sInstance;
    }

    public void runOnUIThread(Runnable runnable) {
        // Already on the main thread, the runnable runs right away before this method returns;
        // from any other thread it is posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    public void runOnWorkThread(Runnable runnable) {
        // A cached pool reuses idle threads and creates new ones without a fixed limit, so tasks
        // are never queued behind a size cap.
        mWorkExecutor.execute(runnable);
    }
}
