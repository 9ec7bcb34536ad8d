package top.dalletia.lottery.http2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.DataFormatException;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;

import top.dalletia.lottery.core.net.config.RequestConfig;
import top.dalletia.lottery.http.model.HttpRequest;

/**
 * The connection steps of {@link HttpRequestExecutor}: query building, connection setup, body
 * writing and reply decoding.
 */
final class HttpUtils {

    private HttpUtils() {
    }

    /**
     * "k=v&k2=v2" with encoded values, or null when there are no params.
     */
    static String buildQuery(Map<String, String> params, String charset) throws UnsupportedEncodingException {
        if (params == null || params.isEmpty()) return null;
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(entry.getKey()).append('=')
                    .append(URLEncoder.encode(entry.getValue(), charset == null ? "UTF-8" : charset));
        }
        return sb.toString();
    }

    /**
     * The URL to open: for GET the query is appended, otherwise it goes in the body.
     */
    static URL buildUrl(String actionUrl, String method, String query) throws MalformedURLException {
        if ("GET".equalsIgnoreCase(method) && query != null && !query.isEmpty()) {
            actionUrl += (actionUrl.contains("?") ? "&" : "?") + query;
        }
        return new URL(actionUrl);
    }

    static void configureConnection(HttpURLConnection connection, HttpRequest request) throws IOException {
        connection.setRequestMethod(request.getMethod() == null ? "GET" : request.getMethod().toUpperCase());
        connection.setInstanceFollowRedirects(false);
        connection.setDoInput(true);
        RequestConfig config = request.getConfig();
        if (config != null) {
            connection.setConnectTimeout((int) config.getConnectTimeout());
            connection.setReadTimeout((int) config.getReadTimeout());
            connection.setUseCaches(config.isUseCaches());
            if (config.getAccept() != null) {
                connection.setRequestProperty("Accept", config.getAccept());
            }
            if (config.getContentType() != null) {
                String charset = config.getCharset() == null ? "" : ";charset=" + config.getCharset();
                connection.setRequestProperty("Content-Type", config.getContentType() + charset);
            }
        }
        connection.setRequestProperty("Accept-Encoding", "gzip");
    }

    static void applyHeaders(HttpRequest request, HttpURLConnection connection) {
        Map<String, String> headers = request.getHeaders();
        if (headers == null) return;
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
    }

    /**
     * Writes the request's body, or else the encoded params, and returns the open stream.
     */
    static OutputStream writeBody(HttpURLConnection connection, String query, HttpRequest request) throws IOException {
        connection.setDoOutput(true);
        String charset = request.getConfig() != null && request.getConfig().getCharset() != null
                ? request.getConfig().getCharset() : "UTF-8";
        String body = request.getBody() != null ? request.getBody() : query;
        OutputStream os = connection.getOutputStream();
        if (body != null) {
            os.write(body.getBytes(charset));
        }
        os.flush();
        return os;
    }

    static InputStream openInputStream(HttpRequest request, HttpURLConnection connection) throws IOException {
        InputStream is = connection.getInputStream();
        if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
            is = new GZIPInputStream(is);
        }
        return is;
    }

    /**
     * Inflates zlib-compressed bytes into UTF-8 text.
     */
    static String inflate(byte[] data) throws DataFormatException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 2);
        byte[] buffer = new byte[1024];
        try {
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                out.write(buffer, 0, count);
            }
        } finally {
            inflater.end();
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
