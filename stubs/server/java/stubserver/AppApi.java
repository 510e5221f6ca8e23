/*
 * Stand-in for the backend (not the real server): the app's version check and upgrade file,
 * answered from data/app.json.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** The stand-in server's paths of the app itself: the version check and the service notice. */
public class AppApi implements Api {
    private final JsonObject app = ApiServer.seedObject("app");

    @Override
    public void register(ApiServer s) {
        // status 0: up to date, 1: a newer version may be installed, 2: it must be installed
        s.post("/api/params/version", req -> {
            String latest = app.get("version").getAsString();
            String mine = req.required("version", "版本号为空");
            Map<String, Object> data = new LinkedHashMap<>();
            int status = older(mine, latest) ? (older(mine, app.get("minVersion").getAsString()) ? 2 : 1) : 0;
            data.put("status", status);
            data.put("link", status == 0 ? "" : app.get("link").getAsString());
            return data;
        });
        // read by the app as a plain file, not in the envelope
        s.raw("/app/upgrade.json", req -> app.get("upgrade").toString());
    }

    static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return p < q;
        }
        return false;
    }
}
