/*
 * Sends requests with HttpURLConnection. The callback variants set the method, call onStart with a
 * fresh RequestDisposable on the calling thread and run execute on a shared pool, then post the
 * outcome to the main thread. execute repeats executeOnce until one attempt succeeds or the retry
 * budget from HttpConfig is used up. executeOnce builds the URL or body from the request's encoded
 * params, applies headers and timeouts, and treats any status other than 200 as a failure.
 */
package com.brisafen.http.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belrivel.simple.http.net.HttpRequestException;
import com.belrivel.simple.http.support.FileUtils;
import com.belrivel.simple.http.task.Disposable;
import com.brisafen.http.bean.Response;
import com.brisafen.http.net.request.BaseRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * HTTP client over HttpURLConnection. The asynchronous calls run on a shared pool, report
 * onStart at once on the calling thread, and deliver the result on the main thread unless the
 * disposable handed out with onStart was disposed.
 */
public class HttpClient {

    /**
     * The pool is static, so every HttpClient instance shares these four daemon threads, and
     * requests beyond four wait in the pool's queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, r -> {
        Thread thread = new Thread(r, "brisafen-http");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The setter ignores a null config, so this field is never null.
     */
    private HttpConfig httpConfig = new HttpConfig();

    public void setHttpConfig(HttpConfig httpConfig) {
        if (httpConfig != null) {
            this.httpConfig = httpConfig;
        }
    }

    public HttpConfig getHttpConfig() {
        return httpConfig;
    }

    public void get(BaseRequest request, OnHttpCallback callback) {
        // The method is written into the request object itself, so using one request with both get
        // and post changes the earlier call's method if that call has not run yet.
        request.setRequestMethod("GET");
        enqueue(request, callback);
    }

    public void post(BaseRequest request, OnHttpCallback callback) {
        request.setRequestMethod("POST");
        enqueue(request, callback);
    }

    public Response get(BaseRequest request) throws HttpRequestException {
        request.setRequestMethod("GET");
        return execute(request);
    }

    public Response post(BaseRequest request) throws HttpRequestException {
        request.setRequestMethod("POST");
        return execute(request);
    }

    private void enqueue(final BaseRequest request, final OnHttpCallback callback) {
        final RequestDisposable disposable = new RequestDisposable();
        if (callback != null) {
            // onStart runs before the work is queued, so the callback can dispose the request even
            // before it starts.
            callback.onStart(disposable);
        }
        EXECUTOR.execute(() -> {
            // Disposal is checked only before sending and again before delivery; disposing during
            // the transfer does not stop the connection, it only suppresses the callback.
            if (disposable.isDisposed()) return;
            try {
                final Response response = execute(request);
                mainHandler.post(() -> {
                    if (callback != null && !disposable.isDisposed()) {
                        callback.onSuccess(response);
                    }
                });
            } catch (final HttpRequestException e) {
                mainHandler.post(() -> {
                    if (callback != null && !disposable.isDisposed()) {
                        callback.onFailed(e.getCode(), e.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Runs the request on this thread, repeating it up to the configured retry count on failure.
     */
    public Response execute(BaseRequest request) throws HttpRequestException {
        HttpRequestException last = null;
        // attempt runs from 0 up to the retry count, so retryCount 2 allows up to three attempts,
        // and a negative count still gives one.
        for (int attempt = 0; attempt <= Math.max(0, httpConfig.getRetryCount()); attempt++) {
            try {
                return executeOnce(request);
            } catch (HttpRequestException e) {
                last = e;
            }
        }
        // last is non-null here because the loop runs at least once; the exception from the final
        // attempt is the one thrown.
        throw last;
    }

    private Response executeOnce(BaseRequest request) throws HttpRequestException {
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        ByteArrayOutputStream baos = null;
        try {
            boolean isGet = "GET".equalsIgnoreCase(request.getRequestMethod());
            String params = request.encodeParams();
            String url = request.getUrl();
            if (isGet && !TextUtils.isEmpty(params)) {
                // Example: url "base?x=1" with params "k=v" becomes "base?x=1&k=v", while a url
                // without "?" gets "?k=v" appended.
                url += (url.contains("?") ? "&" : "?") + params;
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(isGet ? "GET" : request.getRequestMethod().toUpperCase());
            connection.setConnectTimeout(httpConfig.getConnectTimeout());
            connection.setReadTimeout(httpConfig.getReadTimeout());
            connection.setUseCaches(false);
            connection.setRequestProperty("Accept-Charset", "UTF-8");
            Map<String, String> headers = request.getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (!isGet) {
                connection.setDoOutput(true);
                // This Content-Type is set after the caller's headers, so it replaces any
                // Content-Type passed as a header.
                connection.setRequestProperty("Content-Type", request.getContentType());
                out = connection.getOutputStream();
                if (!TextUtils.isEmpty(params)) {
                    out.write(params.getBytes("UTF-8"));
                }
                out.flush();
            }
            int code = connection.getResponseCode();
            // Any other status, including other 2xx codes, becomes an HttpRequestException
            // carrying that status and is retried like a transport error.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new HttpRequestException(code, connection.getResponseMessage());
            }
            in = connection.getInputStream();
            baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int length;
            while ((length = in.read(buffer)) != -1) {
                baos.write(buffer, 0, length);
            }
            return Response.create(baos.toByteArray(), "UTF-8");
        } catch (HttpRequestException e) {
            throw e;
        } catch (Exception e) {
            // Every other failure, such as a malformed URL or a timeout, becomes code -1 with the
            // cause attached.
            throw new HttpRequestException(e);
        } finally {
            FileUtils.closeQuietly(out, in, baos);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The AtomicBoolean makes a dispose on the main thread visible to the pool thread that checks
     * it.
     */
    private static class RequestDisposable implements Disposable {
        private final AtomicBoolean disposed = new AtomicBoolean(false);

        @Override
        public void dispose() {
            disposed.set(true);
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }
}
