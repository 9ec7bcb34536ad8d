/*
 * Stands for the app's own API (cn.garvetro.http: HttpBo, the Retrofit APIs under
 * cn.garvetro.http.newland, HttpClientImp callers) and the poster server of
 * cn.belrivel.xcspostersdk. The code calls it under many host names; paths decide. Every answer
 * is the envelope {code, msg, data} that com.android.baseLib.http.Result and
 * com.belrivel.http.remote.bean.ServerResponse read.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

public class AppApi extends PathRouter {

    private final Store store;

    public AppApi(Store store) {
        this.store = store;
        MineApi.install(this, store);
        // configuration
        on("/pub/app/config", req -> req.ok(store.object("config").get("app_config")));
        on("/pub/appfuncs/all", req -> req.ok(store.array("appfuncs")));
        on("/pub/app/lasted/version", req -> req.ok(store.object("config").get("version")));
        // devices and users
        on("/pub/user/create", req -> req.ok(publicUser(store.userOfMachine(req.param("id", req.machine())))));
        on("/pub/ur/s", req -> req.ok(publicUser(store.userOfMachine(req.param("mid", req.machine())))));
        on("/usr/detail", this::userDetail);
        on("/pub/machine/statistics/update", req -> req.ok(store.touchMachine(req.machine())));
        on("/pub/machine/judge", this::isNewMachine);
        on("/pub/ad/detail/v2", this::freeAdState);
        // banners and posters
        on("/pub/banner/info", req -> req.ok(banners(req.param("showLocation"))));
        on("/pub/banner/all", req -> req.ok(banners(null)));
        on("/questions/index.html", req -> WebPageApi.page(store, req.exchange));
        on("/images/{name}", WebPageApi::image);
        // albums (QingTing)
        on("/pub/album/desc/{albumId}", this::albumDesc);
        on("/pub/album/desc", this::albumDesc);
        // find tab and search
        FindSearchApi.add(this, store);
        on("/pub/album/program/list", req -> QtAlbumApi.programs(store, req));
        on("/pub/album/program/play/url", req -> QtAlbumApi.playUrl(store, req));
        // famous books
        on("/pub/book/recommend", req -> req.ok(FamousBookApi.books(store, null)));
        on("/pub/book/all", req -> req.ok(FamousBookApi.books(store, null)));
        on("/pub/book/relative", req -> req.ok(FamousBookApi.books(store, req.param("bookId", ""))));
        on("/pub/book/detail", req -> FamousBookApi.detail(store, req));
        on("/pub/book/chapters", req -> FamousBookApi.chapters(store, req));
        on("/pub/chapter/content", req -> FamousBookApi.content(store, req));
        on("/pub/book/watch", req -> req.ok(null));
        // radios and the user's radio collection
        on("/pub/r/de/s", this::radiosByIds);
        on("/usr/r/c/ins/v2", req -> collectRadio(req, req.param("rid", req.param("rId"))));
        on("/usr/r/c/d", req -> uncollectRadio(req, req.param("rId", req.param("rid"))));
        on("/usr/r/c/de", this::isRadioCollected);
        on("/usr/r/c/l", req -> req.ok(store.list(store.user(req).get("id").getAsString(), "radio")));
        on("/usr/radio/collection/list", req -> req.ok(store.list(store.user(req).get("id").getAsString(), "radio")));
        // home: radio types, and radio modules filled for the asker (history, city, category, most listened)
        on("/pub/bc/home/data/3", this::home);
        on("/pub/bc/home/data", this::home);
        on("/pub/r/c/modules", req -> req.ok(store.object("home").get("typeModule")));
        // home hot-word chips: the asker's city's words first, then the hottest of all, size of them
        on("/pub/recommended/search/words", this::recommendedSearchWords);
        // radio lists: search, category, recommendations, listening history
        on("/pub/r/sa", req -> req.ok(pageOf(req, radios(req, r -> contains(r, req.param("s", ""), "name", "desc", "city_name", "province_name")))));
        on("/pub/r/ca/r/l/2", this::categoryRadios);
        on("/pub/r/ca/r/l", this::categoryRadios);
        on("/pub/r/rec", req -> {
            JsonObject radio = store.find("radios", "id", req.param("rid"));
            String province = radio == null ? "" : radio.get("province_name").getAsString();
            req.ok(Store.page(radios(req, r -> !r.get("id").getAsString().equals(req.param("rid"))
                    && (province.isEmpty() || province.equals(r.get("province_name").getAsString()))),
                    req.intParam("pg", 0) + 1, req.intParam("pn", 10)));
        });
        // the live player and the radio lists: schedules, feedback, provinces, local stations, share text
        on("/pub/r/sc/l", this::programList);
        on("/pub/radio/fd", req -> {
            // with no station it is feedback on the app itself
            String rid = req.param("rid", "");
            if (!rid.isEmpty() && store.find("radios", "id", rid) == null) {
                req.fail(404, "电台不存在");
                return;
            }
            if (req.param("content", "").trim().isEmpty()) {
                req.fail(400, "反馈内容为空");
                return;
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("rid", req.param("rid"));
            entry.addProperty("rName", req.param("rName", ""));
            entry.addProperty("content", req.param("content"));
            store.put(store.user(req).get("id").getAsString(), "radio_feedback", String.valueOf(System.nanoTime()), entry);
            req.ok(null);
        });
        on("/pub/ct/l", req -> req.ok(store.array("provinces")));
        on("/pub/province/list", req -> {
            // the asker's own province first, the others in their order
            String own = req.param("provinceName", "").replace("省", "");
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : store.array("provinces")) {
                out.add(own.equals(e.getAsJsonObject().get("name").getAsString()) ? 0 : out.size(), e);
            }
            req.ok(out);
        });
        on("/pub/home/find/radio", req -> {
            // type 3: the stations of the asker's city, else of the province; pages count from 0
            String city = req.param("cityName", "").replace("市", "");
            String province = req.param("provinceName", "").replace("省", "");
            req.ok(Store.page(radios(req, r -> (!city.isEmpty() && city.equals(r.get("city_name").getAsString()))
                    || (city.isEmpty() && province.equals(r.get("province_name").getAsString()))),
                    req.intParam("page", 0) + 1, req.intParam("size", 10)));
        });
        on("/pub/share/query/content", req -> req.ok(store.object("share")));
        on("/pub/recommended/six/radio", req -> {
            // when a station can't play: the asker's own stations first, then the most listened; pages from 1 go round
            String city = req.param("cityName", "").replace("市", "");
            String province = req.param("provinceName", "").replace("省", "");
            List<JsonObject> all = radios(req, r -> true);
            all.sort(java.util.Comparator.comparing(r -> !(city.equals(r.get("city_name").getAsString())
                    || province.equals(r.get("province_name").getAsString()))));
            int size = Math.max(1, req.intParam("size", 6));
            int pages = Math.max(1, (all.size() + size - 1) / size);
            req.ok(Store.page(all, (Math.max(1, req.intParam("page", 1)) - 1) % pages + 1, size));
        });
        on("/pub/r/listen/i", req -> {
            JsonObject radio = store.find("radios", "id", req.param("radioId"));
            if (radio == null) {
                req.fail(404, "电台不存在");
                return;
            }
            radio.addProperty("listenTime", String.valueOf(System.currentTimeMillis()));
            store.put(store.user(req).get("id").getAsString(), "radio_history", radio.get("id").getAsString(), radio);
            req.ok(null);
        });
        on("/pub/album/listen/log/in", req -> {
            JsonObject entry = new JsonObject();
            // kept under the names the recent-album list reads (ListenRecentlyAlbumBean.DataBean)
            String[][] names = {{"title", "title"}, {"albumId", "album_id"}, {"trackId", "track_id"}, {"image", "image"},
                    {"pCount", "play_count"}, {"source", "source"}, {"playCount", "playCount"}, {"chapterTotal", "chapterTotal"}, {"desc", "desc"}};
            for (String[] k : names) {
                if (req.param(k[0]) != null) entry.addProperty(k[1], req.param(k[0]));
            }
            entry.addProperty("listenTime", System.currentTimeMillis());
            store.put(store.user(req).get("id").getAsString(), "album_history", req.param("albumId", ""), entry);
            req.ok(null);
        });
        on("/pub/album/listen/log", req -> req.ok(pageOf(req, store.list(store.user(req).get("id").getAsString(), "album_history"))));
        // radio collections of the older screens (HttpBo usr/audio/...)
        on("/usr/audio/collection/ins", req -> collectRadio(req, req.param("audioId")));
        on("/usr/audio/c/detail", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("collected", store.contains(store.user(req).get("id").getAsString(), "radio", req.param("audioId", "")));
            req.ok(o);
        });
        on("/usr/audio/c/list", req -> req.ok(store.list(store.user(req).get("id").getAsString(), "radio")));
        on("/usr/audio/c/d", req -> uncollectRadio(req, req.param("audioId")));
        on("/usr/audio/c/ds", req -> uncollectRadio(req, req.param("ids")));
        on("/usr/audio/collection/ins/list", this::uploadCollections);
        // random music and its likes
        on("/pub/random/listen/list", req -> {
            List<JsonObject> songs = songs(req, s -> true);
            java.util.Collections.shuffle(songs);
            req.ok(pageOf(req, songs));
        });
        on("/pub/song/like/status", req -> req.ok(store.contains(store.user(req).get("id").getAsString(), "song_like",
                req.param("songId", "")) ? "1" : "0"));
        on("/pub/son/like/operation", req -> {
            String userId = store.user(req).get("id").getAsString();
            JsonObject song = store.find("songs", "id", req.param("sonId"));
            if (song == null) {
                req.fail(404, "歌曲不存在");
            } else if ("1".equals(req.param("operation"))) {
                song.addProperty("like_status", "1");
                store.put(userId, "song_like", song.get("id").getAsString(), song);
                req.ok(null);
            } else {
                store.remove(userId, "song_like", song.get("id").getAsString());
                req.ok(null);
            }
        });
        on("/pub/like/son/list", req -> req.ok(pageOf(req, store.list(store.user(req).get("id").getAsString(), "song_like"))));
        // album collections (HttpBo)
        on("/usr/album/collection/ins", req -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("albumId", req.param("AlbumId", req.param("albumId")));
            entry.addProperty("id", entry.get("albumId").getAsString());
            entry.addProperty("title", req.param("title", ""));
            entry.addProperty("type", req.param("type", ""));
            entry.addProperty("createTime", System.currentTimeMillis());
            store.put(store.user(req).get("id").getAsString(), "album", entry.get("albumId").getAsString(), entry);
            req.ok(null);
        });
        on("/usr/album/c/detail", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("collected", store.contains(store.user(req).get("id").getAsString(), "album", req.param("albumId", "")));
            req.ok(o);
        });
        on("/usr/album/c/list", req -> req.ok(store.list(store.user(req).get("id").getAsString(), "album")));
        on("/usr/album/c/d", req -> {
            store.remove(store.user(req).get("id").getAsString(), "album", req.param("albumId", ""));
            req.ok(null);
        });
        on("/usr/album/c/ds", req -> {
            for (String id : req.param("ids", "").split(",")) store.remove(store.user(req).get("id").getAsString(), "album", id.trim());
            req.ok(null);
        });
    }

    /** GetHomeConfigBean: {typeModule, radioModule:[{title, scheme, radioList}]}; empty modules are left out. */
    private void home(Req req) {
        JsonObject home = store.object("home");
        String userId = store.user(req).get("id").getAsString();
        String city = req.param("city", "").replace("市", "");
        String province = req.param("province", "").replace("省", "");
        JsonArray modules = new JsonArray();
        for (JsonElement e : home.getAsJsonArray("radioModule")) {
            JsonObject module = e.getAsJsonObject();
            String fill = module.remove("fill").getAsString();
            int size = module.remove("size").getAsInt();
            List<JsonObject> radios;
            if ("history".equals(fill)) {
                radios = store.list(userId, "radio_history");
            } else if ("local".equals(fill)) {
                radios = radios(req, r -> city.equals(r.get("city_name").getAsString())
                        || (city.isEmpty() && province.equals(r.get("province_name").getAsString())));
            } else if ("category".equals(fill)) {
                radios = radios(req, r -> inCategory(r, module.get("title").getAsString()));
            } else {
                radios = radios(req, r -> true);
            }
            if (radios.isEmpty()) continue;
            module.add("radioList", Req.GSON.toJsonTree(Store.page(radios, 1, size)));
            modules.add(module);
        }
        home.add("radioModule", modules);
        req.ok(home);
    }

    private void recommendedSearchWords(Req req) {
        String city = req.param("city", "").replace("市", "");
        List<JsonObject> words = new ArrayList<>();
        for (JsonElement e : store.array("home_search_words")) {
            String of = e.getAsJsonObject().get("city").getAsString();
            if (of.isEmpty() || of.equals(city)) words.add(e.getAsJsonObject());
        }
        words.sort(java.util.Comparator.comparing((JsonObject w) -> w.get("city").getAsString().isEmpty())
                .thenComparing(w -> -w.get("hot").getAsLong()));
        List<String> out = new ArrayList<>();
        for (JsonObject w : Store.page(words, 1, req.intParam("size", 3))) out.add(w.get("word").getAsString());
        req.ok(out);
    }

    /** Radios of stubs/data/radios.json that pass the filter, most listened first, each with the asker's like_status. */
    private List<JsonObject> radios(Req req, java.util.function.Predicate<JsonObject> filter) {
        String userId = store.user(req).get("id").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.array("radios")) {
            JsonObject r = e.getAsJsonObject();
            if (filter.test(r)) out.add(withLikeStatus(r, userId));
        }
        out.sort((a, b) -> Long.compare(b.get("radio_play_count").getAsLong(), a.get("radio_play_count").getAsLong()));
        return out;
    }

    private List<JsonObject> songs(Req req, java.util.function.Predicate<JsonObject> filter) {
        String userId = store.user(req).get("id").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.array("songs")) {
            JsonObject song = e.getAsJsonObject();
            if (!filter.test(song)) continue;
            song.addProperty("like_status", store.contains(userId, "song_like", song.get("id").getAsString()) ? "1" : "0");
            out.add(song);
        }
        return out;
    }

    /** After a login, the collections kept on the device: json = a list of radios (audioId/xmId) or albums (albumId). */
    private void uploadCollections(Req req) {
        String userId = store.user(req).get("id").getAsString();
        JsonElement list = com.google.gson.JsonParser.parseString(req.param("json", "[]"));
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            if (item.has("albumId")) {
                store.put(userId, "album", item.get("albumId").getAsString(), item);
            } else {
                for (String k : new String[]{"audioId", "xmId", "id"}) {
                    if (!item.has(k)) continue;
                    JsonObject radio = store.find("radios", "id", item.get(k).getAsString());
                    if (radio != null) {
                        radio.addProperty("like_status", "1");
                        store.put(userId, "radio", radio.get("id").getAsString(), radio);
                    }
                    break;
                }
            }
        }
        req.ok(null);
    }

    private static boolean contains(JsonObject o, String keyword, String... fields) {
        if (keyword.trim().isEmpty()) return false;
        for (String f : fields) {
            if (o.has(f) && o.get(f).getAsString().contains(keyword.trim())) return true;
        }
        return false;
    }

    /** A page of a list: pg is the page (from 1), pn its size. */
    private static <T> List<T> pageOf(Req req, List<T> all) {
        return Store.page(all, req.intParam("pg", req.intParam("page", 1)), req.intParam("pn", req.intParam("size", 10)));
    }

    /**
     * "最近收听": the asker's history; "本地": the asker's city; else the category named, the province
     * named, or the one of cid. Pages (pg) count from 0, as RadioListFragment asks them.
     */
    private void categoryRadios(Req req) {
        String name = req.param("name", "");
        int page = req.intParam("pg", 0) + 1;
        int size = req.intParam("pn", 10);
        if ("最近收听".equals(name)) {
            req.ok(Store.page(store.list(store.user(req).get("id").getAsString(), "radio_history"), page, size));
            return;
        }
        String city = req.param("city", "").replace("市", "");
        String province = req.param("province", "").replace("省", "");
        req.ok(Store.page(radios(req, r -> {
            if ("本地".equals(name)) {
                return (!city.isEmpty() && r.get("city_name").getAsString().equals(city))
                        || (city.isEmpty() && r.get("province_name").getAsString().equals(province));
            }
            return inCategory(r, name) || name.replace("省", "").equals(r.get("province_name").getAsString())
                    || r.get("type").getAsString().equals(req.param("cid"));
        }), page, size));
    }

    /** Whether a station is in the named category: its "category" names one, or lists several. */
    private static boolean inCategory(JsonObject radio, String name) {
        JsonElement category = radio.get("category");
        return category.isJsonArray() ? category.getAsJsonArray().contains(new JsonPrimitive(name))
                : name.equals(category.getAsString());
    }

    /** A station's day (stubs/data/radio_programs.json, its own or the default one), the programme on air now marked live. */
    private void programList(Req req) {
        String rid = req.param("rid", "");
        if (store.find("radios", "id", rid) == null) {
            req.fail(404, "电台不存在");
            return;
        }
        JsonObject all = store.object("radio_programs");
        JsonArray day = all.has(rid) ? all.getAsJsonArray(rid) : all.getAsJsonArray("default");
        java.time.LocalTime now = java.time.LocalTime.now();
        int minute = now.getHour() * 60 + now.getMinute();
        for (JsonElement e : day) {
            String[] span = e.getAsJsonObject().get("time").getAsString().split("-");
            int start = minutes(span[0]);
            int end = minutes(span[1]);
            boolean live = end > start ? minute >= start && minute < end : minute >= start || minute < end;
            e.getAsJsonObject().addProperty("live", live);
        }
        req.ok(day);
    }

    private static int minutes(String hhmm) {
        String[] p = hhmm.trim().split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    /** A user as the client's UserBean reads it. */
    private static JsonObject publicUser(JsonObject user) {
        JsonObject u = new JsonObject();
        for (String k : new String[]{"id", "session", "nickname", "avatar", "mobile"}) u.add(k, user.get(k));
        return u;
    }

    private void userDetail(Req req) {
        JsonObject u = store.userOfSession(req.session());
        if (u == null) {
            req.fail(401, "未登录");
        } else {
            JsonObject detail = publicUser(u);
            // UserInfoDetailBean: coll, the count of collected radios and albums
            String id = u.get("id").getAsString();
            detail.addProperty("coll", String.valueOf(store.list(id, "radio").size() + store.list(id, "album").size()));
            req.ok(detail);
        }
    }

    /** New while the machine's first report is younger than config new_machine_hours. */
    private void isNewMachine(Req req) {
        JsonObject m = store.machine(req.machine());
        long hours = store.object("config").get("new_machine_hours").getAsLong();
        boolean isNew = m == null || System.currentTimeMillis() - m.get("firstSeen").getAsLong() < hours * 3600_000L;
        req.ok(isNew);
    }

    /** status "1": ads off for this user (a paid or rewarded ad-free period), else the configured default. */
    private void freeAdState(Req req) {
        JsonObject user = store.user(req);
        long until = user.get("freeAdUntil").getAsLong();
        JsonObject state = new JsonObject();
        boolean free = until > System.currentTimeMillis();
        state.addProperty("status", free ? "1" : store.object("config").get("ad_status").getAsString());
        state.addProperty("expireTime", until);
        req.ok(state);
    }

    private JsonArray banners(String showLocation) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.array("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (showLocation == null || showLocation.trim().equals(b.get("showLocation").getAsString())) out.add(b);
        }
        return out;
    }

    /** DragonflyAlbumDesc: {code, msg, data = the album's description}. */
    private void albumDesc(Req req) {
        JsonObject album = store.find("albums", "id", req.param("albumId", req.param("id")));
        if (album == null) {
            req.fail(404, "专辑不存在");
        } else {
            req.ok(album.get("desc").getAsString());
        }
    }

    private void radiosByIds(Req req) {
        String ids = req.param("rIds", req.param("ids", ""));
        String userId = store.user(req).get("id").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject radio = store.find("radios", "id", id.trim());
            if (radio != null) out.add(withLikeStatus(radio, userId));
        }
        req.ok(out);
    }

    private JsonObject withLikeStatus(JsonObject radio, String userId) {
        radio.addProperty("like_status", store.contains(userId, "radio", radio.get("id").getAsString()) ? "1" : "0");
        return radio;
    }

    private void collectRadio(Req req, String rid) {
        JsonObject radio = store.find("radios", "id", rid);
        if (radio == null) {
            req.fail(404, "电台不存在");
            return;
        }
        String userId = store.user(req).get("id").getAsString();
        radio.addProperty("like_status", "1");
        store.put(userId, "radio", rid, radio);
        req.ok(null);
    }

    private void uncollectRadio(Req req, String rid) {
        String userId = store.user(req).get("id").getAsString();
        if (rid != null) for (String id : rid.split(",")) store.remove(userId, "radio", id.trim());
        req.ok(null);
    }

    private void isRadioCollected(Req req) {
        String userId = store.user(req).get("id").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("collected", store.contains(userId, "radio", req.param("rId", req.param("rid", ""))));
        req.ok(o);
    }
}
