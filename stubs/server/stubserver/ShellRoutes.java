/*
 * Replacement server: a stand-in for the app's backend, which can't be had. Written from the
 * app's own calls (its Network classes and models) and the project's notes; not the real server.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The shell area: the update service the app's update check asks (com.hb.update.UpdateCheckTask,
 * fir.sdk.client.FirClient). These paths answer plain JSON, not the app's envelope, as an
 * outside distribution service would.
 *
 * <p>Tables (seed-shell.json): {@code updateApps} {aId, apiKey, appName}: the apps the service
 * distributes and the key that may ask for them; {@code appReleases} {aId, appKey, appVersion,
 * appVersionNo, appUpdateDescription, appUpdated, fileSize}: the releases of each app. The newest
 * release (highest appVersionNo) of an app is the one marked {@code appIsLastest = 1}. A release's
 * install file is {@code fileSize} bytes made from its name and version; its size and contents are
 * what the check reports and the install path serves.
 */
public final class ShellRoutes implements RouteArea {
    private final ReplacementServer server;

    public ShellRoutes(ReplacementServer server) {
        this.server = server;
        server.state().addSeed("/stubserver/seed-shell.json");
    }

    private State state() {
        return server.state();
    }

    @Override
    public void register(Router r) {
        r.add("apiv1/app/viewGroup", this::viewGroup);
        r.add("apiv1/app/install", this::install);
        r.addPrefix("fir/apps/latest", this::firLatest);
    }

    // ---- pgyer-style check ------------------------------------------------------------------

    /** POST form {_api_key, aId}: every release of the app, the newest marked appIsLastest 1. */
    private Object viewGroup(Call c) {
        JSONObject app = app(c.text("aId"), c.text("_api_key"));
        if (app == null) {
            return plain(error(1001, "_api_key 或 aId 错误"));
        }
        List<JSONObject> releases = releases(app.getString("aId"));
        JSONObject latest = latest(releases);
        JSONArray data = new JSONArray();
        for (JSONObject release : releases) {
            JSONObject item = new JSONObject(true);
            item.put("appIsLastest", release == latest ? 1 : 0);
            item.put("appUpdateDescription", release.getString("appUpdateDescription"));
            item.put("appFileSize", file(app, release).length);
            item.put("appName", app.getString("appName"));
            item.put("appVersionNo", release.getIntValue("appVersionNo"));
            item.put("appVersion", release.getString("appVersion"));
            item.put("appUpdated", release.getString("appUpdated"));
            item.put("appKey", release.getString("appKey"));
            data.add(item);
        }
        JSONObject out = new JSONObject(true);
        out.put("code", 0);
        out.put("message", "");
        out.put("data", data);
        return plain(out);
    }

    /** GET ?_api_key=..&aKey=..: the install file of that release. */
    private Object install(Call c) {
        String key = c.text("_api_key");
        JSONObject release = state().find("appReleases", "appKey", c.text("aKey"));
        JSONObject app = release == null ? null : app(release.getString("aId"), key);
        if (app == null) {
            return Reply.raw(404, Reply.JSON_TYPE,
                    JSON.toJSONString(error(1002, "安装包不存在")).getBytes(StandardCharsets.UTF_8));
        }
        return Reply.raw(200, "application/vnd.android.package-archive", file(app, release));
    }

    // ---- fir-style check --------------------------------------------------------------------

    /** GET fir/apps/latest/<aId>?api_token=..: the newest release of the app. */
    private Object firLatest(Call c) {
        String path = c.path();
        String appId = path.substring(path.lastIndexOf('/') + 1);
        String token = c.text("api_token");
        JSONObject app = app(appId, token);
        JSONObject latest = app == null ? null : latest(releases(appId));
        if (latest == null) {
            return Reply.raw(404, Reply.JSON_TYPE,
                    JSON.toJSONString(error(1003, "应用不存在")).getBytes(StandardCharsets.UTF_8));
        }
        JSONObject out = new JSONObject(true);
        out.put("name", app.getString("appName"));
        out.put("version", String.valueOf(latest.getIntValue("appVersionNo")));
        out.put("versionShort", latest.getString("appVersion"));
        out.put("changelog", latest.getString("appUpdateDescription"));
        out.put("installUrl", "http://" + c.domain() + "/apiv1/app/install?_api_key=" + token
                + "&aKey=" + latest.getString("appKey"));
        out.put("updated_at", epochSeconds(latest.getString("appUpdated")));
        JSONObject binary = new JSONObject(true);
        binary.put("fsize", file(app, latest).length);
        out.put("binary", binary);
        return plain(out);
    }

    // ---- data -------------------------------------------------------------------------------

    /** The app {@code aId} if {@code apiKey} is its key, else null. */
    private JSONObject app(String aId, String apiKey) {
        JSONObject app = state().find("updateApps", "aId", aId);
        if (app == null || !app.getString("apiKey").equals(apiKey)) {
            return null;
        }
        return app;
    }

    private List<JSONObject> releases(String aId) {
        return new ArrayList<>(state().findAll("appReleases", "aId", aId));
    }

    /** The release with the highest appVersionNo, or null. */
    private static JSONObject latest(List<JSONObject> releases) {
        JSONObject best = null;
        for (JSONObject release : releases) {
            if (best == null || release.getIntValue("appVersionNo") > best.getIntValue("appVersionNo")) {
                best = release;
            }
        }
        return best;
    }

    /** The install file of a release: {@code fileSize} bytes repeating its name and version. */
    public static byte[] file(JSONObject app, JSONObject release) {
        byte[] unit = (app.getString("appName") + " " + release.getString("appVersion") + " ("
                + release.getString("appKey") + ")\n").getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[Math.max(0, release.getIntValue("fileSize"))];
        for (int i = 0; i < out.length; i++) {
            out[i] = unit[i % unit.length];
        }
        return out;
    }

    private static long epochSeconds(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000;
        } catch (Exception e) {
            return 0;
        }
    }

    private static JSONObject error(int code, String message) {
        JSONObject out = new JSONObject(true);
        out.put("code", code);
        out.put("message", message);
        return out;
    }

    private static Reply plain(JSONObject json) {
        return Reply.raw(200, Reply.JSON_TYPE, JSON.toJSONString(json).getBytes(StandardCharsets.UTF_8));
    }
}
