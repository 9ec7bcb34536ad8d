/*
 * Routes the requests of one or more hosts of the stub server by path: exact paths, or patterns
 * with {name} parts ("/pub/album/desc/{id}"). An unknown path answers 404.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PathRouter implements HttpHandler {

    private final List<String[]> patterns = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();

    /** Adds a route for a path (any method). */
    public PathRouter on(String path, Route route) {
        patterns.add(split(path));
        routes.add(route);
        return this;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String[] path = split(exchange.getRequestURI().getPath());
        for (int i = 0; i < patterns.size(); i++) {
            Map<String, String> vars = match(patterns.get(i), path);
            if (vars != null) {
                try {
                    routes.get(i).handle(new Req((Exchange) exchange, vars));
                } catch (IOException | RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new IOException(e);
                }
                return;
            }
        }
        ((Exchange) exchange).reply(404, "{\"code\":404,\"msg\":\"no such path: " + exchange.getRequestURI().getPath() + "\"}");
    }

    private static String[] split(String path) {
        String p = path.replaceAll("/{2,}", "/");
        if (p.startsWith("/")) p = p.substring(1);
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    private static Map<String, String> match(String[] pattern, String[] path) {
        if (pattern.length != path.length) return null;
        Map<String, String> vars = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.endsWith("}")) {
                vars.put(p.substring(1, p.length() - 1), path[i]);
            } else if (!p.equalsIgnoreCase(path[i])) {
                return null;
            }
        }
        return vars;
    }
}
