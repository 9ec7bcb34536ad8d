/*
 * Answers from JSON files loaded once into memory, so albums, tracks, radios and schedules never
 * change while the server runs. Only the uploaded play records change, and they are held in a map
 * that is lost on restart.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Stand-in for the audio content SDK's server (host api.ximalaya.com): answers the app's
 * CommonRequest calls from the JSON files in stubs/data/ximalaya (albums, tracks, radios,
 * schedules, hot words, categories), with look-ups by id, paging, sorting and keyword search,
 * keeps the play records devices upload for "guess you like", and serves each track, live radio
 * and schedule slot as a short generated WAV and each cover as a small PNG.
 */
public class XimalayaApi implements HttpHandler {
    private static final String HOST = "http://api.ximalaya.com";
    private static final int SAMPLE_RATE = 8000;
    private static final int AUDIO_SECONDS = 5;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Path dataDir;
    private List<JsonObject> categories;
    private List<JsonObject> albums;
    private List<JsonObject> tracks;
    private List<JsonObject> radios;
    private JsonObject schedules;
    private List<JsonObject> hotWords;
    /** device id -> ids of the albums the device played. */
    private final Map<String, Set<Long>> browsed = new ConcurrentHashMap<>();

    public XimalayaApi() {
        dataDir = Paths.get(System.getProperty("stubs.dir", "stubs"), "data", "ximalaya");
    }

    /** A request the handler refuses, answered with its HTTP status and message. */
    private static class ApiError extends Exception {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // No app key, signature or other common parameter is checked, and none is required, so any
        // request with the route's own parameters is answered.
        try {
            load();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> q = parseQuery(exchange.getRequestURI().getRawQuery());
            if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                q.putAll(parseQuery(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            if (path.startsWith("/audio/")) {
                // Every track, radio stream and schedule replay is the same kind of five-second
                // sine tone in an 8 kHz WAV file. Only the pitch varies, chosen by the digits in
                // the path.
                send(exchange, 200, "audio/wav", wav(audioSeed(path)));
            } else if (path.startsWith("/covers/")) {
                // Covers are plain single-colour 120x120 PNGs, not album art.
                send(exchange, 200, "image/png", cover(path));
            } else {
                JsonElement body = route(path, q);
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
        } catch (ApiError e) {
            JsonObject error = new JsonObject();
            error.addProperty("error_no", e.status);
            error.addProperty("error_desc", e.getMessage());
            send(exchange, e.status, "application/json; charset=utf-8", gson.toJson(error).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private JsonElement route(String path, Map<String, String> q) throws ApiError {
        switch (path) {
            case "/albums/browse":
                return albumTracks(q);
            case "/tracks/get_last_play_tracks":
                return lastPlayTracks(q);
            case "/tracks/get_batch":
                return batch("tracks", tracks, ids(q), this::fullTrack);
            case "/openapi-gateway-app/tracks/get_single":
                return fullTrack(byId(tracks, longParam(q, "track_id"), "track"));
            case "/albums/get_batch":
                return batch("albums", albums, ids(q), this::fullAlbum);
            case "/albums/list":
                return albumList(q);
            case "/search/albums":
                return searchAlbums(q);
            case "/albums/guess_like":
                return guessLike(q);
            case "/albums/relative_album":
                return relativeAlbums(q);
            case "/albums/upload_browse_records":
                return uploadBrowseRecords(q);
            case "/search/hot_words":
                return hotWords(q);
            case "/search/suggest_words":
                return suggestWords(q);
            case "/live/get_radios_by_ids":
                return batch("radios", radios, ids(q), this::fullRadio);
            case "/live/rank_radios":
                return rankRadios(q);
            case "/live/schedules":
                return schedules(q);
            default:
                throw new ApiError(404, "no such api: " + path);
        }
    }

    // ---- albums and tracks

    private JsonObject albumTracks(Map<String, String> q) throws ApiError {
        long albumId = longParam(q, "album_id");
        byId(albums, albumId, "album");
        List<JsonObject> list = tracksOf(albumId, q.get("sort"));
        JsonObject page = page(list, intParam(q, "page", 1), intParam(q, "count", 20), "tracks", this::fullTrack);
        page.addProperty("album_id", albumId);
        return page;
    }

    /** The page of the album's tracks that holds the given track. */
    private JsonObject lastPlayTracks(Map<String, String> q) throws ApiError {
        long albumId = longParam(q, "album_id");
        long trackId = longParam(q, "track_id");
        int count = intParam(q, "count", 20);
        List<JsonObject> list = tracksOf(albumId, q.get("sort"));
        int position = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("id").getAsLong() == trackId) position = i;
        }
        if (position < 0) throw new ApiError(404, "track " + trackId + " is not in album " + albumId);
        JsonObject page = page(list, position / count + 1, count, "tracks", this::fullTrack);
        page.addProperty("album_id", albumId);
        return page;
    }

    private List<JsonObject> tracksOf(long albumId, String sort) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : tracks) {
            if (t.get("album_id").getAsLong() == albumId) list.add(t);
        }
        Comparator<JsonObject> byOrder = Comparator.comparingInt(t -> t.get("order_num").getAsInt());
        list.sort("desc".equalsIgnoreCase(sort) ? byOrder.reversed() : byOrder);
        return list;
    }

    private JsonObject albumList(Map<String, String> q) throws ApiError {
        String category = q.get("category_id");
        String tag = q.get("tag_name");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : albums) {
            if (category != null && !category.isEmpty() && !"0".equals(category)
                    && !category.equals(a.get("category_id").getAsString())) continue;
            if (tag != null && !tag.isEmpty() && !hasTag(a, tag)) continue;
            list.add(a);
        }
        list.sort(albumOrder(q.get("calc_dimension")));
        return page(list, intParam(q, "page", 1), intParam(q, "count", 20), "albums", this::fullAlbum);
    }

