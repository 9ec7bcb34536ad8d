/*
 * The stub server's data and state: the JSON files under stubs/data, read once, and what the
 * users change (devices, users, collections, reports ...), kept for the server's life so that a
 * later request sees it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Store {

    private final File dataDir;
    private final Map<String, JsonElement> files = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, JsonObject> usersByMachine = new LinkedHashMap<>();
    private final Map<String, JsonObject> usersBySession = new LinkedHashMap<>();
    private final Map<String, JsonObject> machines = new LinkedHashMap<>();
    private final Map<String, Map<String, JsonObject>> lists = new LinkedHashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private long nextUserId = 100001;

    Store(File dataDir) {
        this.dataDir = dataDir;
    }

    /** stubs/data/NAME.json, parsed (a copy, free to change). */
    public JsonElement data(String name) {
        JsonElement e = files.computeIfAbsent(name, n -> {
            try {
                return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, n + ".json").toPath()),
                        StandardCharsets.UTF_8));
            } catch (IOException ex) {
                throw new IllegalStateException("stubs/data/" + n + ".json: " + ex);
            }
        });
        return e.deepCopy();
    }

    /** Serves VALUE as stubs/data/NAME.json from now on (for this server's life: a test's own run). */
    public void replace(String name, JsonElement value) {
        files.put(name, value.deepCopy());
    }

    public JsonObject object(String name) {
        return data(name).getAsJsonObject();
    }

    public JsonArray array(String name) {
        return data(name).getAsJsonArray();
    }

    /** The first element of stubs/data/NAME.json whose field key equals value, or null. */
    public JsonObject find(String name, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : array(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && value.equals(o.get(key).getAsString())) return o;
        }
        return null;
    }

    void log(String request) {
        requests.add(request);
    }

    /** Every request served so far, as "METHOD scheme://host:port/path". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    // ---- devices and users ----

    /** Records that a machine reported itself; returns its record (first seen, reports). */
    public synchronized JsonObject touchMachine(String machine) {
        JsonObject m = machines.get(machine);
        long now = System.currentTimeMillis();
        if (m == null) {
            m = new JsonObject();
            m.addProperty("machine", machine);
            m.addProperty("firstSeen", now);
            m.addProperty("reports", 0);
            machines.put(machine, m);
        }
        m.addProperty("lastSeen", now);
        m.addProperty("reports", m.get("reports").getAsInt() + 1);
        return m.deepCopy();
    }

    public synchronized JsonObject machine(String machine) {
        JsonObject m = machines.get(machine);
        return m == null ? null : m.deepCopy();
    }

    /** The user of a device, made on its first call. */
    public synchronized JsonObject userOfMachine(String machine) {
        JsonObject u = usersByMachine.get(machine);
        if (u == null) {
            long id = nextUserId++;
            u = new JsonObject();
            u.addProperty("id", String.valueOf(id));
            u.addProperty("session", UUID.nameUUIDFromBytes((machine + id).getBytes(StandardCharsets.UTF_8)).toString());
            u.addProperty("nickname", object("config").get("guest_nickname").getAsString() + id);
            u.addProperty("avatar", object("config").get("guest_avatar").getAsString());
            u.addProperty("mobile", "");
            u.addProperty("machine", machine);
            u.addProperty("freeAdUntil", 0L);
            usersByMachine.put(machine, u);
            usersBySession.put(u.get("session").getAsString(), u);
        }
        return u.deepCopy();
    }

    public synchronized JsonObject userOfSession(String session) {
        JsonObject u = session == null ? null : usersBySession.get(session);
        return u == null ? null : u.deepCopy();
    }

    /** Who asks: the user of the session sent, else the user of the device. */
    public JsonObject user(Req req) {
        JsonObject u = userOfSession(req.session());
        return u != null ? u : userOfMachine(req.machine());
    }

    public synchronized void updateUser(JsonObject user) {
        JsonObject u = usersBySession.get(user.get("session").getAsString());
        if (u == null) return;
        for (Map.Entry<String, JsonElement> e : user.entrySet()) u.add(e.getKey(), e.getValue().deepCopy());
    }

    // ---- per-user lists (collections, history, likes ...) ----

    /** The entries of a user's list, newest first. */
    public synchronized List<JsonObject> list(String userId, String list) {
        List<JsonObject> out = new ArrayList<>();
        Map<String, JsonObject> m = lists.get(userId + "/" + list);
        if (m != null) for (JsonObject o : m.values()) out.add(0, o.deepCopy());
        return out;
    }

    public synchronized boolean contains(String userId, String list, String id) {
        Map<String, JsonObject> m = lists.get(userId + "/" + list);
        return m != null && m.containsKey(id);
    }

    /** Adds (or moves to the front) an entry of a user's list. */
    public synchronized void put(String userId, String list, String id, JsonObject entry) {
        Map<String, JsonObject> m = lists.computeIfAbsent(userId + "/" + list, k -> new LinkedHashMap<>());
        m.remove(id);
        m.put(id, entry.deepCopy());
    }

    public synchronized boolean remove(String userId, String list, String id) {
        Map<String, JsonObject> m = lists.get(userId + "/" + list);
        return m != null && m.remove(id) != null;
    }

    // ---- reports ----

    public synchronized void report(JsonObject report) {
        report.addProperty("time", System.currentTimeMillis());
        reports.add(report);
    }

    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    /** One page of a list: page counts from 1. */
    public static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
