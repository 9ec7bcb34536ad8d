/*
 * Stands for the app server's QingTing album programmes: the programme list of an album (paged,
 * in either order) and the play address of one programme, from stubs/data/qt_programs.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class QtAlbumApi {

    private QtAlbumApi() {
    }

    /** DragonflyProgramBean: data = the album's programmes, "desc" reversed, pg/size paged. */
    static void programs(Store store, Req req) {
        JsonElement album = store.object("qt_programs").get(req.param("albumId", ""));
        if (album == null) {
            req.fail(404, "专辑不存在");
            return;
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : album.getAsJsonArray()) list.add(e.getAsJsonObject());
        if ("desc".equals(req.param("sort"))) Collections.reverse(list);
        req.ok(Store.page(list, req.intParam("page", 1), req.intParam("size", 30)));
    }

    /** DragonflyProgramURLBean: data = {editions:[{bitrate, urls}], expire}. */
    static void playUrl(Store store, Req req) {
        JsonElement album = store.object("qt_programs").get(req.param("albumId", ""));
        String programId = req.param("programId", "");
        boolean found = false;
        if (album != null) {
            for (JsonElement e : album.getAsJsonArray()) {
                if (e.getAsJsonObject().get("id").getAsString().equals(programId)) found = true;
            }
        }
        if (!found) {
            req.fail(404, "节目不存在");
            return;
        }
        JsonArray urls = new JsonArray();
        urls.add("http://fm.backend.example/audio/qt/" + programId + ".m4a");
        JsonObject edition = new JsonObject();
        edition.addProperty("bitrate", 64);
        edition.add("urls", urls);
        JsonArray editions = new JsonArray();
        editions.add(edition);
        JsonObject data = new JsonObject();
        data.add("editions", editions);
        data.addProperty("expire", 3600);
        req.ok(data);
    }
}
