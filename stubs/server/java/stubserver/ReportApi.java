/*
 * Stands for the report servers (203.0.113.10:8012 ad content report, :801 click statistics):
 * each report is kept in the Store. :801 also serves the own-ad controller's rules
 * (AdControllerServerBean, from stubs/data/ads.json "controller": no own ads configured).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

public class ReportApi extends PathRouter {

    public ReportApi(Store store) {
        Route keep = req -> {
            JsonObject report = new JsonObject();
            report.addProperty("kind", req.path());
            if (req.jsonBody() != null) report.add("body", req.jsonBody());
            for (Map.Entry<String, String> e : req.params().entrySet()) report.addProperty(e.getKey(), e.getValue());
            store.report(report);
            req.ok(null);
        };
        on("/pub/advertising/content/report", keep);
        on("/api/statistics/pv", keep);
        on("/api/ad/controller/data", req -> req.ok(store.object("ads").get("controller")));
    }
}
