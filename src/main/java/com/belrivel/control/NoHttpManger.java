/*
 * Keeps weak references to every NoHttp request registered through add, so the debug panel can
 * later switch all live requests between the system proxy and a direct connection. The useProxy
 * flag set by changeProxy also decides what add applies to new requests. Both methods share the
 * list and the flag under the instance lock.
 */
package com.belrivel.control;

import com.yanzhenjie.nohttp.rest.Request;

import java.lang.ref.WeakReference;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Tracks the NoHttp requests made so far so that the debug panel can switch their proxy use.
 */
public class NoHttpManger implements proxy<Request> {

    private static volatile NoHttpManger instance;
    /**
     * Weak references let finished requests be collected; changeProxy prunes the cleared entries
     * as it walks the list.
     */
    private final List<WeakReference<Request>> requests = new ArrayList<>();
    private boolean useProxy = false;

    public static NoHttpManger getInstance() {
        if (instance == null) {
            synchronized (NoHttpManger.class) {
                if (instance == null) {
                    instance = new NoHttpManger();
                }
            }
        }
        return instance;
    }

    @Override
    public synchronized void changeProxy(boolean status) {
        useProxy = status;
        Iterator<WeakReference<Request>> iterator = requests.iterator();
        while (iterator.hasNext()) {
            Request request = iterator.next().get();
            if (request == null) {
                iterator.remove();
            } else {
                apply(request);
            }
        }
    }

    @Override
    public synchronized void add(Request request) {
        if (request == null) return;
        // A new request is changed only while the proxy is on; otherwise it is stored as it is.
        if (useProxy) {
            apply(request);
        }
        requests.add(new WeakReference<>(request));
    }

    private void apply(Request request) {
        // A null proxy lets the request use the system proxy; Proxy.NO_PROXY forces a direct
        // connection.
        request.setProxy(useProxy ? null : Proxy.NO_PROXY);
    }
}
