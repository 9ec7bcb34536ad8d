/*
 * Singleton scheduler for HttpTask, which is both a Runnable and a Delayed element. addTask runs a
 * task at once on a pool of four daemon threads and records it as running. addDelayTask parks a
 * task in a DelayQueue drained by a dedicated daemon thread, which hands each task to the same
 * pool once its delay expires. cancel removes a task from both queues and from the running set.
 */
package com.belrivel.simple.http.task;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs request tasks on a small pool; a task to retry waits in a delay queue until its time.
 */
public class ThreadPoolManager {

    private static volatile ThreadPoolManager instance;

    private final ThreadPoolExecutor executor;
    private final DelayQueue<HttpTask> delayQueue = new DelayQueue<>();
    private final Set<HttpTask> running = ConcurrentHashMap.newKeySet();

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    private ThreadPoolManager() {
        // Core and maximum sizes are both four and the queue is unbounded, so extra tasks wait
        // instead of spawning threads; allowCoreThreadTimeOut lets idle threads end after 30
        // seconds.
        executor = new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> {
            Thread thread = new Thread(r, "simple-http");
            thread.setDaemon(true);
            return thread;
        });
        executor.allowCoreThreadTimeOut(true);
        Thread delayThread = new Thread(() -> {
            while (true) {
                try {
                    // take blocks until the delay of the head task has passed.
                    HttpTask task = delayQueue.take();
                    executor.execute(task);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "simple-http-delay");
        delayThread.setDaemon(true);
        delayThread.start();
    }

    public void addTask(HttpTask task) {
        if (task == null) return;
        running.add(task);
        executor.execute(task);
    }

    /**
     * Delayed tasks are not added to the running set.
     */
    public void addDelayTask(HttpTask task) {
        if (task == null) return;
        delayQueue.put(task);
    }

    public void removeTaskInCache(HttpTask task) {
        running.remove(task);
    }

    public void cancel(HttpTask task) {
        delayQueue.remove(task);
        executor.remove(task);
        running.remove(task);
    }
}
