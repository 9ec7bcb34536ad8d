/*
 * Stands for the A/B test server of com.belrivel.mcabtest (AdApi: 203.0.113.10:9099
 * /pub/experiment/version/v/3/s, GET or form POST with experimentTag, value, machine). The answer
 * is {code:"0", msg, data:{experiment_tag, experiment_variable}}, AES-encoded (see Aes) with the
 * key the client decodes it with. stubs/data/abtest.json gives each experiment its variants; a
 * machine always lands in the same one.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class AbTestApi extends PathRouter {

    static final String KEY = "YOUR_AES_KEY_16B";

    public AbTestApi(Store store) {
        on("/pub/experiment/version/v/3/s", req -> {
            String tag = req.param("experimentTag", "");
            JsonObject answer = new JsonObject();
            JsonObject experiment = store.object("abtest").getAsJsonObject(tag);
            if (experiment == null) {
                answer.addProperty("code", "1");
                answer.addProperty("msg", "实验不存在");
                answer.add("data", null);
            } else {
                JsonArray variants = experiment.getAsJsonArray("variants");
                int bucket = Math.floorMod((req.machine() + "/" + tag).hashCode(), variants.size());
                JsonObject data = new JsonObject();
                data.addProperty("experiment_tag", tag);
                data.addProperty("experiment_variable", variants.get(bucket).getAsString());
                data.addProperty("version", req.param("value", ""));
                answer.addProperty("code", "0");
                answer.addProperty("msg", "success");
                answer.add("data", data);
            }
            req.text(200, "text/plain; charset=utf-8", Aes.encrypt(answer.toString(), KEY).getBytes("UTF-8"));
        });
    }
}
