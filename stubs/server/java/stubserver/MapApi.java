/*
 * Stands for the map service's IP location (apis.map.qq.com /ws/location/v1/ip), in its public
 * answer format: {status, message, result:{ip, location, ad_info}}. The place comes from
 * stubs/data/location.json, per IP, with a default.
 */
package stubserver;

import com.google.gson.JsonObject;

public class MapApi extends PathRouter {

    public MapApi(Store store) {
        // Never reads key, which the public service requires on each request; here every request
        // answers status 0.
        on("/ws/location/v1/ip", req -> {
            String ip = req.param("ip", req.exchange.getRemoteAddress().getAddress().getHostAddress());
            JsonObject places = store.object("location");
            JsonObject place = places.has(ip) ? places.getAsJsonObject(ip) : places.getAsJsonObject("default");
            JsonObject result = new JsonObject();
            result.addProperty("ip", ip);
            result.add("location", place.get("location"));
            result.add("ad_info", place.get("ad_info"));
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 0);
            answer.addProperty("message", "query ok");
            answer.add("result", result);
            req.json(answer);
        });
    }
}
