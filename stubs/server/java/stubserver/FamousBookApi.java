/*
 * Stands for the app server's famous books (名著): the book lists, one book's detail, its chapters,
 * a chapter's text (read aloud by the app), related books and the view count, from
 * stubs/data/famous_books.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class FamousBookApi {

    private FamousBookApi() {
    }

    /** FamousBookBean as the client reads it: the book without its chapters. */
    private static JsonObject bean(JsonObject book) {
        JsonObject b = book.deepCopy();
        b.remove("chapters");
        return b;
    }

    static List<JsonObject> books(Store store, String exceptId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.array("famous_books")) {
            JsonObject b = e.getAsJsonObject();
            if (!b.get("id").getAsString().equals(exceptId) && b.get("chapter_num").getAsInt() > 0) out.add(bean(b));
        }
        return out;
    }

    /** data = [the book], as a list (FamousBookBean list). */
    static void detail(Store store, Req req) {
        JsonObject book = store.find("famous_books", "id", req.param("bookId"));
        if (book == null) {
            req.fail(404, "书籍不存在");
            return;
        }
        JsonArray list = new JsonArray();
        list.add(bean(book));
        req.ok(list);
    }

    /** data = the chapters (FamousBookSecBean: id, title, coverImg), in reading order. */
    static void chapters(Store store, Req req) {
        JsonObject book = store.find("famous_books", "id", req.param("bookId"));
        if (book == null) {
            req.fail(404, "书籍不存在");
            return;
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : book.getAsJsonArray("chapters")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.remove("content");
            list.add(c);
        }
        req.ok(list);
    }

    /** data = the chapter's text. */
    static void content(Store store, Req req) {
        String id = req.param("chapterId", "");
        for (JsonElement b : store.array("famous_books")) {
            for (JsonElement c : b.getAsJsonObject().getAsJsonArray("chapters")) {
                if (c.getAsJsonObject().get("id").getAsString().equals(id)) {
                    req.ok(c.getAsJsonObject().get("content").getAsString());
                    return;
                }
            }
        }
        req.fail(404, "章节不存在");
    }
}
