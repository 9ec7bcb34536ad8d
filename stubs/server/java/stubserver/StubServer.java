/*
 * Stands for every server the app and its libraries call (the app's own API hosts, the fixed-IP
 * ad, A/B and report servers, the poster server, the map IP-location service ...). None of them
 * can be reached; this one answers on 127.0.0.1 instead, from the data under stubs/data.
 *
 * The JVM's proxy settings point every http and https request at it (start() sets them). It is a
 * small HTTP/1.1 proxy: plain requests come in absolute form, https ones as CONNECT, after which
 * it speaks TLS itself with the certificate that build/AndroidBuild.java makes into
 * target/stub-server (trusted through javax.net.ssl.trustStore). Each request goes to the
 * handler registered for its host; a host without one answers 404. Nothing is ever forwarded.
 */
package stubserver;

import com.sun.net.httpserver.HttpHandler;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import com.sun.net.httpserver.Headers;

public final class StubServer {

    public static final String STORE_PASSWORD = "changeit";

    /** host, or host:port when the port is not the scheme's default, to its handler. */
    private static final Map<String, HttpHandler> ROUTES = new ConcurrentHashMap<>();

    private static ServerSocket serverSocket;
    private static ExecutorService workers;
    private static SSLContext sslContext;
    private static File keystore;
    private static File baseDir;
    private static Store store;

    private StubServer() {
    }

    /** The route table: one line per host. */
    private static void routes() {
        AppApi app = new AppApi(store);
        route("fm.example", app);
        route("api.example", app);
        route("app.example", app);
        route("radio.example", app);
        route("api.radioservice.example", app);
        route("fm.radio-api.example", app);
        route("fm.backend.example", app);
        route("fm.app.example", app);
        route("fm.radio.example", app);
        route("fm.radio-host.example", app);
        route("fm.radio-app.example", app);
        route("fm.appserver.example", app);
        route("radio-api.example", app);
        route("api.album.example", app);
        route("app.radio-app.example", app);
        route("tunnel.example", app);
        route("find-tunnel.example", app);
        route("poster.example", app);
        route("report.example", app);
        WebPageApi pages = new WebPageApi(store);
        route("files.example", pages);
        route("docs.example", pages);
        route("203.0.113.10:8012", new ReportApi(store));
        route("203.0.113.10:801", new ReportApi(store));
        route("203.0.113.10:9099", new AbTestApi(store));
        route("203.0.113.10:9999", new AdSdkApi(store));
        route("apis.map.qq.com", new MapApi(store));
        route("api.ximalaya.com", "stubserver.XimalayaApi");
        route("search.ximalaya.com", FindSearchApi.suggestHost(store));
        RewardApi reward = new RewardApi(store, app);
        route("api.rewards.example", reward);
        route("api.rewardhub.example", reward);
        route("api.cashapp.example", reward);
        route("tasks.example", reward);
        route("api.sample.example", reward);
        route("api.example", reward);
        route("app.example", reward);
        LotteryApi lottery = new LotteryApi(store);
        route("203.0.113.10", lottery);
        route("h5.example", lottery);
    }

    /** Registers (or replaces) the handler of a host; "host:port" for a port other than 80/443. */
    public static void route(String host, HttpHandler handler) {
        ROUTES.put(host.toLowerCase(), handler);
    }

    /** Registers a handler class by name (a public no-arg HttpHandler), when it is on the class path. */
    public static void route(String host, String handlerClass) {
        try {
            route(host, (HttpHandler) Class.forName(handlerClass, true, StubServer.class.getClassLoader())
                    .getConstructor().newInstance());
        } catch (ClassNotFoundException e) {
            // not written yet: the host answers 404
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(handlerClass, e);
        }
    }

    /**
     * Starts the server on 127.0.0.1 (port from -Dstubserver.port, else a free one) and points the
     * JVM at it: http(s).proxyHost/Port and javax.net.ssl.trustStore. Returns the port.
     */
    public static synchronized int start() {
        if (serverSocket != null) return port();
        try {
            baseDir = findBaseDir();
            store = new Store(new File(baseDir, "stubs/data"));
            keystore = new File(baseDir, "target/stub-server/server.p12");
            if (!keystore.isFile()) {
                throw new IllegalStateException(keystore + " is missing: the build (build/AndroidBuild.java) makes it");
            }
            routes();
            serverSocket = new ServerSocket(Integer.getInteger("stubserver.port", 0), 50,
                    InetAddress.getByName("127.0.0.1"));
            workers = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            ServerSocket listening = serverSocket;
            workers.execute(() -> acceptLoop(listening));
        } catch (Exception e) {
            throw new IllegalStateException("stub server: " + e, e);
        }
        int port = port();
        String p = String.valueOf(port);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", p);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", p);
        System.setProperty("javax.net.ssl.trustStore",
                new File(baseDir, "target/stub-server/trust.p12").getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        return port;
    }

