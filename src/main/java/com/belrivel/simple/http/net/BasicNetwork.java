/*
 * Performs blocking HTTP GET and POST calls with HttpURLConnection and returns the whole response
 * body as bytes in a Response. request() picks get() or post() from the request's method code.
 * Each opens its connection through a HEAD probe that may switch to a Location target, then
 * applies timeouts and headers. For POST, the body is written through
 * setConnectionParametersForRequest, addBodyIfExists and addBody before the status is read. A
 * status other than 200, and any other exception, surfaces as HttpRequestException, and the
 * connection and streams are released in finally blocks.
 */
package com.belrivel.simple.http.net;

import android.text.TextUtils;

import com.belrivel.simple.http.IRequest;
import com.belrivel.simple.http.support.FileUtils;
import com.belrivel.simple.http.support.UrlUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class BasicNetwork {

    /**
     * addBody checks this key so that a Content-Type already set from the request's headers is not
     * overwritten.
     */
    public static final String HEADER_CONTENT_TYPE = "Content-Type";

    /**
     * parse get request and response result, use HttpURLConnection realize
     *
     * @param request
     * @return Response
     * @throws HttpRequestException
     */
    public static Response get(IRequest request) throws HttpRequestException {
        HttpURLConnection urlConnection = null;
        InputStream is = null;
        ByteArrayOutputStream baos = null;
        String url = request.getUrl();
        Map<String, Object> params = request.getParams();
        // GET sends no body, so the request's params travel only as a query string built from
        // them.
        String paramsBuilder = UrlUtils.buildParams(params);
        paramsBuilder = TextUtils.isEmpty(paramsBuilder) ? "" : paramsBuilder;
        if (!TextUtils.isEmpty(paramsBuilder)) {
            if (url.contains("?")) {
                url += paramsBuilder;
            } else {
                url += "?" + paramsBuilder;
            }
        }
        try {
            // openConnection returns a fresh connection that is not yet connected, possibly aimed
            // at a redirect target.
            urlConnection = openConnection(new URL(url), request);
            urlConnection.setRequestMethod("GET");
            // These timeouts are the ones the real request uses; the getTimeoutMs values set in
            // openConnection apply only to the HEAD probe connection.
            urlConnection.setConnectTimeout(request.getRetryPolicy().getCurrentTimeout());
            urlConnection.setReadTimeout(request.getRetryPolicy().getCurrentTimeout());
            urlConnection.setDoInput(true);
            setHeaders(urlConnection, request.getHeaders());
            urlConnection.setRequestProperty("Accept-Charset", "UTF-8");
            urlConnection.connect();

            int statusCode = urlConnection.getResponseCode();
            final String statusMsg = urlConnection.getResponseMessage();
            // Only 200 counts as success; 201, 204 or a redirect status also throw, carrying the
            // code and the server message.
            if (statusCode != HttpURLConnection.HTTP_OK) {
                throw new HttpRequestException(statusCode, statusMsg);
            }

            is = new BufferedInputStream(urlConnection.getInputStream());
            baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length = -1;
            // Reads in 1024-byte chunks until end of stream, so the whole body is held in memory.
            while ((length = is.read(buffer, 0, buffer.length)) != -1) {
                baos.write(buffer, 0, length);
            }
            baos.flush();
            byte[] result = baos.toByteArray();

            // Response headers are not passed on; the Response gets null for them.
            return new Response(statusCode, null, result);
        } catch (Exception e) {
            // An HttpRequestException from the status check is rethrown unchanged so its code
            // survives; anything else, such as a malformed URL or a timeout, is wrapped.
            throw e instanceof HttpRequestException ? (HttpRequestException) e : new HttpRequestException(e);
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            FileUtils.closeQuietly(is, baos);
        }
    }

    /**
     * Must run before connect() or getOutputStream(), since HttpURLConnection rejects request
     * properties once connected; a null or empty map leaves the connection untouched.
     */
    public static void setHeaders(HttpURLConnection conn, Map<String, String> headers) {
        if (headers == null || headers.isEmpty())
            return;
        for (Map.Entry<String, String> header : headers.entrySet()) {
            conn.setRequestProperty(header.getKey(), header.getValue());
        }
    }

    /**
     * parse post request and response result, use HttpURLConnection realize
     *
     * @param request
     * @return Response
     * @throws HttpRequestException
     */
    public static Response post(IRequest request) throws HttpRequestException {
        HttpURLConnection httpConnection = null;
        String url = request.getUrl();
        BufferedInputStream inputStream = null;
        ByteArrayOutputStream baos = null;
        try {
            // No query string is added here; params reach the server only through the body the
            // request encodes.
            httpConnection = openConnectionPost(new URL(url), request);
            httpConnection.setRequestMethod("POST");
            httpConnection.setConnectTimeout(request.getRetryPolicy().getCurrentTimeout());
            httpConnection.setReadTimeout(request.getRetryPolicy().getCurrentTimeout());
            httpConnection.setDoInput(true);
            httpConnection.setDoOutput(true);
            httpConnection.setUseCaches(false);
            setHeaders(httpConnection, request.getHeaders());
            // The request's method code decides the final verb here, replacing the POST set above:
            // code 0 sends GET with no body, 2 sends PUT. The body is written during this call,
            // before connect() and the status read.
            setConnectionParametersForRequest(httpConnection, request);

            httpConnection.connect();
            int statusCode = httpConnection.getResponseCode();
            final String statusMsg = httpConnection.getResponseMessage();
            if (statusCode != HttpURLConnection.HTTP_OK) {
                throw new HttpRequestException(statusCode, statusMsg);
            }

            InputStream in = httpConnection.getInputStream();
            inputStream = new BufferedInputStream(in);
            baos = new ByteArrayOutputStream();
            int length;
            byte[] buffer = new byte[1024];
            while ((length = inputStream.read(buffer, 0, buffer.length)) != -1) {
                baos.write(buffer, 0, length);
            }
            baos.flush();
            byte[] result = baos.toByteArray();
            return new Response(statusCode, null, result);
        } catch (Exception e) {
            throw e instanceof HttpRequestException ? (HttpRequestException) e : new HttpRequestException(e);
        } finally {
            FileUtils.closeQuietly(inputStream, null, baos);
            if (httpConnection != null)
                httpConnection.disconnect();
        }
    }

    /**
     * get we operate by the Httpurlconnect url
     *
     * @param url
     * @param request
     * @return HttpURLConnection
     * @throws IOException
     */
    private static HttpURLConnection openConnection(URL url, IRequest<?> request) throws IOException {
        HttpURLConnection connection = null;
        int timeoutMs = request.getTimeoutMs();
        connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setUseCaches(false);
        // Reading a header field implicitly sends this HEAD request, so one extra round trip comes
        // before every real request.
        connection.setRequestMethod("HEAD");
        String location = connection.getHeaderField("Location");

        // A Location header switches the target to that URL; the SSL factory check below looks at
        // the connection actually returned.
        if (!TextUtils.isEmpty(location)) {
            URL redirectUrl = new URL(location);
            connection.disconnect();
            connection = (HttpURLConnection) redirectUrl.openConnection();
            System.out.println("location" + location);
        } else {
            connection.disconnect();
            connection = (HttpURLConnection) url.openConnection();
        }

        // The factory is applied only when the final connection is an HttpsURLConnection.
        if (connection instanceof HttpsURLConnection) {
            if (IRequest.getSslSocketFactory() != null) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(IRequest.getSslSocketFactory());
            }
        }
        return connection;
    }

    /**
     * we operate byHttpurlconnect for Post
     *
     * @param url
     * @param request
     * @return HttpURLConnection
     * @throws IOException
     */
    private static HttpURLConnection openConnectionPost(URL url, IRequest<?> request) throws IOException {
        // Same probe-and-reopen steps as openConnection, except caching is not disabled here;
        // post() disables it on the returned connection.
        HttpURLConnection connection = null;
        int timeoutMs = request.getTimeoutMs();
        connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setRequestMethod("HEAD");
        String location = connection.getHeaderField("Location");

        if (!TextUtils.isEmpty(location)) {
            URL redirectUrl = new URL(location);
            connection.disconnect();
            connection = (HttpURLConnection) redirectUrl.openConnection();
            System.out.println("location" + location);
        } else {
            connection.disconnect();
            connection = (HttpURLConnection) url.openConnection();
        }

        if (connection instanceof HttpsURLConnection) {
            if (IRequest.getSslSocketFactory() != null) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(IRequest.getSslSocketFactory());
            }
        }
        return connection;
    }

    // method: 0 = GET, 1 = POST, 2 = PUT
    static void setConnectionParametersForRequest(HttpURLConnection connection,
                                                  IRequest<?> request) throws IOException {
        switch (request.getMethod()) {
            // GET only sets the verb; no body is written.
            case 0:
                connection.setRequestMethod("GET");

                break;
            case 1:
                connection.setRequestMethod("POST");

                // Only POST and PUT may carry a body.
                addBodyIfExists(connection, request);
                break;
            case 2:
                connection.setRequestMethod("PUT");
                addBodyIfExists(connection, request);
                break;
            default:
                throw new IllegalStateException("Unknown method type.");
        }
    }

    private static void addBodyIfExists(HttpURLConnection connection,
                                        IRequest<?> request) throws IOException {
        byte[] body = request.getBody();
        // A null body writes nothing and leaves doOutput and Content-Type as they were.
        if (body != null) {
            addBody(connection, request, body);
        }
    }

    private static void addBody(HttpURLConnection connection, IRequest<?> request, byte[] body)
            throws IOException {

        connection.setDoOutput(true);
        // A Content-Type supplied through the request headers wins; otherwise the subclass value
        // is used, for example application/json for JsonRequest or the multipart type with its
        // boundary.
        if (!connection.getRequestProperties().containsKey(HEADER_CONTENT_TYPE)) {
            connection.setRequestProperty(HEADER_CONTENT_TYPE, request.getContentType());
        }
        DataOutputStream out = new DataOutputStream(createOutputStream(request, connection, body.length));
        out.write(body);
        // Closing finishes the body; post() reads the response only after this returns.
        out.close();
    }

    /**
     * Opens and returns an output stream for the given {@link HttpURLConnection}. This will be used in the request.
     *
     * @param request    The request for which the output stream is being created
     * @param connection The connection on which to open the output stream
     * @param size       The length of the body to be written
     * @return an open {@link OutputStream} for the given {@link HttpURLConnection}
     * @throws IOException if the output could not be opened
     */
    protected static OutputStream createOutputStream(IRequest<?> request, HttpURLConnection connection, int size)

            throws IOException {
        return connection.getOutputStream();
    }

    /**
     * The request process, get the data of response, then we can prase and returned.
     *
     * @param request http请求
     * @return http响应体
     */
    public static Response request(IRequest request) throws HttpRequestException {
        // Only codes 0 and 1 are dispatched; code 2 (PUT) throws IllegalStateException here even
        // though setConnectionParametersForRequest handles it.
        switch (request.getMethod()) {
            case 0:
                return BasicNetwork.get(request);
            case 1:
                return BasicNetwork.post(request);
            default:
                throw new IllegalStateException("Unknown method type.");
        }
    }
}
