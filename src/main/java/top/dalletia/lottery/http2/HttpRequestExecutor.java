/*
 * Performs one blocking HTTP request with HttpURLConnection and returns the response body as a
 * string. execute() builds the URL and query, applies TLS settings from the config for https
 * addresses, sends the request, reads a 200 body as text or zlib-inflated bytes, and follows 301,
 * 302 and 303 redirects by recursion. Failures are not thrown; they leave errorCode and
 * errorMessage for subclasses, beside statusCode and, when asked for, responseHeaders.
 */
package top.dalletia.lottery.http2;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import top.dalletia.lottery.core.net.config.RequestConfig;
import top.dalletia.lottery.http.model.HttpRequest;

public abstract class HttpRequestExecutor {
    /**
     * Kept on the object, so the recursive calls of a redirect chain share one count, incremented
     * once per response received.
     */
    private int redirectCount = 0;
    protected int statusCode;
    protected Map<String, List<String>> responseHeaders = null;
    protected int errorCode;
    protected String errorMessage;
    protected HttpRequest request;
    protected boolean returnHeaders;

    public HttpRequestExecutor(HttpRequest request) {
        this.request = request;
        if (request != null) {
            try {
                if (request.getHeaders() != null) {
                    // A value of "1" turns header capture on, any other non-empty value leaves it
                    // off; the header is removed from the request's map before the request is
                    // built.
                    String returnHeaders = request.getHeaders().get("CB_RESPONSE_HEADER");
                    if (!TextUtils.isEmpty(returnHeaders)) {
                        this.returnHeaders = "1".equals(returnHeaders);
                        request.getHeaders().remove("CB_RESPONSE_HEADER");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected String execute() {
        HttpURLConnection connection = null;
        BufferedReader in = null;

        String result = null;
        OutputStream os = null;
        ByteArrayOutputStream baos = null;

        InputStream is = null;
        InputStream es = null;
        // Preset so any path that sets no error of its own leaves -1001; it also stays after a 200
        // answer, where CallbackRequestTask reads it only for an empty body.
        setError(-1001, "unknow error");
        Map<String, String> headers = request.getHeaders();
        try {
            String actionURL = request.getUrl();
            String paramsString = HttpUtils.buildQuery(request.getParams(), request.getConfig
                    ().getCharset());
            URL url = HttpUtils.buildUrl(actionURL, request.getMethod(), paramsString);

            // Hostname verifier and socket factory from the config replace the connection's
            // defaults only when non-null.
            if (actionURL != null && actionURL.startsWith("https://")) {
                HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                RequestConfig config = request.getConfig();
                if (config != null) {
                    if (config.getHostnameVerifier() != null) {
                        conn.setHostnameVerifier(config.getHostnameVerifier());
                    }
                    if (config.getSslSocketFactory() != null) {
                        conn.setSSLSocketFactory(config.getSslSocketFactory());
                    }
                }
                connection = conn;
            } else {
                connection = (HttpURLConnection) url.openConnection();
            }
            HttpUtils.configureConnection(connection, request);
            HttpUtils.applyHeaders(request, connection);

            // Other methods write paramsString through writeBody, whose stream is kept so finally
            // can close it.
            if ("GET".equalsIgnoreCase(request.getMethod())) {
                connection.connect();
            } else {
                os = HttpUtils.writeBody(connection, paramsString, request);
            }

            int responseCode = connection.getResponseCode();

            // A followed redirect replaces these with the next response's headers once that call
            // gets a response.
            if (returnHeaders) {
                responseHeaders = connection.getHeaderFields();
            }

            statusCode = responseCode;
            redirectCount++;
            if (HttpURLConnection.HTTP_OK == responseCode) {
                Map<String, String> params = request.getParams();
                is = HttpUtils.openInputStream(request, connection);

                // The whole body is buffered first because inflate takes a byte array.
                if (params != null && "UNZLIB".equals(params.get("UNZIP_KEY"))) {
                    // 启用ZLIB 内容解压
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] buff = new byte[1024];
                    int count;

                    while ((count = is.read(buff, 0, buff.length)) > 0) {
                        bos.write(buff, 0, count);
                    }

                    result = HttpUtils.inflate(bos.toByteArray());
                    baos = bos;
                } else {
                    in = new BufferedReader(new InputStreamReader(is, request
                            .getConfig().getCharset()));
                    StringBuilder response = new StringBuilder();
                    String line;
                    // readLine strips line terminators and none are appended, so a body "a\nb"
                    // becomes "ab".
                    while ((line = in.readLine()) != null) {
                        response.append(line);
                    }

                    result = response.toString();
                }

                if (TextUtils.isEmpty(result)) {
                    errorMessage = "result data is empty";
                }
            } else if (HttpURLConnection.HTTP_MOVED_PERM == responseCode ||
                    HttpURLConnection.HTTP_MOVED_TEMP == responseCode ||
                    HttpURLConnection.HTTP_SEE_OTHER == responseCode) {
                // Example: redirects in responses 1 to 5 are followed at counts 1 to 5; a sixth
                // redirect reaches 6 and fails here.
                if (redirectCount > 5) {
                    setError(-1001, "重定向次数达到上限");
                } else {
                    // 重定向
                    String Location = connection.getHeaderField("Location");
                    // The target inherits method, config and headers; the field is replaced so the
                    // recursive execute() uses it.
                    HttpRequest redirect = new HttpRequest(request.getMethod(), Location,
                            request.getConfig());
                    redirect.setHeaders(request.getHeaders());
                    request = redirect;
                    result = execute();
                }
            } else {
                // The error body is not read; the stream is only held so finally closes it.
                es = connection.getErrorStream();
                setError(responseCode, "response code not 200");
            }
        } catch (Exception e) {
            // Any failure becomes code -1001 with the exception's message.
            setError(-1001, e.getMessage());
        } finally {
            // Also runs after a recursive call returns, so earlier connections of a redirect chain
            // stay open until later ones finish.
            if (connection != null) {
                connection.disconnect();
            }
            closeQuietly(baos, is, es, os, in);
        }

        return result;
    }

    /**
     * Prints and skips any failing close so the remaining arguments still get closed.
     */
    private void closeQuietly(Closeable... closeables) {
        if (closeables == null || closeables.length <= 0) {
            return;
        }

        Closeable closeable;
        for (int i = 0; i < closeables.length; i++) {
            closeable = closeables[i];
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void setError(int code, String error) {
        errorCode = code;
        errorMessage = error;
    }
}
