package com.hb.enterprisev3.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.studycontrol.ui.StudyViewBaseFragment;
import com.hb.studycontrol.ui.StudyViewFactoryFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.ReplacementServer;

/** Helpers of the study-player tests: sign-in through the app's own calls, the course detail screen, the player, playing time. */
final class StudyTestSupport {
    static final long WAIT = 15000;
    static final String USER = "10001";

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Signs in (CAS), loads the user as the app does after sign-in, and the study platform context. */
    static void signIn(String phone) throws Exception {
        assertEquals(1, TestSupport.signIn(phone, "123456"));
        com.hb.enterprisev3.config.AppConfig config = com.hb.enterprisev3.config.AppConfig.getInstance();
        TestSupport.idleUntil(() -> config.getApplicationContext().getStudyServeDomain() != null, WAIT);
        // 测试中的网络是移动网络：关闭"仅Wi-Fi播放"
        AppConfig.getInstance().setOnlyWifiPlay(false);
    }

    /** Opens an activity by intent, as the system would, and keeps it to be destroyed at the end. */
    <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    ActivityController<?> controller(Activity activity) {
        for (ActivityController<?> c : opened) {
            if (c.get() == activity) {
                return c;
            }
        }
        return null;
    }

    /** Destroys what the test opened (the players end and leave the event bus). */
    void closeAll() {
        TestSupport.close(opened);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The course detail screen for a course (my optional course, playing normally) and courseware. */
    static Intent courseDetail(String courseId, String coursewareId) {
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), "com.hb.enterprisev3.ui.course.CourseDetailActivity");
        intent.putExtra(".mParamLessonId", courseId);
        intent.putExtra("mParamCourseType", 0);
        if (coursewareId != null) {
            intent.putExtra(".PARAM_COURSEWARE_ID", coursewareId);
        }
        return intent;
    }

    /** The study page of a screen (the fragment in R.id.player_container). */
    static StudyViewFactoryFragment factory(Activity a) {
        return (StudyViewFactoryFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.player_container);
    }

    /** The player the study page shows (the fragment in its R.id.fl_video_player), or null. */
    static StudyViewBaseFragment current(Activity a) {
        StudyViewFactoryFragment factory = factory(a);
        return factory == null || factory.getView() == null ? null
                : (StudyViewBaseFragment) factory.getChildFragmentManager().findFragmentById(R.id.fl_video_player);
    }

    /** Waits until the study page shows a player of the class, with its view, and returns it. */
    @SuppressWarnings("unchecked")
    static <T extends StudyViewBaseFragment> T player(Activity a, Class<T> cls) throws InterruptedException {
        TestSupport.idleUntil(() -> factory(a) != null && cls.isInstance(current(a))
                && current(a).getView() != null, WAIT);
        return (T) current(a);
    }

    /** Waits until the video plays (its header read, its duration known); the app's clock runs meanwhile. */
    static void awaitPlaying(StudyViewBaseFragment video) throws InterruptedException {
        running(() -> video.isPlaying() && video.getLength() > 0);
    }

    /** Like TestSupport.idleUntil, but the app's clock goes on (100 ms a round): for delayed steps. */
    static void running(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + WAIT;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            Thread.sleep(10);
        }
    }

    /** Lets the app run for {@code seconds} of its clock, a second at a time, and waits for the server's answers. */
    static void play(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(5);
        }
        settle();
    }

    /** Runs what is due now until the worker threads have nothing more to hand back. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The server's schedule of a courseware for the user (courseProgress), -1 without a row. */
    static double schedule(ReplacementServer server, String coursewareId) {
        synchronized (server.state()) {
            for (JSONObject r : server.state().findAll("courseProgress", "userId", USER)) {
                if (coursewareId.equals(r.getString("coursewareId"))) {
                    return r.getDoubleValue("schedule");
                }
            }
        }
        return -1;
    }

    /** The position the server keeps for the user in a courseware (learningRecords.lastScale), -1 without a record. */
    static int lastScale(ReplacementServer server, String coursewareId) {
        synchronized (server.state()) {
            for (JSONObject r : server.state().findAll("learningRecords", "userId", USER)) {
                if (coursewareId.equals(r.getString("coursewareId"))) {
                    return r.getIntValue("lastScale");
                }
            }
        }
        return -1;
    }

    /** The progress text the course detail's chapter list shows for a courseware. */
    static String chapterProgress(Activity a, String coursewareName) {
        ExpandableListView list = (ExpandableListView) a.findViewById(R.id.course_chapterlList);
        android.widget.ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                View row = adapter.getChildView(g, c, false, null, list);
                if (coursewareName.equals(text(row, R.id.list2_1_checkbox))) {
                    return text(row, R.id.list2_2_checkbox);
                }
            }
        }
        return null;
    }

    /** Whether the chapter list marks a courseware as the one playing. */
    static boolean chapterSelected(Activity a, String coursewareName) {
        ExpandableListView list = (ExpandableListView) a.findViewById(R.id.course_chapterlList);
        android.widget.ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                View row = adapter.getChildView(g, c, false, null, list);
                if (coursewareName.equals(text(row, R.id.list2_1_checkbox))) {
                    return ((android.widget.CheckedTextView) row.findViewById(R.id.list2_1_checkbox)).isChecked();
                }
            }
        }
        return false;
    }

    /** Row i of the drop-down list the app opened last (the player's lists), as its adapter draws it. */
    static View popupRow(int i) {
        android.widget.ListView list = (android.widget.ListView) ((ViewGroup) latestPopup().getContentView()).getChildAt(0);
        android.widget.ListAdapter adapter = list.getAdapter();
        if (adapter instanceof android.widget.HeaderViewListAdapter) {
            adapter = (android.widget.ListAdapter) ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter.getView(i, null, list);
    }

    /** The popup window the app opened last (the drop-down lists of the player). */
    static android.widget.PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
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
}
