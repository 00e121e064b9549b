/*
 * Checks the course lists of the home screen and of the my-courses fragment against a stub server
 * started for each test. The first test signs in through the real login form, follows the started
 * intent to the main activity, and waits for the summary header and the three state lists. The
 * second signs in another user through the shared helper, then checks that every tab list is empty
 * and that the empty-state texts appear. Lists are found by walking the view tree for either of
 * two list ids.
 */
package com.hb.enterprisev3.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.ui.account.AccountLoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ReplacementServer;

/** C3: job courses on the main screen (fg_home) and my courses (three tabs), with empty states. */
@RunWith(RobolectricTestRunner.class)
public class MyCoursesTest {
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        // No sign-in here, unlike the other course tests, because each test signs in its own way.
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    /** The course lists of the three tabs, in tab order (not learned, learning, finished or as the pager holds them). */
    private static List<ListView> lists(View root) {
        List<ListView> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<ListView> out) {
        if (v instanceof ListView && (v.getId() == R.id.course_list_view || v.getId() == R.id.course_listview)) {
            out.add((ListView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static String allRows(View root) {
        StringBuilder sb = new StringBuilder();
        // Each list's rows are followed by "||", so a course text found in any list satisfies the
        // contains checks of the first test.
        for (ListView l : lists(root)) sb.append(CourseTestSupport.rowTexts(l)).append("||");
        return sb.toString();
    }

    @Test
    public void mainScreenShowsTheStudySummaryAndJobCoursesByState() throws Exception {
        // The login form is driven directly, not through CourseTestSupport.signIn, so the test
        // also gets the intent that the login starts.
        Activity login = TestSupport.open(new Intent(RuntimeEnvironment.getApplication(), AccountLoginActivity.class));
        ((TextView) login.findViewById(R.id.layout_account_login_account_edit)).setText("13800000001");
        ((TextView) login.findViewById(R.id.layout_account_login_pwd_edit)).setText("123456");
        login.findViewById(R.id.btn_account_login_btn).performClick();
        // Waits up to 15 seconds for the screen the login click starts. The main activity is then
        // opened from that same intent.
        Intent main = TestSupport.nextStarted(15000);
        assertEquals("com.hb.enterprisev3.ui.home.MainActivity", main.getComponent().getClassName());
        Activity a = TestSupport.open(main);
        // The parent of the tabs pager serves as the root, so the summary header and all three
        // lists are searched under one view.
        View home = (View) a.findViewById(R.id.tabs_viewpager).getParent();       // the fg_home fragment
        TestSupport.idleUntil(() -> "已学1门，待学2门".equals(CourseTestSupport.text(home, R.id.parttern_main_header_text_summary)), 10000);
        // The percent follows from the summary: 1 studied out of 1 + 2 = 3 courses gives 33%.
        assertEquals("33%", CourseTestSupport.text(home, R.id.parttern_main_header_text_percent));
        TestSupport.idleUntil(() -> allRows(home).contains("信息披露规则解读") && allRows(home).contains("财务报表分析实务")
                && allRows(home).contains("企业内部控制基础"), 10000);
        for (ListView l : lists(home)) {
            assertEquals(1, CourseTestSupport.rows(l));                   // one course in each state
        }
    }

    @Test
    public void myCoursesTabsAreEmptyForAUserWithoutCourses() throws Exception {
        CourseTestSupport.signIn("13800000002");
        Activity a = CourseTestSupport.openFragment("com.hb.enterprisev3.ui.course.MyCourseFragment");
        View root = a.findViewById(R.id.my_course_vp);
        // The wait ends on the shown tab's empty-state text, which appears only after the server's
        // empty reply.
        TestSupport.idleUntil(() -> CourseTestSupport.texts(root).contains("暂无在学的课程"), 10000);
        // All three tab lists are expected in the pager's tree at once, not only the one on show.
        assertEquals(3, lists(root).size());
        for (ListView l : lists(root)) {
            assertEquals(0, CourseTestSupport.rows(l));
        }
        ((android.widget.RadioButton) a.findViewById(R.id.mycourse_completed)).performClick();
        // Tapping the completed tab must bring up that tab's own empty text.
        TestSupport.idleUntil(() -> CourseTestSupport.texts(root).contains("暂无已学完的课程"), 10000);
    }
}
