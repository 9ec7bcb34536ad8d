/*
 * Wraps each GET in an HttpRequest that carries the builder's shared config and submits it to the
 * shared thread pool as a CallbackRequestTask. The task receives the main-thread Handler, the
 * listener and the pending-request map. Each resulting Future is then recorded under its listener,
 * so that listener's outstanding work can be found later.
 */
package top.dalletia.lottery.http;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

import top.dalletia.lottery.core.http.executor.ThreadPoolManager;
import top.dalletia.lottery.callback2.ResponseListener;
import top.dalletia.lottery.http.model.HttpRequest;
import top.dalletia.lottery.http2.CallbackRequestTask;

/**
 * 在线程池中执行请求，按监听器记录未完成的请求，结果回调到主线程
 */
public class HttpClient2 extends HttpBuilder<HttpClient2> {

    /**
     * Weak keys let an entry drop out once its listener is otherwise unreachable, and the futures
     * are held weakly so this map does not keep finished tasks alive.
     */
    private final Map<ResponseListener, List<WeakReference<Future<?>>>> pendingRequests = new WeakHashMap<>();
    private ThreadPoolExecutor executor = ThreadPoolManager.getInstance().getExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void get(String url, Map<String, String> params, ResponseListener responseListener) {
        getWithHeaders(url, params, getHeaders(), responseListener);
    }

    public void getWithHeaders(String url, Map<String, String> params, Map<String, String> headers, ResponseListener responseListener) {
        executeRequest("GET", url, null, params, headers, responseListener);
    }

    private void executeRequest(String method, String url, String body, Map<String,
            String> params, Map<String, String> headers, ResponseListener responseListener) {
        HttpRequest request = new HttpRequest(method, url, getConfig());
        request.setBody(body);
        request.setParams(params);
        request.setHeaders(headers);

        // The request is submitted before its future is recorded below; with a null listener it
        // still runs but is never tracked.
        Future<?> future = executor.submit(new CallbackRequestTask(handler, request, pendingRequests, responseListener));
        if (null != responseListener) {
            List<WeakReference<Future<?>>> requestList = pendingRequests.get(responseListener);
            if (null == requestList) {
                requestList = new LinkedList<>();
                pendingRequests.put(responseListener, requestList);
            }
            requestList.add(new WeakReference<>(future));
        }
    }
}
