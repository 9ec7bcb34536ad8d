/*
 * A request as the stub server's routes see it: its parameters (query, form or JSON body, path
 * parts), who asks (session or machine), and the ways to answer.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public class Req {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final Exchange exchange;
    private final Map<String, String> params = new LinkedHashMap<>();
    private JsonElement jsonBody;

    Req(Exchange exchange, Map<String, String> pathVars) {
        this.exchange = exchange;
        parseForm(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.requestBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{") || body.startsWith("[")) {
            try {
                jsonBody = JsonParser.parseString(body);
                if (jsonBody.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : jsonBody.getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            } catch (RuntimeException ignored) {
                // not JSON after all
            }
        } else if (!body.isEmpty()) {
            parseForm(body);
        }
        params.putAll(pathVars);
    }

    private void parseForm(String form) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    public String path() {
        return exchange.getRequestURI().getPath();
    }

    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    public JsonElement jsonBody() {
        return jsonBody;
    }

    public Map<String, String> params() {
        return params;
    }

    /** The session the client sends (Authorization, or a session header), decoded; null when none. */
    public String session() {
        for (String name : new String[]{"Authorization", "session", "token"}) {
            String v = exchange.getRequestHeaders().getFirst(name);
            if (v == null || v.isEmpty()) continue;
            if (v.startsWith("session_")) v = v.substring("session_".length());
            try {
                return new String(Base64.getDecoder().decode(v.trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return v;
            }
        }
        return param("session");
    }

    /** The device id the client sends. */
    public String machine() {
        String m = param("machine");
        if (m == null) m = param("mid");
        if (m == null) m = exchange.getRequestHeaders().getFirst("machine");
        return m == null || m.isEmpty() ? "unknown-machine" : m;
    }

    /** Answers 200 with a JSON text. */
    public void json(Object body) {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.reply(200, body instanceof String ? (String) body : GSON.toJson(body));
    }

    /** Answers the app's envelope {code:0, msg, data}. */
    public void ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "success");
        o.add("data", GSON.toJsonTree(data));
        json(o);
    }

    /** Answers the app's envelope with an error code. */
    public void fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", null);
        json(o);
    }

    public void text(int code, String contentType, byte[] body) {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.reply(code, body);
    }
}
