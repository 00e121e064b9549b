/*
 * Drives the enjoy-course screens against a stub server started fresh for each test, with a user
 * signed in before each one. One test opens the enjoy-course fragment, waits for the header
 * counters and the pager's package lists to fill, then taps the studied filter and waits for the
 * list to shrink. The other runs a keyword search on the search activity. The private helpers walk
 * the view tree, collect every pager list and flatten them into one string that the waits can
 * poll.
 */
package com.hb.enterprisev3.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;

/** C6: enjoy courses: packages with their counts, the courses of a package by state, search. */
@RunWith(RobolectricTestRunner.class)
public class EnjoyCourseTest {
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        // The server starts first because sign-in goes through the app's own network calls, which
        // need it running.
        server = TestSupport.startServer();
        CourseTestSupport.signIn("13800000001");
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    /** The package course lists (one per pager page). */
    private static List<ListView> lists(View v, List<ListView> out) {
        // Only ListViews with the shared list id are collected. The recursion descends into every
        // ViewGroup, so the lists of every pager page attached to the tree are gathered in tree
        // order.
        if (v instanceof ListView && v.getId() == R.id.listView) out.add((ListView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    private static String shown(View root) {
        StringBuilder sb = new StringBuilder();
        // Each list becomes "count:rows#". For example, a first list of four rows makes the string
        // start with "4:", which is the form the waits test with startsWith.
        for (ListView l : lists(root, new ArrayList<>())) sb.append(CourseTestSupport.rows(l)).append(':').append(CourseTestSupport.rowTexts(l)).append('#');
        return sb.toString();
    }

    @Test
    public void packagesCountsAndCoursesByState() throws Exception {
        Activity a = CourseTestSupport.openFragment("com.hb.enterprisev3.ui.enjoy.EnjoyCourseFragment");
        View root = a.findViewById(R.id.enjoy_course_pager);
        // The all counter is polled because the counters fill only after the server replies. The
        // other three are read once it shows 4.
        TestSupport.idleUntil(() -> "4".equals(CourseTestSupport.text(a.getWindow().getDecorView(), R.id.enjoy_course_tv_all)), 10000);
        View d = a.getWindow().getDecorView();
        assertEquals("1", CourseTestSupport.text(d, R.id.enjoy_course_tv_studied));
        assertEquals("0", CourseTestSupport.text(d, R.id.enjoy_course_tv_studying));
        assertEquals("3", CourseTestSupport.text(d, R.id.enjoy_course_tv_tostudy));
        assertTrue(CourseTestSupport.texts(a.findViewById(R.id.enjoy_course_indicator)).contains("董秘必修课程包"));
        TestSupport.idleUntil(() -> shown(root).startsWith("4:"), 10000);               // first package: four courses
        assertTrue(shown(root).contains("投资者关系管理"));

        a.findViewById(R.id.enjoy_course_rl_studied).performClick();                     // studied only
        // startsWith looks only at the first collected list, so this wait ends when the first
        // package shows its single studied course.
        TestSupport.idleUntil(() -> shown(root).startsWith("1:"), 10000);
        assertTrue(shown(root).contains("企业内部控制基础"));
    }

    @Test
    public void searchFindsCoursesOfEveryPackage() throws Exception {
        Activity s = CourseTestSupport.open(CourseTestSupport.intent("com.hb.enterprisev3.ui.enjoy.EnjoyCourseSearchActivity"));
        AutoCompleteTextView input = (AutoCompleteTextView) s.findViewById(R.id.course_search_header_edit);
        ListView results = (ListView) s.findViewById(R.id.course_search_result);
        input.setText("财务");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The results arrive asynchronously, so the row count is polled rather than read once.
        TestSupport.idleUntil(() -> CourseTestSupport.rows(results) == 2, 10000);
        assertTrue(CourseTestSupport.rowTexts(results).contains("财务舞弊识别"));
        assertEquals("共搜索到2门课程", CourseTestSupport.text(s.getWindow().getDecorView(), R.id.course_search_tv_count));
    }
}
