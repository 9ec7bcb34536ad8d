/*
 * Declares the state for tracking requests: a set of those in flight or waiting, a blocking queue
 * of those to go out over the network, and a listener interface that reports lifecycle events by
 * number.
 */
package com.belrivel.simple.http.task;

import com.belrivel.simple.http.IRequest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

public class RequestQueue {

    /** Default number of network dispatcher threads. */
    private static final int DEFAULT_NETWORK_THREAD_POOL_SIZE = 4;

    /**
     * 当前正在请求或者等待请求的Resource集合.
     */
    private final Set<IRequest<?>> mCurrentRequests = new HashSet<>();

    /** The queue of requests that are actually going out to the network. */
    private final LinkedBlockingQueue<IRequest<?>> mNetworkQueue = new LinkedBlockingQueue<>();

    public interface RequestEventListener {
        public void onRequestEvent(IRequest<?> request, int event);
    }

    /**
     * 请求状态
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RequestEvent {
        /**
         * Events are plain ints under a source-retained annotation, so nothing checks them at
         * runtime; the values run 0 to 5 in lifecycle order.
         */
        int REQUEST_QUEUED = 0;
        int REQUEST_CACHE_LOOKUP_STARTED = 1;
        int REQUEST_CACHE_LOOKUP_FINISHED = 2;
        int REQUEST_NETWORK_DISPATCH_STARTED = 3;
        int REQUEST_NETWORK_DISPATCH_FINISHED = 4;
        int REQUEST_FINISHED = 5;
    }
}
