/*
 * Replacement server: a stand-in for the app's backend, which can't be had. Written from the
 * app's own calls (its Network classes and models) and the project's notes; not the real server.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The replacement server: HTTP on 127.0.0.1, answering the paths the app calls with the JSON
 * envelope of the client/server contract, computed from its {@link State} (seeded from
 * {@code /stubserver/seed.json}) and the request.
 *
 * <pre>
 *   ReplacementServer server = ReplacementServer.start();   // free port
 *   System.setProperty("hb.server.domain", server.domain()); // "127.0.0.1:&lt;port&gt;"
 *   ...
 *   server.stop();
 * </pre>
 *
 * Each area of the API is a {@link RouteArea} that adds its paths to the {@link Router}; see
 * {@link #registerAreas}. Set the system property {@code stubserver.verbose=true} to log every
 * request.
 */
public final class ReplacementServer {
    private final State state;
    private final Router router = new Router();
    private final List<RouteArea> areas = new ArrayList<>();
    private HttpServer http;
    private ExecutorService pool;
    private int port;
    private final boolean verbose = Boolean.getBoolean("stubserver.verbose");

    private ReplacementServer(State state) {
        this.state = state;
        registerAreas();
    }

    /** Every area of the API. A new area is one more line here. */
    private void registerAreas() {
        areas.add(new AccountRoutes(this));
        areas.add(new ShellRoutes(this));
        areas.add(new CourseRoutes(this));
        areas.add(new StudyRoutes(this));
        areas.add(new ExamRoutes(this));
        areas.add(new PracticeRoutes(this));
        areas.add(new TrainRoutes(this));
        for (RouteArea area : areas) {
            area.register(router);
        }
    }

    /** Starts a server with the seed data on 127.0.0.1 and a free port. */
    public static ReplacementServer start() {
        return start(0);
    }

    /** Starts a server with the seed data on 127.0.0.1:{@code port} (0 = a free port). */
    public static ReplacementServer start(int port) {
        ReplacementServer s = new ReplacementServer(State.fromSeed());
        try {
            s.listen(port);
        } catch (IOException e) {
            throw new IllegalStateException("replacement server cannot listen on 127.0.0.1:" + port, e);
        }
        return s;
    }

    private void listen(int wanted) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), wanted), 50);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        port = http.getAddress().getPort();
    }

    /** The port it listens on. */
    public int port() {
        return port;
    }

    /** "127.0.0.1:&lt;port&gt;": the server domain of the contract (host:port, no scheme). */
    public String domain() {
        return "127.0.0.1:" + port;
    }

    /** Stops listening and ends its threads. */
    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (pool != null) {
            pool.shutdownNow();
            try {
                pool.awaitTermination(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            pool = null;
        }
    }

    /** Starts the server (port from the first argument, default a free one) and prints its domain. */
    public static void main(String[] args) throws Exception {
        int p = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ReplacementServer s = start(p);
        System.out.println(s.domain());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---- test hooks -------------------------------------------------------------------------

    /** The server's data (live; see {@link State}). */
    public State state() {
        return state;
    }

    /** The router (to list the paths served). */
    public Router router() {
        return router;
    }

    /** The last SMS code issued to {@code phone} for {@code type} and not yet used, or null. */
    public String smsCode(String phone, int type) {
        State.SmsCode c = state.code(phone, type);
        return c == null ? null : c.code;
    }

    /** The sessions of {@code phone} time out: their next request gets head.code 601. */
    public void expireSession(String phone) {
        synchronized (state) {
            for (Session s : state.sessionsOf(phone)) {
                if (s.isActive()) {
                    state.setSessionStatus(s, Session.Status.EXPIRED);
                }
            }
        }
    }

    /** The sessions of {@code phone} are invalidated: 401 with the phone as head.account. */
    public void kickSession(String phone) {
        synchronized (state) {
            for (Session s : state.sessionsOf(phone)) {
                state.setSessionStatus(s, Session.Status.SIGNED_OUT);
            }
        }
    }

    /** True when {@code phone} has a valid (active) session. */
    public boolean hasActiveSession(String phone) {
        synchronized (state) {
            for (Session s : state.sessionsOf(phone)) {
                if (s.isActive()) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Back to the seed data; every session, code and upload is dropped. */
    public void reset() {
        state.reset();
    }

    /** Called by routes that send an SMS: logs it as a gateway would. */
    void logSms(String phone, int type, String code) {
        System.out.println("SMS to " + phone + " (type " + type + "): " + code);
        System.out.flush();
    }

    // ---- dispatch ---------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        Call call = null;
        String path = ex.getRequestURI().getPath();
        try {
            byte[] body = readAll(ex.getRequestBody());
            Route route = router.find(path);
            if (route == null) {
                reply = Reply.error(404, "接口不存在: " + Router.normalize(path), "").httpStatus(404);
            } else {
                call = new Call(this, ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders(), body);
                Object result;
                synchronized (state) {
                    result = route.handle(call);
                }
                reply = result instanceof Reply ? (Reply) result : Reply.ok(result);
            }
        } catch (ApiException e) {
            reply = Reply.error(e.code(), e.getMessage(), e.account());
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, "服务器内部错误: " + e, "");
        }
        if (!reply.isRaw() && reply.account() == null) {
            reply.account(call == null ? "" : call.sessionPhone());
        }
        byte[] out = reply.body();
        if (verbose) {
            System.out.println("[replacement-server] " + ex.getRequestMethod() + " " + path + " -> "
                    + (reply.isRaw() ? reply.httpStatus() + " " + out.length + " bytes"
                    : reply.code() + " " + reply.message()));
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType());
        for (String c : reply.cookies()) {
            ex.getResponseHeaders().add("Set-Cookie", c);
        }
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.httpStatus(), head || out.length == 0 ? -1 : out.length);
        if (!head && out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
