/*
 * Stands for the ad configuration server of com.belrivel.adsdk (AdApi: 203.0.113.10:9999):
 * the platforms to initialise and the ad positions per slot type, both AES-encoded (see Aes)
 * as BaseHttpCallback decodes them. stubs/data/ads.json configures them; by default no platform
 * is configured, so the ad layer takes its no-ad path.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public class AdSdkApi extends PathRouter {

    static final String KEY = "AES_KEY_16_BYTES";

    public AdSdkApi(Store store) {
        on("/pub/adv/init/v/3/s", req -> answer(req, store.object("ads").get("platforms")));
        on("/pub/adv/position/v/4/s", req -> {
            JsonObject positions = store.object("ads").getAsJsonObject("positions");
            JsonElement p = positions.get(req.param("type", "") + "-" + req.intParam("index", 0));
            answer(req, p == null ? JsonNull.INSTANCE : p);
        });
        on("/pub/adv/position/up", req -> {
            JsonObject report = new JsonObject();
            report.addProperty("kind", "ad_sequence");
            for (String k : new String[]{"type", "index", "currentSequence", "machine"}) report.addProperty(k, req.param(k));
            store.report(report);
            answer(req, JsonNull.INSTANCE);
        });
    }

    private static void answer(Req req, JsonElement data) throws Exception {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0");
        answer.addProperty("msg", "success");
        answer.add("data", data);
        req.text(200, "text/plain; charset=utf-8", Aes.encrypt(answer.toString(), KEY).getBytes("UTF-8"));
    }
}
