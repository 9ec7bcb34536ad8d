/*
 * Builds NoHttp string requests for GET and POST, turns off proxying, adds optional headers, a
 * JSON body and parameters, registers each request with NoHttpManger and enqueues it on the
 * instance's own request queue. Every request method follows the same order: log, create,
 * configure, attach parameters, register, enqueue. The caller's what value and listener travel
 * with the request into the queue, which reports results to that listener. stopA and cacelAll act
 * on that same queue.
 */
package com.android.baseLib.http;

import android.util.Log;

import com.android.baseLib.util.PrintLogUtil;
import com.belrivel.control.NoHttpManger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import java.net.Proxy;

public class BaseHttp {
    private static BaseHttp baseHttp;

    public static BaseHttp getBaseHttp() {
        if (baseHttp == null) {
            synchronized (BaseHttp.class) {
                if (baseHttp == null) {
                    baseHttp = new BaseHttp();
                }
            }
        }
        return new BaseHttp();
    }

    public void stop() {
    }
    public void stopA() {
        getQueue().stop();
    }
    /**
     * Cancels every request still held by this instance's queue; any other BaseHttp instance keeps
     * its own queue.
     */
    public void  cacelAll(){
        getQueue().cancelAll();

    }
    private RequestQueue queue;
    /**
     * Content type sent with custom request bodies by the body-taking post overload and by
     * postBody.
     */
    private static final String BODY_TYPE = "application/json;charset=utf-8";

    public BaseHttp() {

        // Each instance creates its own queue with four dispatch threads, so at most four of its
        // requests run at a time.
        queue = NoHttp.newRequestQueue(4);

    }

    public RequestQueue getQueue() {
        return queue;
    }

    /**
     * what is the caller's request id, which comes back with the response so one listener can tell
     * requests apart.
     */
    public void get(int what, String url, OnResponseListener listener) {
        PrintLogUtil.log("HTTP>>>>>>>>>>(GET)", "URL:" + url);
        Request request = NoHttp.createStringRequest(url, RequestMethod.GET);
        // Bypasses any system proxy so the request connects directly.
        request.setProxy(Proxy.NO_PROXY);
        // Handed to NoHttpManger before it is queued.
        NoHttpManger.getInstance().add(request);
        getQueue().add(what, request, listener);
    }

    public void get(int what, String url, HttpParams params, OnResponseListener listener) {
        PrintLogUtil.log("HTTP>>>>>>>>>>(GET)", "URL:" + url);
        Request request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setProxy(Proxy.NO_PROXY);
        // HttpParams puts its entries onto the request; a null params throws NullPointerException
        // here.
        params.addParams(request);
        NoHttpManger.getInstance().add(request);
        getQueue().add(what, request, listener);
    }
    public void get(int what, String url, HttpParams params,String auth, OnResponseListener listener) {
        PrintLogUtil.log("HTTP>>>>>>>>>>(GET)", "URL:" + url);
        Request request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setProxy(Proxy.NO_PROXY);
        // auth is sent unchanged as the Authorization header value.
        request.addHeader("Authorization", auth);//设置head
        params.addParams(request);
        NoHttpManger.getInstance().add(request);
        getQueue().add(what, request, listener);
    }

    /**
     * POST with no parameters, headers or body.
     */
    public void post(int what, String url, OnResponseListener listener) {
        PrintLogUtil.log("HTTP>>>>>>>>>>(POST)", "URL:" + url);
        Request request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setProxy(Proxy.NO_PROXY);
        NoHttpManger.getInstance().add(request);
        getQueue().add(what, request, listener);

    }

    public void post(int what, String url, HttpParams params, OnResponseListener listener) {
        // The log shows params.toString() after a question mark only for reading; the request
        // itself receives the parameters through addParams.
        PrintLogUtil.log("HTTP>>>>>>>>>>(POST)", "URL:" + url + "?" + params.toString());
        Log.d("HTTP>>>>>>>>>>(POST)","URL:" + url + "?" + params.toString());
        Request request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setProxy(Proxy.NO_PROXY);
        params.addParams(request);
        NoHttpManger.getInstance().add(request);
        getQueue().add(what, request, listener);
    }

    public void post(int what, String url, HttpParams params, String auth, OnResponseListener listener) {
        PrintLogUtil.log("HTTP>>>>>>>>>>(POST)", "URL:" + url + "?" + params.toString());
        // Only a placeholder is logged for the header, so the auth value stays out of the log.
        PrintLogUtil.log("HTTP>>>>>>>>>>(POST)", "head:***");
        Request request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.addHeader("Authorization", auth);//设置head
        request.setProxy(Proxy.NO_PROXY);
        params.addParams(request);
        NoHttpManger.getInstance().add(request);
        getQueue().add(what, request, listener);
    }

    /**
     * Adds one caller-named header in place of the fixed Authorization header.
     */
    public void post(int what, String url, HttpParams params, String headKey,String headVale,OnResponseListener listener) {
        PrintLogUtil.log("HTTP>>>>>>>>>>(POST)", "URL:" + url + "?" + params.toString());
        PrintLogUtil.log("HTTP>>>>>>>>>>(POST)", "headKey"+headKey+"  headVale:" + headVale);
        Request request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setProxy(Proxy.NO_PROXY);
        request.addHeader(headKey, headVale);
        params.addParams(request);
        NoHttpManger.getInstance().add(request);
        getQueue().add(what, request, listener);
    }
    public void post(int what, String url, HttpParams params, String headKey,String headVale,String body, OnResponseListener listener) {
        PrintLogUtil.log("HTTP>>>>>>>>>>(POST)", "URL:" + url + "?" + params.toString());
        PrintLogUtil.log("HTTP>>>>>>>>>>(POST)", "headKey"+headKey+"  headVale:" + headVale);
        Request request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setProxy(Proxy.NO_PROXY);
        // body becomes the raw request content with BODY_TYPE as its content type, set before the
        // header and parameters are added.
        request.setDefineRequestBody(body,BODY_TYPE);
        request.addHeader(headKey, headVale);
        params.addParams(request);
        NoHttpManger.getInstance().add(request);
        getQueue().add(what, request, listener);
    }

    /**
     * Same as the body-taking post, but without the extra header.
     */
    public void postBody(int what, String url, HttpParams params, String body,OnResponseListener listener){
        PrintLogUtil.log("HTTP>>>>>>>>>>(POST)", "URL:" + url + "?" + params.toString());
        PrintLogUtil.log("HTTP>>>>>>>>>>(POST)", "head:" +body );
        Request request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setProxy(Proxy.NO_PROXY);
        request.setDefineRequestBody(body,BODY_TYPE);
        params.addParams(request);
        NoHttpManger.getInstance().add(request);
        getQueue().add(what, request, listener);
    }
}
