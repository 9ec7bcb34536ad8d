/*
 * One request to the stub server (see StubServer), handed to the routes' HttpHandlers as the
 * JDK's HttpExchange. The response is kept in memory and written by StubServer.
 */
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpPrincipal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Exchange extends HttpExchange {

    private final String method;
    private final String scheme;
    private final String host;
    private final int port;
    private final URI uri;
    private final String protocol;
    private final Headers requestHeaders;
    private final Headers responseHeaders = new Headers();
    private final byte[] requestBody;
    private final Socket socket;
    private final Map<String, Object> attributes = new HashMap<>();
    private InputStream in;
    private ByteArrayOutputStream out = new ByteArrayOutputStream();
    private int responseCode = -1;

    Exchange(String method, String scheme, String host, int port, String pathAndQuery, String protocol,
             Headers requestHeaders, byte[] requestBody, Socket socket) {
        this.method = method;
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.protocol = protocol;
        this.requestHeaders = requestHeaders;
        this.requestBody = requestBody;
        this.socket = socket;
        this.in = new ByteArrayInputStream(requestBody);
        int q = pathAndQuery.indexOf('?');
        String path = q < 0 ? pathAndQuery : pathAndQuery.substring(0, q);
        String query = q < 0 ? null : pathAndQuery.substring(q + 1);
        // "http://host//pub/x" and "http://host/pub/x" are the same resource here
        path = ("/" + path).replaceAll("/{2,}", "/");
        // Builds an absolute URI with scheme, host and repeated slashes merged, while the JDK's
        // getRequestURI gives the URI from the request line as it was sent.
        this.uri = toUri(scheme + "://" + host + (port == ("https".equals(scheme) ? 443 : 80) ? "" : ":" + port)
                + path + (query == null ? "" : "?" + query));
    }

    private static URI toUri(String s) {
        try {
            return URI.create(s);
        } catch (IllegalArgumentException e) {
            StringBuilder b = new StringBuilder();
            for (byte c : s.getBytes(StandardCharsets.UTF_8)) {
                int u = c & 0xff;
                if (u > 0x20 && u < 0x7f && "\"<>\\^`{|}".indexOf(u) < 0) b.append((char) u);
                else b.append('%').append(String.format("%02X", u));
            }
            return URI.create(b.toString());
        }
    }

    public String scheme() {
        return scheme;
    }

    public String host() {
        return host;
    }

    public int port() {
        return port;
    }

    public byte[] requestBytes() {
        return requestBody;
    }

    byte[] responseBytes() {
        return out.toByteArray();
    }

    void reset() {
        out = new ByteArrayOutputStream();
        responseCode = -1;
    }

    /** Sends a whole response at once. */
    public void reply(int code, String body) {
        reply(code, body.getBytes(StandardCharsets.UTF_8));
    }

    public void reply(int code, byte[] body) {
        responseCode = code;
        out.reset();
        out.write(body, 0, body.length);
    }

    @Override
    public Headers getRequestHeaders() {
        return requestHeaders;
    }

    @Override
    public Headers getResponseHeaders() {
        return responseHeaders;
    }

    @Override
    public URI getRequestURI() {
        return uri;
    }

    @Override
    public String getRequestMethod() {
        return method;
    }

    @Override
    public HttpContext getHttpContext() {
        // Gives null here, while the JDK's exchange gives the HttpContext that the request
        // matched.
        return null;
    }

    /**
     * Does nothing here, while the JDK's close closes the exchange's streams.
     */
    @Override
    public void close() {
    }

    @Override
    public InputStream getRequestBody() {
        return in;
    }

    @Override
    public OutputStream getResponseBody() {
        return out;
    }

    @Override
    public void sendResponseHeaders(int rCode, long responseLength) {
        responseCode = rCode;
    }

    @Override
    public InetSocketAddress getRemoteAddress() {
        return (InetSocketAddress) socket.getRemoteSocketAddress();
    }

    @Override
    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public InetSocketAddress getLocalAddress() {
        return (InetSocketAddress) socket.getLocalSocketAddress();
    }

    @Override
    public String getProtocol() {
        return protocol;
    }

    @Override
    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    @Override
    public void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }

    @Override
    public void setStreams(InputStream i, OutputStream o) {
        if (i != null) in = i;
    }

    @Override
    public HttpPrincipal getPrincipal() {
        return null;
    }
}
