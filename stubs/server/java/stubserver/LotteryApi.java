/*
 * Stands for the lottery service of top.dalletia.lottery: its app API (203.0.113.10,
 * /lottery-app/v1/app/place/...: the placements, entry clicks and displays) and its H5 page
 * (h5.example/{a|b}_html/index.html). The page is served only to a registered media whose code
 * (md5(appKey + appSecret + md5(userId))) matches, for a placement that exists; once loaded it
 * hands the placement's ad slots and a lucky code to the app through the JS bridge
 * (lotteryapp.lottery_ad_config). The media registrations and placements are in
 * stubs/data/lottery.json; clicks and displays go to the store's reports.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LotteryApi extends PathRouter {

    private final Store store;

    public LotteryApi(Store store) {
        this.store = store;
        on("/lottery-app/v1/app/place/selectPlace/{id}", req -> {
            JsonObject place = place(req.param("id"));
            JsonObject o = new JsonObject();
            o.addProperty("code", place == null ? 404 : 200);
            o.addProperty("message", place == null ? "资源位不存在" : "success");
            if (place == null) {
                o.add("data", JsonNull.INSTANCE);
            } else {
                JsonObject d = new JsonObject();
                d.add("id", place.get("id"));
                d.add("icon", place.get("icon"));
                d.add("desc", place.get("desc"));
                o.add("data", d);
            }
            req.json(o);
        });
        on("/lottery-app/v1/app/place/placeEntryClick/{id}", req -> entry(req, "placeEntryClick"));
        on("/lottery-app/v1/app/place/placeEntryDisplay/{id}", req -> entry(req, "placeEntryDisplay"));
        on("/a_html/index.html", this::page);
        on("/b_html/index.html", this::page);
    }

    private JsonObject place(String id) {
        for (JsonElement p : store.object("lottery").getAsJsonArray("places")) {
            if (p.getAsJsonObject().get("id").getAsString().equals(id)) return p.getAsJsonObject();
        }
        return null;
    }

    private void entry(Req req, String event) {
        JsonObject place = place(req.param("id"));
        if (place == null) {
            req.exchange.reply(404, "{\"code\":404,\"message\":\"资源位不存在\"}");
            return;
        }
        JsonObject report = new JsonObject();
        report.addProperty("event", event);
        report.addProperty("placeId", place.get("id").getAsInt());
        store.report(report);
        req.exchange.reply(200, "{\"code\":200,\"message\":\"success\"}");
    }

    private void page(Req req) {
        JsonObject media = null;
        for (JsonElement m : store.object("lottery").getAsJsonArray("media")) {
            if (m.getAsJsonObject().get("mediaId").getAsString().equals(req.param("mediaId"))) media = m.getAsJsonObject();
        }
        String userId = req.param("userId", "");
        JsonObject place = place(req.param("placeId"));
        String error = null;
        if (media == null) {
            error = "媒体未注册";
        } else if (userId.isEmpty() || !md5(media.get("appKey").getAsString() + media.get("appSecret").getAsString()
                + md5(userId)).equals(req.param("code"))) {
            error = "校验失败";
        } else if (place == null) {
            error = "资源位不存在";
        }
        String body;
        if (error != null) {
            body = "<html><body><p>" + error + "</p></body></html>";
        } else {
            JsonObject config = new JsonObject();
            // the lucky code of this user at this placement today
            config.addProperty("code", md5(req.param("mediaId") + "/" + userId + "/" + place.get("id").getAsString()
                    + "/" + java.time.LocalDate.now()).substring(0, 12));
            config.add("advertisingList", place.get("advertisingList"));
            body = "<html><head><meta charset=\"utf-8\"><title>" + place.get("desc").getAsString() + "</title></head><body>"
                    + "<h1>" + place.get("desc").getAsString() + "</h1><button id=\"draw\">看视频领幸运码</button>"
                    + "<script>var config = " + config + ";\n"
                    + "document.getElementById('draw').onclick = function () {"
                    + " lotteryapp.lottery_ad_config(JSON.stringify(config)); };\n"
                    + "function lottery_ad_report(r) { document.title = r.type + ':' + r.code; }\n"
                    + "function backFun() { history.back(); }</script></body></html>";
        }
        req.text(error == null ? 200 : 403, "text/html; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
