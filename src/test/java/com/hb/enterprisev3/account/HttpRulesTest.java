package com.hb.enterprisev3.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.net.http.HttpRequestHelper;
import com.hb.enterprisev3.net.http.HttpTaskManager;
import com.hb.enterprisev3.net.interfaces.NetworkHandler;
import com.hb.enterprisev3.net.model.RequestObject;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.user.UserModel;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The HTTP layer's rules: task dispatch and its error codes, the request/response envelope, the cookie jar. */
@RunWith(RobolectricTestRunner.class)
public class HttpRulesTest {

    /** A NetworkHandler as the screens use it, keeping what each message brought. */
    static final class Recorder extends NetworkHandler {
        final Map<Integer, Object> got = new LinkedHashMap<>();

        Recorder() {
            super(false);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            got.put(msg.what, msg.obj);
        }
    }

    private static Object run(Recorder r, int what, String className, String method, Object... args) throws Exception {
        int before = r.got.size();
        HttpTaskManager.getInstance().setTask(what, r, className, method, args);
        TestSupport.idleUntil(() -> r.got.size() > before, 5000);
        return r.got.keySet().toArray()[r.got.size() - 1];
    }

    @Test
    public void taskManagerMatchesMethodsByAssignabilityAndDeliversTheResult() throws Exception {
        Recorder r = new Recorder();
        String cls = SampleNetwork.class.getName();
        ArrayList<String> items = new ArrayList<>(Arrays.asList("a", "b"));
        assertEquals(42, run(r, 42, cls, "join", items, 3, null));
        assertEquals("[a, b]|3|null", ((ResultObject) r.got.get(42)).getData());

        assertEquals(43, run(r, 43, cls, "pick", "x"));
        assertEquals("string", ((ResultObject) r.got.get(43)).getData());
        assertEquals(44, run(r, 44, cls, "pick", 5));
        assertEquals("object", ((ResultObject) r.got.get(44)).getData());
    }

    @Test
    public void failuresArriveAsTheErrorCodesWithAnEmptyResult() throws Exception {
        Recorder r = new Recorder();
        String cls = SampleNetwork.class.getName();
        assertEquals(7, run(r, 50, "com.hb.nowhere.NoNetwork", "join"));
        assertEquals(1, run(r, 51, cls, "join", "too few"));
        assertEquals(3, run(r, 52, cls, "offline"));
        assertEquals(4, run(r, 53, cls, "unreadable"));
        assertEquals(8, run(r, 54, cls, "missingValue"));
        assertEquals(10, run(r, 55, cls, "broken"));
        for (Object obj : r.got.values()) {
            assertEquals(0, ((ResultObject) obj).getHead().getCode());
        }
    }

    @Test
    public void requestsCarryTheEnvelopeAndTheCookieJarKeepsTheSession() throws Exception {
        List<String[]> seen = new ArrayList<>();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (seen) {
                seen.add(new String[] {ex.getRequestMethod(), ex.getRequestURI().getRawPath(), ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestHeaders().getFirst("Cookie"),
                        new String(body, StandardCharsets.UTF_8)});
            }
            ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=s1; Path=/");
            byte[] out = "{\"head\":{\"code\":200,\"message\":\"成功\",\"account\":\"13800000001\"},\"data\":{\"name\":\"张伟\"}}"
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        http.start();
        try {
            HttpRequestHelper.setSessionIDData(null);
            String host = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            RequestObject request = new RequestObject();
            HashMap<String, Object> fields = new HashMap<>();
            fields.put("telNumber", "13800000001");
            request.setData(fields);
            String json = request.toString();

            ResultObject reply = JSON.parseObject(HttpRequestHelper.postRequestPortal_hb(host, "UserInfo/GetUserInfo", json), ResultObject.class);
            HttpRequestHelper.getRquestUrl_hb(host, "/api/Learning/Timing", json);

            assertEquals(200, reply.getHead().getCode());
            assertEquals("13800000001", reply.getHead().getAccount());
            assertEquals("张伟", ResultObject.getData(reply, UserModel.class).getName());

            String[] post = seen.get(0);
            assertEquals("POST", post[0]);
            assertEquals("/UserInfo/GetUserInfo", post[1]);
            assertEquals("application/json; charset=utf-8", post[3]);
            JSONObject sent = JSON.parseObject(post[5]);
            assertEquals("13800000001", sent.getJSONObject("data").getString("telNumber"));
            assertTrue(sent.getJSONObject("head").getString("requestTime").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
            assertEquals(android.os.Build.VERSION.SDK, sent.getJSONObject("head").getString("osPlatform"));
            assertEquals(null, post[4]);

            String[] get = seen.get(1);
            assertEquals("GET", get[0]);
            assertEquals("/api/Learning/Timing", get[1]);
            assertTrue(get[2].startsWith("requestData="));
            assertEquals(json, URLDecoder.decode(get[2].substring("requestData=".length()), "UTF-8"));
            assertEquals("JSESSIONID=s1", get[4]);
            assertEquals("s1", HttpRequestHelper.getSessionIDData().get("JSESSIONID"));
        } finally {
            http.stop(0);
        }
    }
}
