/*
 * Stands for the find and search endpoints of the app's own API (find categories and their
 * modules, hot words, search result categories, search by category, the combined search v2, the
 * report of shown suggestions) and for the audio SDK maker's suggestion host
 * (search.ximalaya.com/suggest/v2/2.3), and the QingTing albums of a find category. Data: stubs/data/findsearch.json, the radios of
 * stubs/data/radios.json, the albums of stubs/data/albums.json (QingTing) and
 * stubs/data/ximalaya/albums.json, the hot words of stubs/data/ximalaya/hot_words.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class FindSearchApi {

    private FindSearchApi() {
    }

    /** The app-API paths, added to its router. */
    public static void add(PathRouter r, Store store) {
        // find tab
        r.on("/pub/discover/category/listings", req -> req.ok(store.object("findsearch").get("find_categories")));
        r.on("/pub/discover/son/module", req -> {
            JsonObject module = store.object("findsearch").getAsJsonObject("find_modules").getAsJsonObject(req.param("categoryId", ""));
            if (module == null) {
                req.fail(404, "分类不存在");
            } else {
                module.addProperty("categoryId", req.intParam("categoryId", 0));
                req.ok(module);
            }
        });
        r.on("/pub/radio/hot/words", req -> req.ok(Store.page(hotWords(store), 1, req.intParam("size", 10))));
        r.on("/pub/radio/hot/words/v3", req -> req.ok(store.object("findsearch").get("hot_words_v3")));
        r.on("/pub/qt/album/list", req -> req.ok(Store.page(qtAlbumsOf(store, req.param("categoryId", "")),
                req.intParam("page", 1), req.intParam("size", 20))));
        // search
        r.on("/pub/category/listings/v2", req -> req.ok(store.object("findsearch").get("result_categories")));
        r.on("/pub/recommend/search/words", req -> searchByCategory(req, store));
        r.on("/pub/recommend/search/words/v2", req -> searchV2(req, store));
        r.on("/pub/search/associative/words/report", req -> {
            JsonObject report = new JsonObject();
            report.addProperty("type", "associative_words");
            report.add("body", req.jsonBody());
            store.report(report);
            req.ok(null);
        });
    }

    /** search.ximalaya.com: keywords from album titles and tags and the hot words that hold the typed text. */
    public static PathRouter suggestHost(Store store) {
        return new PathRouter().on("/suggest/v2/2.3", req -> {
            String kw = req.param("kw", "").trim();
            List<JsonObject> albums = xmlyAlbums(store, a -> matches(a, kw, "album_title", "album_intro", "tags"));
            List<String> words = new ArrayList<>();
            if (!kw.isEmpty()) {
                for (JsonObject a : albums) addOnce(words, a.get("album_title").getAsString());
                for (String w : hotWords(store)) if (w.contains(kw)) addOnce(words, w);
            }
            JsonArray list = new JsonArray();
            for (String w : words) {
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(Math.abs(w.hashCode())));
                o.addProperty("keyword", w);
                o.addProperty("recallCount", xmlyAlbums(store, a -> matches(a, w, "album_title", "album_intro", "tags")).size()
                        + radios(store, x -> matches(x, w, "name", "desc", "city_name", "province_name")).size());
                list.add(o);
            }
            JsonObject body = new JsonObject();
            body.add("queryResultList", list);
            req.json(body);
        });
    }

    /**
     * Body: RequestClassDetailParamsModel. categorySource 2: radios (categoryId 0 all, else the
     * type), 1: the audio SDK's albums of categoryId. searchResult 0 with most played fallbacks and
     * recommendedWord when nothing matches.
     */
    private static void searchByCategory(Req req, Store store) {
        String kw = req.param("keyWords", "").trim();
        int source = req.intParam("categorySource", 2);
        String categoryId = req.param("categoryId", "0");
        int page = req.intParam("page", 1);
        int size = req.intParam("size", 20);
        List<JsonObject> found;
        List<JsonObject> fallback;
        if (source == 1) {
            Predicate<JsonObject> inCategory = a -> "0".equals(categoryId) || categoryId.equals(a.get("category_id").getAsString());
            found = classDetails(xmlyAlbums(store, a -> inCategory.test(a) && matches(a, kw, "album_title", "album_intro", "tags")));
            fallback = classDetails(xmlyAlbums(store, inCategory));
        } else {
            Predicate<JsonObject> inType = x -> "0".equals(categoryId) || categoryId.equals(x.get("type").getAsString());
            found = radios(store, x -> inType.test(x) && matches(x, kw, "name", "desc", "city_name", "province_name"));
            fallback = radios(store, inType);
        }
        JsonObject data = new JsonObject();
        data.addProperty("categorySource", source);
        data.addProperty("searchResult", found.isEmpty() ? 0 : 1);
        List<JsonObject> shown = found.isEmpty() ? (page == 1 ? Store.page(fallback, 1, 3) : new ArrayList<>()) : Store.page(found, page, size);
        data.add("information", Req.GSON.toJsonTree(shown));
        if (found.isEmpty()) data.add("recommendedWord", Req.GSON.toJsonTree(Store.page(hotWords(store), 1, 6)));
        req.ok(data);
    }

    /** Form: keyword, type (全部/专辑/广播), page, size. {albums (both sources), radios}, one page of each. */
    private static void searchV2(Req req, Store store) {
        String kw = req.param("keyword", "").trim();
        String type = req.param("type", "全部");
        int page = req.intParam("page", 1);
        int size = req.intParam("size", 20);
        List<JsonObject> albums = new ArrayList<>();
        if (!"广播".equals(type)) {
            for (JsonObject a : xmlyAlbums(store, a -> matches(a, kw, "album_title", "album_intro", "tags"))) {
                JsonObject o = new JsonObject();
                o.add("id", a.get("id"));
                o.add("title", a.get("album_title"));
                o.add("description", a.get("album_intro"));
                o.add("cover", a.get("cover_url_large"));
                o.add("playCount", a.get("play_count"));
                o.addProperty("programCount", tracksOf(store, a.get("id").getAsString()));
                o.addProperty("source", "喜马拉雅");
                albums.add(o);
            }
            for (JsonElement e : store.array("albums")) {
                JsonObject a = e.getAsJsonObject();
                if (!matches(a, kw, "title", "desc")) continue;
                JsonObject o = new JsonObject();
                o.add("id", a.get("id"));
                o.add("title", a.get("title"));
                o.add("description", a.get("desc"));
                o.add("cover", a.get("cover"));
                o.add("playCount", a.get("playCount"));
                o.addProperty("programCount", a.has("programCount") ? a.get("programCount").getAsInt() : 0);
                o.addProperty("source", "蜻蜓FM");
                albums.add(o);
            }
        }
        List<JsonObject> radios = "专辑".equals(type) ? new ArrayList<>()
                : radios(store, x -> matches(x, kw, "name", "desc", "city_name", "province_name"));
        JsonObject data = new JsonObject();
        data.add("albums", Req.GSON.toJsonTree(Store.page(albums, page, size)));
        data.add("radios", Req.GSON.toJsonTree(Store.page(radios, page, size)));
        req.ok(data);
    }

    /** The QingTing albums of a find category (findsearch.json qt_album_categories), as DragonFlyAlbumBean reads them. */
    private static List<JsonObject> qtAlbumsOf(Store store, String categoryId) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray ids = store.object("findsearch").getAsJsonObject("qt_album_categories").getAsJsonArray(categoryId);
        if (ids == null) return out;
        for (JsonElement e : store.array("albums")) {
            JsonObject a = e.getAsJsonObject();
            if (!ids.contains(a.get("id"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("albumId", a.get("id").getAsInt());
            o.add("title", a.get("title"));
            o.add("description", a.get("desc"));
            o.add("smallThumb", a.get("cover"));
            o.add("popularity", a.get("playCount"));
            o.add("playCount", a.get("playCount"));
            JsonElement programs = store.object("qt_programs").get(a.get("id").getAsString());
            o.addProperty("programCount", programs == null ? 0 : programs.getAsJsonArray().size());
            out.add(o);
        }
        return out;
    }

    private static List<String> hotWords(Store store) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : store.array("ximalaya/hot_words")) out.add(e.getAsJsonObject().get("search_word").getAsString());
        return out;
    }

    private static List<JsonObject> xmlyAlbums(Store store, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.array("ximalaya/albums")) {
            if (filter.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        out.sort((a, b) -> Long.compare(b.get("play_count").getAsLong(), a.get("play_count").getAsLong()));
        return out;
    }

    private static int tracksOf(Store store, String albumId) {
        int n = 0;
        for (JsonElement e : store.array("ximalaya/tracks")) {
            JsonObject t = e.getAsJsonObject();
            if (t.has("album_id") && albumId.equals(t.get("album_id").getAsString())) n++;
        }
        return n;
    }

    /** The albums as the search's ClassDetailModel reads them. */
    private static List<JsonObject> classDetails(List<JsonObject> albums) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : albums) {
            JsonObject o = new JsonObject();
            o.addProperty("id", a.get("id").getAsString());
            o.addProperty("kind", "album");
            o.add("album_title", a.get("album_title"));
            o.add("album_intro", a.get("album_intro"));
            o.addProperty("category_id", a.get("category_id").getAsString());
            o.add("cover_url", a.get("cover_url_middle"));
            o.add("cover_url_small", a.get("cover_url_small"));
            o.add("cover_url_middle", a.get("cover_url_middle"));
            o.add("cover_url_large", a.get("cover_url_large"));
            o.addProperty("play_count", a.get("play_count").getAsString());
            out.add(o);
        }
        return out;
    }

    private static List<JsonObject> radios(Store store, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.array("radios")) {
            if (filter.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        out.sort((a, b) -> Long.compare(b.get("radio_play_count").getAsLong(), a.get("radio_play_count").getAsLong()));
        return out;
    }

    /** True when one of the fields (a string, or an array of strings) holds the keyword; an empty keyword matches nothing. */
    private static boolean matches(JsonObject o, String kw, String... fields) {
        if (kw.isEmpty()) return false;
        for (String f : fields) {
            if (!o.has(f) || o.get(f).isJsonNull()) continue;
            JsonElement v = o.get(f);
            if (v.isJsonArray()) {
                for (JsonElement x : v.getAsJsonArray()) if (x.getAsString().contains(kw)) return true;
            } else if (v.getAsString().contains(kw)) {
                return true;
            }
        }
        return false;
    }

    private static void addOnce(List<String> words, String w) {
        if (!words.contains(w)) words.add(w);
    }
}
