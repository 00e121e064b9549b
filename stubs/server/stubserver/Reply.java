/*
 * Replacement server: a stand-in for the app's backend, which can't be had. Written from the
 * app's own calls (its Network classes and models) and the project's notes; not the real server.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * What the server sends back: either the JSON envelope
 * {@code {"head":{"code":..,"message":..,"account":..},"data":..}} (always HTTP 200, except an
 * unknown path: 404) or raw bytes (files). Cookies are added as Set-Cookie headers.
 */
public final class Reply {
    public static final String JSON_TYPE = "application/json; charset=utf-8";

    private int httpStatus = 200;
    private int code = 200;
    private String message = "成功";
    private String account;          // null: the dispatcher fills it in
    private Object data;
    private byte[] raw;
    private String contentType = JSON_TYPE;
    private final List<String> cookies = new ArrayList<>();

    private Reply() {
    }

    /** head.code 200 with {@code data}. */
    public static Reply ok(Object data) {
        Reply r = new Reply();
        r.data = data;
        return r;
    }

    /** An error envelope (data null). */
    public static Reply error(int code, String message, String account) {
        Reply r = new Reply();
        r.code = code;
        r.message = message == null ? "" : message;
        r.account = account;
        return r;
    }

    /** Raw bytes with an HTTP status and content type (no envelope). */
    public static Reply raw(int httpStatus, String contentType, byte[] bytes) {
        Reply r = new Reply();
        r.httpStatus = httpStatus;
        r.contentType = contentType;
        r.raw = bytes == null ? new byte[0] : bytes;
        return r;
    }

    public Reply httpStatus(int status) { this.httpStatus = status; return this; }
    public Reply message(String message) { this.message = message; return this; }
    public Reply account(String account) { this.account = account; return this; }

    /** Adds a Set-Cookie header value, e.g. "JSESSIONID=abc; Path=/". */
    public Reply cookie(String setCookie) { cookies.add(setCookie); return this; }

    public int httpStatus() { return httpStatus; }
    public int code() { return code; }
    public String message() { return message; }
    public String account() { return account; }
    public Object data() { return data; }
    public boolean isRaw() { return raw != null; }
    public String contentType() { return contentType; }
    public List<String> cookies() { return cookies; }

    /** The body bytes: the raw bytes, or the envelope as UTF-8 JSON. */
    public byte[] body() {
        if (raw != null) {
            return raw;
        }
        JSONObject head = new JSONObject(true);
        head.put("code", code);
        head.put("message", message == null ? "" : message);
        head.put("account", account == null ? "" : account);
        JSONObject env = new JSONObject(true);
        env.put("head", head);
        env.put("data", data);
        return JSON.toJSONString(env, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
    }
}
