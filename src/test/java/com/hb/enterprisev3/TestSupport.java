package com.hb.enterprisev3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.cas.auth.LoginCookieHolder;
import com.hb.enterprisev3.net.http.HttpRequestHelper;
import com.hb.enterprisev3.net.http.HttpTaskManager;
import com.hb.enterprisev3.login.UserInfoLoader;
import com.hb.enterprisev3.net.interfaces.AccountApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.user.CompanyModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.simple.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.ReplacementServer;

/** Test helpers: the replacement server, a fresh app state per test, idling, following started screens. */
public final class TestSupport {
    private TestSupport() {}

    /** The screens {@link #open} created, closed by {@link #stop}. */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    /** Starts the replacement server and points the app's one setting at it; clears what a former test left. */
    public static ReplacementServer startServer() throws Exception {
        reset(com.hb.enterprisev3.config.AppConfig.class, "instance");
        reset(AppConfig.class, "instance");
        reset(com.hb.update.UpdateChecker.class, "dialog");
        reset(com.hb.paper.AppHolder.class, "instance"); // as a fresh process: the modules' sessions, with the app's context
        com.hb.paper.AppHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
        reset(com.hb.practice.PracticeSession.class, "instance");
        com.hb.practice.PracticeSession.getInstance().setContext(RuntimeEnvironment.getApplication());
        HttpRequestHelper.setSessionIDData(null);
        LoginCookieHolder.setLoginCookieModel(null);
        EventBus bus = EventBus.getDefault(); // screens of former tests stay registered otherwise
        synchronized (bus) {
            ((java.util.Map<?, ?>) field(EventBus.class, "subscriptions").get(bus)).clear();
            ((java.util.List<?>) field(EventBus.class, "ordered").get(bus)).clear();
        }
        ReplacementServer server = ReplacementServer.start();
        AppConfig.setServerDomain(server.domain());
        AppConfig.setExamServerDomain("");
        return server;
    }

    /** Runs the main looper until the app's network tasks are done and their replies have run (5 s at most). */
    public static void settleNetwork() {
        try {
            ThreadPoolExecutor pool = (ThreadPoolExecutor) field(HttpTaskManager.class, "executor").get(HttpTaskManager.getInstance());
            long deadline = System.currentTimeMillis() + 5000;
            while ((pool.getActiveCount() > 0 || !pool.getQueue().isEmpty() || !shadowOf(Looper.getMainLooper()).isIdle())
                    && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ends a test: closes the screens it opened (their timers stop, as when the user leaves them), settles the network,
     * then stops the server. A timer tick or reply posted after the test would otherwise run at the next test's start,
     * before its application exists.
     */
    public static void stop(ReplacementServer server) {
        try {
            close(OPENED);
            OPENED.clear();
            settleNetwork();
        } finally {
            server.stop();
        }
    }

    /** Pauses, stops and destroys each screen, as when the user leaves it (one already finished is skipped). */
    public static void close(List<? extends ActivityController<?>> screens) {
        for (ActivityController<?> c : screens) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished
            }
        }
    }

    private static void reset(Class<?> type, String name) throws Exception {
        field(type, name).set(null, null);
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Runs the main looper until the condition holds (worker threads post to it), or fails after timeoutMs. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            Thread.sleep(10);
        }
    }

    /**
     * Signs in through the app's own calls: the CAS sign-in (the app keeps the session cookie), then the user info handed
     * to the app's UserInfoLoader, whose verdict it returns (1: stored as the current user; -1: profile to be completed).
     */
    public static int signIn(String phone, String password) throws Exception {
        ResultObject[] reply = new ResultObject[1];
        Handler h = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                reply[0] = (ResultObject) msg.obj;
            }
        };
        AccountApi.accountLogin(h, phone, password, new CompanyModel());
        idleUntil(() -> reply[0] != null, 10000);
        assertEquals(200, reply[0].getHead().getCode());
        reply[0] = null;
        AccountApi.getUserInfo(h, phone, password, new CompanyModel());
        idleUntil(() -> reply[0] != null, 10000);
        return UserInfoLoader.onGetUserInfoResult(reply[0]);
    }

    /** Waits for the next screen an activity starts, and returns its intent. */
    public static Intent nextStarted(long timeoutMs) throws InterruptedException {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, timeoutMs);
        return next[0];
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        OPENED.add(c);
        return c.get();
    }

    /** The launcher intent the manifest declares (MAIN/LAUNCHER). */
    public static Intent launchIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Text dump of what the screen shows: every visible view, depth-indented, with TextView texts. */
    public static String dump(View v) {
        StringBuilder sb = new StringBuilder();
        dump(v, 0, sb);
        return sb.toString();
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = " #0x" + Integer.toHexString(v.getId());
            }
        }
        sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName()).append(id);
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
        }
    }
}