    /** Albums whose title, tags, category, announcer or intro hold the keyword, best match first. */
    private JsonObject searchAlbums(Map<String, String> q) throws ApiError {
        String keyword = required(q, "q").trim().toLowerCase(Locale.ROOT);
        String category = q.get("category_id");
        Map<JsonObject, Integer> scores = new LinkedHashMap<>();
        for (JsonObject a : albums) {
            if (category != null && !category.isEmpty() && !"0".equals(category)
                    && !category.equals(a.get("category_id").getAsString())) continue;
            int score = 0;
            if (lower(a, "album_title").contains(keyword)) score += 8;
            if (hasTag(a, keyword)) score += 4;
            if (categoryName(a).toLowerCase(Locale.ROOT).contains(keyword)) score += 3;
            if (announcerOf(a).toLowerCase(Locale.ROOT).contains(keyword)) score += 2;
            if (lower(a, "album_intro").contains(keyword)) score += 1;
            if (score > 0 || keyword.isEmpty()) scores.put(a, score);
        }
        List<JsonObject> list = new ArrayList<>(scores.keySet());
        Comparator<JsonObject> order = Comparator.comparingInt(scores::get);
        list.sort(order.reversed().thenComparing(albumOrder(q.get("calc_dimension"))));
        return page(list, intParam(q, "page", 1), intParam(q, "count", 20), "albums", this::fullAlbum);
    }

    /**
     * Albums the device has not played yet: first those of the categories it played, then the
     * most played.
     */
    private JsonObject guessLike(Map<String, String> q) throws ApiError {
        int count = intParam(q, "like_count", 3);
        Set<Long> played = browsed.getOrDefault(String.valueOf(q.get("device_id")), new HashSet<>());
        Set<String> likedCategories = new LinkedHashSet<>();
        for (Long id : played) {
            JsonObject a = find(albums, id);
            if (a != null) likedCategories.add(a.get("category_id").getAsString());
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : albums) {
            if (!played.contains(a.get("id").getAsLong())) list.add(a);
        }
        Comparator<JsonObject> liked = Comparator.comparing(a -> !likedCategories.contains(a.get("category_id").getAsString()));
        list.sort(liked.thenComparing(albumOrder("1")));
        return items("albums", list.subList(0, Math.min(count, list.size())), this::fullAlbum);
    }

