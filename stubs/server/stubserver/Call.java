/*
 * Replacement server: a stand-in for the app's backend, which can't be had. Written from the
 * app's own calls (its Network classes and models) and the project's notes; not the real server.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One request as a route sees it: method, normalised path, query parameters, cookies, and the
 * request fields ({@link #data()}). The fields come from the envelope's {@code data}, read from the
 * POST body or from the GET parameter {@code requestData}; a form-encoded body (the CAS sign-in
 * step) gives its fields directly; other query parameters (e.g. {@code ticket}) are added when the
 * envelope lacks them.
 */
public final class Call {
    private final ReplacementServer server;
    private final String method;
    private final String path;
    private final Map<String, String> query;
    private final Map<String, String> cookies;
    private final Map<String, String> headers;
    private final byte[] body;
    private final JSONObject head;
    private final JSONObject data;
    private Session session;        // the valid session this call used, if any

    Call(ReplacementServer server, String method, String path, String rawQuery, Headers requestHeaders, byte[] body) {
        this.server = server;
        this.method = method.toUpperCase(Locale.ROOT);
        this.path = Router.normalize(path);
        this.body = body == null ? new byte[0] : body;
        this.query = parseForm(rawQuery);
        this.headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : requestHeaders.entrySet()) {
            if (e.getKey() != null && !e.getValue().isEmpty()) {
                headers.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue().get(0));
            }
        }
        this.cookies = new LinkedHashMap<>();
        List<String> cookieHeaders = requestHeaders.get("Cookie");
        if (cookieHeaders != null) {
            for (String line : cookieHeaders) {
                for (String part : line.split(";")) {
                    int eq = part.indexOf('=');
                    if (eq > 0) {
                        cookies.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
                    }
                }
            }
        }

        JSONObject h = new JSONObject(true);
        JSONObject d = new JSONObject(true);
        String type = header("Content-Type");
        String text = new String(this.body, StandardCharsets.UTF_8).trim();
        if (type != null && type.toLowerCase(Locale.ROOT).contains("application/x-www-form-urlencoded")) {
            d.putAll(parseForm(text));
        } else if (!text.isEmpty()) {
            readEnvelope(text, h, d);
        } else if (query.containsKey("requestData")) {
            readEnvelope(query.get("requestData"), h, d);
        }
        for (Map.Entry<String, String> e : query.entrySet()) {
            if (!"requestData".equals(e.getKey()) && !d.containsKey(e.getKey())) {
                d.put(e.getKey(), e.getValue());
            }
        }
        this.head = h;
        this.data = d;
    }

    private static void readEnvelope(String text, JSONObject head, JSONObject data) {
        Object parsed;
        try {
            parsed = JSON.parse(text);
        } catch (Exception e) {
            throw ApiException.fail("请求数据格式错误");
        }
        if (!(parsed instanceof JSONObject)) {
            throw ApiException.fail("请求数据格式错误");
        }
        JSONObject env = (JSONObject) parsed;
        if (env.containsKey("data") || env.containsKey("head")) {
            Object d = env.get("data");
            if (d instanceof String && ((String) d).trim().startsWith("{")) {
                d = JSON.parse((String) d);
            }
            if (d instanceof JSONObject) {
                data.putAll((JSONObject) d);
            }
            if (env.get("head") instanceof JSONObject) {
                head.putAll(env.getJSONObject("head"));
            }
        } else {
            data.putAll(env);         // a bare object: take it as the fields
        }
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return out;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                out.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception e) {
                out.put(k, v);
            }
        }
        return out;
    }

    // ---- the request ------------------------------------------------------------------------

    public ReplacementServer server() { return server; }
    public State state() { return server.state(); }
    public String domain() { return server.domain(); }
    public String method() { return method; }
    public String path() { return path; }
    public byte[] body() { return body; }
    /** The request fields (never null). */
    public JSONObject data() { return data; }
    /** The envelope's head (appVersion, osPlatform, requestTime), empty when absent. */
    public JSONObject head() { return head; }
    public Map<String, String> query() { return Collections.unmodifiableMap(query); }
    public String query(String name) { return query.get(name); }
    public String cookie(String name) { return cookies.get(name); }
    public String header(String name) { return headers.get(name.toLowerCase(Locale.ROOT)); }

    /** A field as text, or null when absent or JSON null. */
    public String str(String key) {
        Object v = data.get(key);
        return v == null ? null : v.toString();
    }

    /** A field as trimmed text, "" when absent. */
    public String text(String key) {
        String v = str(key);
        return v == null ? "" : v.trim();
    }

    /** A field that must be present and non-blank, else head.code 500 with {@code message}. */
    public String required(String key, String message) {
        String v = text(key);
        if (v.isEmpty()) {
            throw ApiException.fail(message);
        }
        return v;
    }

    /** A field as an int (number or numeric text); {@code def} when absent; 500 when not a number. */
    public int integer(String key, int def) {
        Object v = data.get(key);
        if (v == null || v.toString().trim().isEmpty()) {
            return def;
        }
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        try {
            return (int) Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            throw ApiException.fail("参数" + key + "格式错误");
        }
    }

    @SuppressWarnings("unchecked")
    public JSONObject object(String key) {
        Object v = data.get(key);
        if (v instanceof JSONObject) {
            return (JSONObject) v;
        }
        if (v instanceof Map) {
            return new JSONObject((Map<String, Object>) v);
        }
        if (v instanceof String && ((String) v).trim().startsWith("{")) {
            return JSON.parseObject((String) v);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public JSONArray array(String key) {
        Object v = data.get(key);
        if (v instanceof JSONArray) {
            return (JSONArray) v;
        }
        if (v instanceof List) {
            return new JSONArray((List<Object>) v);
        }
        if (v instanceof String && ((String) v).trim().startsWith("[")) {
            return JSON.parseArray((String) v);
        }
        return null;
    }

    // ---- the session ------------------------------------------------------------------------

    /**
     * The caller's valid session. Without one: head.code 401 (account = the phone of the session
     * the cookie names if it was signed out, else ""), or 601 when that session timed out.
     */
    public Session session() {
        Session s = optionalSession();
        if (s == null) {
            throw new ApiException(401, "请重新登录", "");
        }
        return s;
    }

    /**
     * The caller's valid session, or null when the call carries no cookie or an unknown one. A
     * cookie naming a timed-out or signed-out session still fails (601 / 401), as in
     * {@link #session()}.
     */
    public Session optionalSession() {
        if (session != null) {
            return session;
        }
        String id = cookie(State.SESSION_COOKIE);
        if (id == null || id.isEmpty()) {
            return null;
        }
        Session s = state().session(id);
        if (s == null) {
            return null;
        }
        switch (s.status()) {
            case EXPIRED:
                throw new ApiException(601, "登录已超时", s.phone());
            case SIGNED_OUT:
                throw new ApiException(401, "账号已在其他地方登录或已退出，请重新登录", s.phone());
            default:
                break;
        }
        if (state().userById(s.userId()) == null) {
            throw new ApiException(401, "账号不存在", s.phone());
        }
        session = s;
        return s;
    }

    /** The user record of the caller's valid session (401/601 without one). */
    public JSONObject user() {
        return state().userById(session().userId());
    }

    /** The phone of the valid session this call used, or "". */
    String sessionPhone() {
        return session == null ? "" : session.phone();
    }
}
