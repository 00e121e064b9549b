/*
 * Checks the HTTP layer against live local servers and a stub server. The first test sends real
 * and broken calls through HttpTaskManager and AccountApi, and a Recorder handler collects each
 * Message by its what code. The second test calls NetworkHandler directly to check the toast for a
 * failed connection. The third test runs a JDK HttpServer that records every request and sets a
 * cookie, then sends one POST and one GET through HttpRequestHelper. Their order matters: the GET
 * only carries the cookie because the POST's reply stored it first.
 */
package com.hb.enterprisev3.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.net.http.HttpRequestHelper;
import com.hb.enterprisev3.net.http.HttpTaskManager;
import com.hb.enterprisev3.net.interfaces.AccountApi;
import com.hb.enterprisev3.net.interfaces.NetworkHandler;
import com.hb.enterprisev3.net.interfaces.impl.AccountNetwork;
import com.hb.enterprisev3.net.model.RequestObject;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.user.UserModel;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;

/** The HTTP layer's rules: tasks run the app's network methods by name and deliver the reply or an error code, the request/response envelope, the cookie jar. */
@RunWith(RobolectricTestRunner.class)
public class HttpRulesTest {

    /** A NetworkHandler as the screens use it, keeping what each message brought. */
    static final class Recorder extends NetworkHandler {
        /**
         * Keyed by msg.what, and insertion order is kept. A second message with the same code
         * replaces the first one's obj, so each test waits for codes that differ.
         */
        final Map<Integer, Object> got = new LinkedHashMap<>();

        Recorder() {
            super(false);
        }

        @Override
        public void handleMessage(Message msg) {
            // The base handling runs first, so any toasts or redirects the app does for a code
            // still happen before the message is recorded.
            super.handleMessage(msg);
            got.put(msg.what, msg.obj);
        }
    }

    private static void await(Recorder r, int what) throws InterruptedException {
        // Drives the looper until a message with this code has arrived, with a limit of 5000
        // passed to idleUntil. The tests read r.got only after this returns.
        TestSupport.idleUntil(() -> r.got.containsKey(what), 5000);
    }

    @Test
    public void tasksDeliverTheNetworkMethodsReplyOrAnErrorCodeWithAnEmptyResult() throws Exception {
        // The stub server must be up before AccountApi calls are made. finally stops it even when
        // an assertion fails.
        ReplacementServer server = TestSupport.startServer();
        try {
            Recorder r = new Recorder();
            AccountApi.getCompanyList(r, "13800000004");                   // the reply, under the task's number
            await(r, 257);
            ResultObject companies = (ResultObject) r.got.get(257);
            assertEquals(200, companies.getHead().getCode());
            // The reply's data arrives as a fastjson JSONObject, so the list is read by key rather
            // than as a model.
            assertEquals(2, ((JSONObject) companies.getData()).getJSONArray("companyList").size());

            // The null company argument makes the network method throw, and the test then expects
            // the task to report code 8.
            AccountApi.accountLogin(r, "13800000001", "123456", null);     // null fits the company; the method then throws
            await(r, 8);
            String cls = AccountNetwork.class.getName();
            // Looks up outLogin by name with a null argument array. The test expects code 1 when
            // no matching method is found.
            HttpTaskManager.getInstance().setTask(259, r, cls, "outLogin", null); // no such method without arguments
            await(r, 1);
            // Appending "s" changes the class name that the task looks up. This case is expected
            // to arrive under code 7.
            HttpTaskManager.getInstance().setTask(259, r, cls + "s", "outLogin", new Object[] {""});
            await(r, 7);
            // Each error code still carries a ResultObject, and its head code is 0. This is the
            // empty result that the test name refers to.
            for (int code : new int[] {8, 1, 7}) {
                assertEquals(0, ((ResultObject) r.got.get(code)).getHead().getCode());
            }
        } finally {
            TestSupport.stop(server);
        }
    }

    @Test
    public void aConnectionFailureToastsTheNetworkErrorText() {
        // A Message with no target and what 3 is handled synchronously on the test thread, so the
        // toast exists as soon as the call returns.
        new NetworkHandler().handleMessage(Message.obtain(null, 3));                 // the task's code for a failed connection
        assertEquals("网络或数据异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void requestsCarryTheEnvelopeAndTheCookieJarKeepsTheSession() throws Exception {
        List<String[]> seen = new ArrayList<>();
        // Port 0 lets the OS choose a free port, which is read back when host is built. Backlog 0
        // means the system default.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            byte[] body = ex.getRequestBody().readAllBytes();
            // The exchange handler runs on the server's own thread, so adds to the shared list are
            // synchronized.
            synchronized (seen) {
                // The array order is fixed and the assertions index it: 0 method, 1 raw path, 2
                // raw query, 3 Content-Type, 4 Cookie, 5 body.
                seen.add(new String[] {ex.getRequestMethod(), ex.getRequestURI().getRawPath(), ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestHeaders().getFirst("Cookie"),
                        new String(body, StandardCharsets.UTF_8)});
            }
            // Every reply sets the same session cookie. The second request can then be checked for
            // sending it back.
            ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=s1; Path=/");
            byte[] out = "{\"head\":{\"code\":200,\"message\":\"成功\",\"account\":\"13800000001\"},\"data\":{\"name\":\"张伟\"}}"
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // The content length is declared before the body is written, and it must match
            // out.length exactly.
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        http.start();
        try {
            // Clears the stored session, so the first request goes out with no Cookie header, as
            // checked on post[4].
            HttpRequestHelper.setSessionIDData(null);
            // host ends with a slash while the GET path starts with one, yet the test expects the
            // server to see a single leading slash.
            String host = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            RequestObject request = new RequestObject();
            HashMap<String, Object> fields = new HashMap<>();
            fields.put("telNumber", "13800000001");
            request.setData(fields);
            // The same JSON text is both the POST body and the GET payload. The GET check compares
            // the decoded query to it character for character.
            String json = request.toString();

            ResultObject reply = JSON.parseObject(HttpRequestHelper.postRequestPortal_hb(host, "UserInfo/GetUserInfo", json), ResultObject.class);
            // The return value is ignored. Only what the server received, and the cookie sent with
            // it, is checked.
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
            // requestTime must be four digits, dash, two, dash, two, a space, then three two-digit
            // fields joined by colons.
            assertTrue(sent.getJSONObject("head").getString("requestTime").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
            assertEquals(android.os.Build.VERSION.SDK, sent.getJSONObject("head").getString("osPlatform"));
            assertEquals(null, post[4]);

            String[] get = seen.get(1);
            assertEquals("GET", get[0]);
            assertEquals("/api/Learning/Timing", get[1]);
            // The GET puts the whole envelope into one URL-encoded requestData query parameter and
            // sends no body.
            assertTrue(get[2].startsWith("requestData="));
            assertEquals(json, URLDecoder.decode(get[2].substring("requestData=".length()), "UTF-8"));
            // The cookie from the POST's reply is sent on the GET. The jar maps the cookie name to
            // its value.
            assertEquals("JSESSIONID=s1", get[4]);
            assertEquals("s1", HttpRequestHelper.getSessionIDData().get("JSESSIONID"));
        } finally {
            http.stop(0);
        }
    }
}