    /** Albums sharing the most tags with the album, then of its category, most played first. */
    private JsonObject relativeAlbums(Map<String, String> q) throws ApiError {
        String id = q.containsKey("albumId") ? q.get("albumId") : q.get("album_id");
        if (id == null) throw new ApiError(400, "albumId is required");
        JsonObject album = byId(albums, parseLong(id, "albumId"), "album");
        Map<JsonObject, Integer> shared = new HashMap<>();
        for (JsonObject a : albums) {
            if (a == album) continue;
            int n = 0;
            for (JsonElement tag : album.getAsJsonArray("tags")) {
                if (hasTag(a, tag.getAsString())) n += 2;
            }
            if (a.get("category_id").equals(album.get("category_id"))) n += 1;
            if (n > 0) shared.put(a, n);
        }
        List<JsonObject> list = new ArrayList<>(shared.keySet());
        Comparator<JsonObject> order = Comparator.comparingInt(shared::get);
        list.sort(order.reversed().thenComparing(albumOrder("1")));
        return items("albums", list.subList(0, Math.min(intParam(q, "count", 10), list.size())), this::fullAlbum);
    }

    /** browse_records: [{"album_id":..,"track_id":..,"browsed_at":..}, ...] for device_id. */
    private JsonObject uploadBrowseRecords(Map<String, String> q) throws ApiError {
        String device = required(q, "device_id");
        JsonArray records;
        try {
            records = JsonParser.parseString(required(q, "browse_records")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError(400, "browse_records is not a JSON array");
        }
        Set<Long> played = browsed.computeIfAbsent(device, d -> ConcurrentHashMap.newKeySet());
        int kept = 0;
        for (JsonElement record : records) {
            JsonObject r = record.getAsJsonObject();
            if (r.has("album_id") && find(albums, r.get("album_id").getAsLong()) != null) {
                played.add(r.get("album_id").getAsLong());
                kept++;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("message", kept + " records kept");
        return answer;
    }

    private Comparator<JsonObject> albumOrder(String calcDimension) {
        if ("2".equals(calcDimension)) {
            Comparator<JsonObject> newest = Comparator.comparing(a -> LocalDate.parse(a.get("updated_at").getAsString()));
            return newest.reversed();
        }
        Comparator<JsonObject> plays = Comparator.comparingLong(a -> a.get("play_count").getAsLong());
        return plays.reversed();
    }

    private JsonObject fullAlbum(JsonObject a) {
        JsonObject out = a.deepCopy();
        out.remove("tags");
        out.remove("updated_at");
        out.addProperty("include_track_count", tracksOf(a.get("id").getAsLong(), "asc").size());
        return out;
    }

    private JsonObject fullTrack(JsonObject t) {
        JsonObject album = find(albums, t.get("album_id").getAsLong());
        JsonObject out = new JsonObject();
        long id = t.get("id").getAsLong();
        out.addProperty("id", id);
        out.addProperty("track_title", t.get("track_title").getAsString());
        out.addProperty("duration", t.get("duration").getAsInt());
        out.addProperty("order_num", t.get("order_num").getAsInt());
        out.addProperty("can_download", t.get("can_download").getAsBoolean());
        String url = HOST + "/audio/tracks/" + id + ".wav";
        out.addProperty("play_url_64", url);
        out.addProperty("download_url", url);
        out.addProperty("download_size", 44 + SAMPLE_RATE * AUDIO_SECONDS);
        if (album != null) {
            for (String size : new String[]{"small", "middle", "large"}) {
                out.add("cover_url_" + size, album.get("cover_url_" + size));
            }
            JsonObject sub = new JsonObject();
            sub.add("id", album.get("id"));
            sub.add("album_title", album.get("album_title"));
            sub.add("cover_url_large", album.get("cover_url_large"));
            out.add("subordinated_album", sub);
        }
        JsonObject announcer = new JsonObject();
        announcer.add("nickname", t.get("announcer"));
        out.add("announcer", announcer);
        return out;
    }

    // ---- words

    private JsonObject hotWords(Map<String, String> q) throws ApiError {
        List<JsonObject> list = new ArrayList<>(hotWords);
        Comparator<JsonObject> degree = Comparator.comparingLong(w -> w.get("degree").getAsLong());
        list.sort(degree.reversed());
        return items("hot_words", list.subList(0, Math.min(intParam(q, "top", 10), list.size())), w -> w);
    }

    /** Hot words, album titles, tags, category and radio names holding the keyword; prefix matches first. */
    private JsonObject suggestWords(Map<String, String> q) throws ApiError {
        String keyword = required(q, "q").trim().toLowerCase(Locale.ROOT);
        Set<String> words = new LinkedHashSet<>();
        for (JsonObject w : hotWords) words.add(w.get("search_word").getAsString());
        List<JsonObject> byPlays = new ArrayList<>(albums);
        byPlays.sort(albumOrder("1"));
        for (JsonObject a : byPlays) {
            words.add(a.get("album_title").getAsString());
            for (JsonElement tag : a.getAsJsonArray("tags")) words.add(tag.getAsString());
        }
        for (JsonObject c : categories) words.add(c.get("category_name").getAsString());
        for (JsonObject r : radios) words.add(r.get("radio_name").getAsString());
        List<String> matches = new ArrayList<>();
        if (!keyword.isEmpty()) {
            for (String w : words) {
                if (w.toLowerCase(Locale.ROOT).contains(keyword)) matches.add(w);
            }
        }
        matches.sort(Comparator.comparing(w -> !w.toLowerCase(Locale.ROOT).startsWith(keyword)));
        JsonArray keywords = new JsonArray();
        for (String w : matches.subList(0, Math.min(intParam(q, "count", 10), matches.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("keyword", w);
            keywords.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("keyword_count", keywords.size());
        out.add("keywords", keywords);
        return out;
    }

    // ---- radios and schedules

    private JsonObject rankRadios(Map<String, String> q) throws ApiError {
        List<JsonObject> list = new ArrayList<>(radios);
        Comparator<JsonObject> plays = Comparator.comparingLong(r -> r.get("radio_play_count").getAsLong());
        list.sort(plays.reversed());
        return items("radios", list.subList(0, Math.min(intParam(q, "radio_count", 20), list.size())), this::fullRadio);
    }

    /** The radio with the programme on air now and its live stream. */
    private JsonObject fullRadio(JsonObject r) {
        JsonObject out = r.deepCopy();
        long id = r.get("id").getAsLong();
        int weekday = LocalDate.now().getDayOfWeek().getValue() % 7;
        // The programme on air is chosen by this server's local clock and weekday, with no time
        // zone taken from the request.
        String now = LocalTime.now().toString().substring(0, 5);
        for (JsonObject slot : slotsOf(id, weekday)) {
            String end = slot.get("end_time").getAsString();
            if (now.compareTo(slot.get("start_time").getAsString()) >= 0 && ("00:00".equals(end) || now.compareTo(end) < 0)) {
                out.add("program_id", slot.get("program_id"));
                out.add("program_name", slot.get("program_name"));
            }
        }
        // The live stream URL points to a short WAV file on this server rather than a continuous
        // AAC stream, although the key is rate64_aac_url.
        out.addProperty("rate64_aac_url", HOST + "/audio/radios/" + id + ".wav");
        return out;
    }

    private JsonObject schedules(Map<String, String> q) throws ApiError {
        long radioId = longParam(q, "radio_id");
        JsonObject radio = byId(radios, radioId, "radio");
        int weekday = q.containsKey("weekday") ? intParam(q, "weekday", 0) : LocalDate.now().getDayOfWeek().getValue() % 7;
        if (weekday < 0 || weekday > 6) throw new ApiError(400, "weekday must be 0 (Sunday) to 6");
        JsonArray list = new JsonArray();
        for (JsonObject slot : slotsOf(radioId, weekday)) {
            String start = slot.get("start_time").getAsString();
            JsonObject s = new JsonObject();
            s.addProperty("id", radioId * 100000 + weekday * 10000 + Integer.parseInt(start.replace(":", "")));
            s.add("radio_name", radio.get("radio_name"));
            s.addProperty("start_time", start);
            s.add("end_time", slot.get("end_time"));
            JsonObject program = new JsonObject();
            program.add("id", slot.get("program_id"));
            program.add("program_name", slot.get("program_name"));
            s.add("related_program", program);
            s.addProperty("listen_back_url", HOST + "/audio/schedules/" + radioId + "/" + weekday + "/" + start.replace(":", "") + ".wav");
            list.add(s);
        }
        JsonObject out = new JsonObject();
        out.addProperty("radio_id", radioId);
        out.addProperty("weekday", weekday);
        out.add("schedules", list);
        return out;
    }

    private List<JsonObject> slotsOf(long radioId, int weekday) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray slots = schedules.getAsJsonArray(String.valueOf(radioId));
        if (slots == null) return list;
        for (JsonElement e : slots) {
            JsonObject slot = e.getAsJsonObject();
            boolean today = !slot.has("weekdays");
            if (!today) {
                for (JsonElement d : slot.getAsJsonArray("weekdays")) today |= d.getAsInt() == weekday;
            }
            if (today) list.add(slot);
        }
        return list;
    }

    // ---- payloads

    /** A number that picks the tone of a sound from its path, e.g. /audio/tracks/100001.wav. */
    private long audioSeed(String path) throws ApiError {
        String digits = path.replaceAll("[^0-9]", "");
        if (!path.endsWith(".wav") || digits.isEmpty()) throw new ApiError(404, "no such sound: " + path);
        return Long.parseLong(digits.substring(Math.max(0, digits.length() - 12)));
    }

    /** A few seconds of a sine tone, 8 kHz 8-bit mono PCM. */
    private static byte[] wav(long seed) {
        int samples = SAMPLE_RATE * AUDIO_SECONDS;
        double hz = 220 + (seed % 12) * 30;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples);
        writeAscii(out, "RIFF");
        writeInt(out, 36 + samples);
        writeAscii(out, "WAVEfmt ");
        writeInt(out, 16);
        writeShort(out, 1);
        writeShort(out, 1);
        writeInt(out, SAMPLE_RATE);
        writeInt(out, SAMPLE_RATE);
        writeShort(out, 1);
        writeShort(out, 8);
        writeAscii(out, "data");
        writeInt(out, samples);
        for (int i = 0; i < samples; i++) {
            out.write(128 + (int) (60 * Math.sin(2 * Math.PI * hz * i / SAMPLE_RATE)));
        }
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        out.write(s.getBytes(StandardCharsets.US_ASCII), 0, s.length());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        writeShort(out, v & 0xffff);
        writeShort(out, v >>> 16);
    }

    private static void writeShort(ByteArrayOutputStream out, int v) {
        out.write(v & 0xff);
        out.write((v >>> 8) & 0xff);
    }

    /** A plain square in a colour taken from the id, e.g. /covers/album/4001.png. */
    private byte[] cover(String path) throws IOException, ApiError {
        String digits = path.replaceAll("[^0-9]", "");
        if (!path.endsWith(".png") || digits.isEmpty()) throw new ApiError(404, "no such cover: " + path);
        long id = Long.parseLong(digits);
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        // The same id always gives the same colour, so repeated requests for one cover return
        // identical bytes.
        int rgb = Color.HSBtoRGB((id * 37 % 360) / 360f, 0.45f, 0.85f);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 120; y++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- helpers

    private synchronized void load() throws IOException {
        if (albums != null) return;
        categories = list("categories.json");
        tracks = list("tracks.json");
        radios = list("radios.json");
        hotWords = list("hot_words.json");
        schedules = read("schedules.json").getAsJsonObject();
        albums = list("albums.json");
    }

    private List<JsonObject> list(String file) throws IOException {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : read(file).getAsJsonArray()) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonElement read(String file) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataDir.resolve(file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private interface Shape {
        JsonObject apply(JsonObject o);
    }

    private JsonObject page(List<JsonObject> list, int page, int count, String key, Shape shape) throws ApiError {
        if (page < 1 || count < 1) throw new ApiError(400, "page and count start at 1");
        int from = Math.min((page - 1) * count, list.size());
        JsonObject out = items(key, list.subList(from, Math.min(from + count, list.size())), shape);
        out.addProperty("total_count", list.size());
        out.addProperty("total_page", (list.size() + count - 1) / count);
        out.addProperty("current_page", page);
        return out;
    }

    private static JsonObject items(String key, List<JsonObject> list, Shape shape) {
        JsonArray array = new JsonArray();
        for (JsonObject o : list) array.add(shape.apply(o));
        JsonObject out = new JsonObject();
        out.add(key, array);
        return out;
    }

    /** The objects with the given ids, in the order asked; unknown ids are left out. */
    private JsonObject batch(String key, List<JsonObject> from, List<Long> ids, Shape shape) {
        List<JsonObject> list = new ArrayList<>();
        for (Long id : ids) {
            JsonObject o = find(from, id);
            if (o != null) list.add(o);
        }
        return items(key, list, shape);
    }

    private static JsonObject find(List<JsonObject> list, long id) {
        for (JsonObject o : list) {
            if (o.get("id").getAsLong() == id) return o;
        }
        return null;
    }

    private static JsonObject byId(List<JsonObject> list, long id, String what) throws ApiError {
        JsonObject o = find(list, id);
        if (o == null) throw new ApiError(404, "no " + what + " " + id);
        return o;
    }

    private static boolean hasTag(JsonObject album, String tag) {
        for (JsonElement t : album.getAsJsonArray("tags")) {
            if (t.getAsString().toLowerCase(Locale.ROOT).contains(tag.toLowerCase(Locale.ROOT))) return true;
        }
        return false;
    }

    private String categoryName(JsonObject album) {
        JsonObject c = find(categories, album.get("category_id").getAsLong());
        return c != null ? c.get("category_name").getAsString() : "";
    }

    private String announcerOf(JsonObject album) {
        for (JsonObject t : tracks) {
            if (t.get("album_id").equals(album.get("id"))) return t.get("announcer").getAsString();
        }
        return "";
    }

    private static String lower(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString().toLowerCase(Locale.ROOT) : "";
    }

    private static List<Long> ids(Map<String, String> q) throws ApiError {
        List<Long> ids = new ArrayList<>();
        for (String part : required(q, "ids").split(",")) {
            if (!part.trim().isEmpty()) ids.add(parseLong(part.trim(), "ids"));
        }
        return ids;
    }

    private static String required(Map<String, String> q, String name) throws ApiError {
        String value = q.get(name);
        if (value == null) throw new ApiError(400, name + " is required");
        return value;
    }

    private static long longParam(Map<String, String> q, String name) throws ApiError {
        return parseLong(required(q, name), name);
    }

    private static long parseLong(String value, String name) throws ApiError {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, name + " is not a number: " + value);
        }
    }

    private static int intParam(Map<String, String> q, String name, int fallback) throws ApiError {
        String value = q.get(name);
        if (value == null || value.isEmpty()) return fallback;
        return (int) parseLong(value, name);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
