package com.hb.enterprisev3.course;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.net.interfaces.AccountApi;

import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ReplacementServer;

/** Helpers of the course-area tests: sign-in through the app's AccountApi, screens, list rows, server rows. */
final class CourseTestSupport {
    static final String CONTAINER = "com.hb.enterprisev3.ui.FragmentContainerActivity";

    private CourseTestSupport() {}

    /** Signs in through the app's own calls (TestSupport.signIn). */
    static void signIn(String phone) throws Exception {
        assertTrue(TestSupport.signIn(phone, "123456") != 0);
    }

    /** Opens a fragment screen as the app does: FragmentContainerActivity with the class name (and extras). */
    static Activity openFragment(String fragmentClass, Bundle extras) throws Exception {
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), CONTAINER);
        intent.putExtra(".PARAM_FRAGMENTCONTAINER_CLASS", fragmentClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return TestSupport.open(intent);
    }

    static Activity openFragment(String fragmentClass) throws Exception {
        return openFragment(fragmentClass, null);
    }

    /** Opens an activity by class name with an intent the test fills. */
    static Intent intent(String activityClass) {
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), activityClass);
        return intent;
    }

    /** Waits for the next screen an activity (or one of its fragments) starts for a result. */
    static ShadowActivity.IntentForResult nextStartedForResult(Activity caller) throws InterruptedException {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        TestSupport.idleUntil(() -> (next[0] = shadowOf(caller).getNextStartedActivityForResult()) != null, 10000);
        return next[0];
    }

    /** Sends an activity result back to the activity that started a screen, with the request code it used. */
    static void deliverResult(Activity caller, ShadowActivity.IntentForResult started, int resultCode, Intent data) throws Exception {
        java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        m.invoke(caller, started.requestCode, resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The adapter a list shows (without its header/footer wrapper). */
    static Adapter adapter(ListView list) {
        ListAdapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    static int rows(ListView list) {
        Adapter a = adapter(list);
        return a == null ? 0 : a.getCount();
    }

    /** Row i as the adapter draws it (its click listeners included). */
    static View row(ListView list, int i) {
        return adapter(list).getView(i, null, list);
    }

    /** Every text of the rows of a list, one row a line. */
    static String rowTexts(ListView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rows(list); i++) {
            sb.append(texts(row(list, i))).append('\n');
        }
        return sb.toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Every visible text under root, joined by '|'. */
    static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        texts(root, sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), sb);
        }
    }

    /** Clicks the confirm button of the confirm dialog the app shows last. */
    static void confirmLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm_btn).performClick();
    }

    /** The server's userCourses rows of a user and kind. */
    static long userCourses(ReplacementServer server, String userId, int kind, String courseId) {
        List<JSONObject> rows = server.state().findAll("userCourses", "userId", userId);
        return rows.stream().filter(r -> r.getIntValue("kind") == kind && courseId.equals(r.getString("courseId"))).count();
    }

    /** The activity a started intent names, opened as the system would. */
    static Activity open(Intent intent) throws Exception {
        return TestSupport.open(intent);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