    /**
     * com.belrivel.http.remote.HttpClient builds its OkHttp clients with Proxy.NO_PROXY, which
     * passes the proxy settings by; the app's own capture switch (ProxyManger) hands them back to
     * the settings. Call it once the Application has built them. (Looked up by name: the class
     * may not be compiled yet.)
     */
    public static void switchAppClientsToProxy() {
        try {
            Class<?> manager = Class.forName("com.belrivel.control.ProxyManger", true, StubServer.class.getClassLoader());
            Object instance = manager.getMethod("getInstance").invoke(null);
            manager.getMethod("changeProxy", boolean.class).invoke(instance, true);
        } catch (ClassNotFoundException e) {
            // not part of the build (yet): no such clients either
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * On a device Retrofit hands its answers to the main thread, where the screens take them; it
     * knows a device by the VM's name, read once when its Platform class starts. Call it in a
     * test's sandbox before the app's first request.
     */
    public static void retrofitAnswersOnMainThread() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, StubServer.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    public static synchronized void stop() {
        if (serverSocket == null) return;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        workers.shutdownNow();
        serverSocket = null;
        sslContext = null;
        ROUTES.clear();
        // The setting stays on this machine: with no server there, a request fails here instead of
        // going out (the same setting the test JVM starts with, see pom.xml).
        System.setProperty("http.proxyPort", NO_SERVER_PORT);
        System.setProperty("https.proxyPort", NO_SERVER_PORT);
    }

    /** The discard port, where nothing listens. */
    static final String NO_SERVER_PORT = "9";

    public static synchronized int port() {
        return serverSocket == null ? -1 : serverSocket.getLocalPort();
    }

    /** The data and the state that requests have changed. */
    public static Store store() {
        return store;
    }

    // ---- connections ----

    private static void acceptLoop(ServerSocket listening) {
        while (!listening.isClosed()) {
            try {
                Socket s = listening.accept();
                workers.execute(() -> serve(s, "http", null, -1));
            } catch (IOException e) {
                return;
            } catch (RuntimeException e) {
                return; // workers shut down
            }
        }
    }

    /** Serves the requests of one connection; tunnelHost is set inside a CONNECT tunnel. */
    private static void serve(Socket socket, String scheme, String tunnelHost, int tunnelPort) {
        boolean counted = false;
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                String requestLine = readLine(in);
                if (requestLine == null) return;
                if (requestLine.isEmpty()) continue;
                counted = busy(true);
                String[] parts = requestLine.split(" ");
                if (parts.length < 3) return;
                Headers headers = new Headers();
                for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                    int colon = line.indexOf(':');
                    if (colon > 0) headers.add(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
                String method = parts[0].toUpperCase();
                if ("CONNECT".equals(method) && tunnelHost == null) {
                    String target = parts[1];
                    int colon = target.lastIndexOf(':');
                    String host = colon > 0 ? target.substring(0, colon) : target;
                    int port = colon > 0 ? Integer.parseInt(target.substring(colon + 1)) : 443;
                    out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    // the client says nothing more until it has the answer, so nothing is buffered yet
                    SSLSocket ssl = (SSLSocket) sslContext().getSocketFactory().createSocket(s, host, port, true);
                    ssl.setUseClientMode(false);
                    ssl.startHandshake();
                    counted = busy(false);
                    serve(ssl, "https", host, port);
                    return;
                }
                byte[] body = readBody(in, headers);
                String target = parts[1];
                String host;
                int port;
                String pathAndQuery;
                String reqScheme = scheme;
                int schemeEnd = target.indexOf("://");
                if (schemeEnd > 0) {
                    reqScheme = target.substring(0, schemeEnd).toLowerCase();
                    int pathStart = target.indexOf('/', schemeEnd + 3);
                    String authority = pathStart < 0 ? target.substring(schemeEnd + 3) : target.substring(schemeEnd + 3, pathStart);
                    pathAndQuery = pathStart < 0 ? "/" : target.substring(pathStart);
                    int colon = authority.lastIndexOf(':');
                    host = colon > 0 ? authority.substring(0, colon) : authority;
                    port = colon > 0 ? Integer.parseInt(authority.substring(colon + 1)) : defaultPort(reqScheme);
                } else {
                    pathAndQuery = target;
                    if (tunnelHost != null) {
                        host = tunnelHost;
                        port = tunnelPort;
                    } else {
                        String authority = headers.getFirst("Host") == null ? "" : headers.getFirst("Host");
                        int colon = authority.lastIndexOf(':');
                        host = colon > 0 ? authority.substring(0, colon) : authority;
                        port = colon > 0 ? Integer.parseInt(authority.substring(colon + 1)) : defaultPort(reqScheme);
                    }
                }
                Exchange exchange = new Exchange(method, reqScheme, host.toLowerCase(), port, pathAndQuery,
                        parts[2], headers, body, s);
                dispatch(exchange);
                writeResponse(out, exchange, method);
                counted = busy(false);
                String connection = headers.getFirst("Connection");
                if ("close".equalsIgnoreCase(connection) || "HTTP/1.0".equals(parts[2])) return;
            }
        } catch (Exception | Error e) {
            // the client went away, or spoke something that is not HTTP
            if (Boolean.getBoolean("stubserver.debug")) e.printStackTrace();
        } finally {
            if (counted) busy(false);
        }
    }

    private static final AtomicInteger BUSY = new AtomicInteger();
    private static volatile long lastBusy = System.nanoTime();

    /** Counts a request that is being answered (on) or is answered (off); returns on. */
    private static boolean busy(boolean on) {
        BUSY.addAndGet(on ? 1 : -1);
        lastBusy = System.nanoTime();
        return on;
    }

    /** True when no request is being answered and none came or was answered in the last millis. */
    public static boolean quietFor(long millis) {
        return BUSY.get() == 0 && System.nanoTime() - lastBusy > millis * 1_000_000;
    }

    private static void dispatch(Exchange exchange) {
        String host = exchange.host();
        HttpHandler handler = null;
        if (exchange.port() != defaultPort(exchange.scheme())) handler = ROUTES.get(host + ":" + exchange.port());
        if (handler == null) handler = ROUTES.get(host);
        if (handler == null) handler = ROUTES.get("*");
        store.log(exchange.getRequestMethod() + " " + exchange.scheme() + "://" + host + ":" + exchange.port()
                + exchange.getRequestURI().getRawPath());
        try {
            if (handler == null) {
                exchange.reply(404, "{\"code\":404,\"msg\":\"no such host here: " + host + "\"}");
            } else {
                handler.handle(exchange);
            }
        } catch (Exception e) {
            exchange.reset();
            exchange.reply(500, "{\"code\":500,\"msg\":\"" + String.valueOf(e).replace('"', '\'') + "\"}");
        }
        if (exchange.getResponseCode() < 0) exchange.reply(204, "");
    }

    private static void writeResponse(OutputStream out, Exchange exchange, String method) throws IOException {
        byte[] body = exchange.responseBytes();
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(exchange.getResponseCode()).append(' ')
                .append(reason(exchange.getResponseCode())).append("\r\n");
        Headers rh = exchange.getResponseHeaders();
        if (!rh.containsKey("Content-Type")) rh.set("Content-Type", "application/json; charset=utf-8");
        rh.remove("Content-Length");
        rh.remove("Transfer-Encoding");
        for (Map.Entry<String, java.util.List<String>> e : rh.entrySet()) {
            for (String v : e.getValue()) head.append(e.getKey()).append(": ").append(v).append("\r\n");
        }
        head.append("Content-Length: ").append(body.length).append("\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        if (!"HEAD".equals(method)) out.write(body);
        out.flush();
    }

    private static String reason(int code) {
        switch (code) {
            case 200: return "OK";
            case 204: return "No Content";
            case 206: return "Partial Content";
            case 400: return "Bad Request";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            default: return code >= 500 ? "Server Error" : "Status";
        }
    }

    private static int defaultPort(String scheme) {
        return "https".equals(scheme) ? 443 : 80;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') break;
            if (c != '\r') line.write(c);
        }
        if (c == -1 && line.size() == 0) return null;
        return line.toString(StandardCharsets.UTF_8);
    }

    private static byte[] readBody(InputStream in, Headers headers) throws IOException {
        String length = headers.getFirst("Content-Length");
        if (length != null) {
            return in.readNBytes(Integer.parseInt(length.trim()));
        }
        if ("chunked".equalsIgnoreCase(headers.getFirst("Transfer-Encoding"))) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            while (true) {
                String size = readLine(in);
                if (size == null) break;
                int n = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) {
                    for (String l = readLine(in); l != null && !l.isEmpty(); l = readLine(in)) {
                        // trailers
                    }
                    break;
                }
                body.write(in.readNBytes(n));
                readLine(in);
            }
            return body.toByteArray();
        }
        return new byte[0];
    }

    // ---- set-up ----

    /**
     * Made at the first CONNECT, with the TLS of the provider the clients use by then: under
     * Robolectric that is Conscrypt, with which the JDK's own TLS cannot start.
     */
    private static synchronized SSLContext sslContext() throws Exception {
        if (sslContext != null) return sslContext;
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new java.io.FileInputStream(keystore)) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        java.security.Provider conscrypt = java.security.Security.getProvider("Conscrypt");
        SSLContext context = conscrypt != null ? SSLContext.getInstance("TLS", conscrypt) : SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        sslContext = context;
        return context;
    }

    /** The project folder: -Dstubserver.base, else the working folder or one above it holding stubs/data. */
    private static File findBaseDir() {
        String base = System.getProperty("stubserver.base");
        if (base != null) return new File(base).getAbsoluteFile();
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            if (new File(dir, "stubs/data").isDirectory()) return dir;
        }
        throw new IllegalStateException("stubs/data not found from " + new File("").getAbsolutePath());
    }
}
