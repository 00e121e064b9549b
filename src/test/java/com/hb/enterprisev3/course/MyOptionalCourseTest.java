/*
 * Exercises the my-optional-courses fragment and the course search against a per-test stub server.
 * setUp adds three kind-2 rows for user 10001 to the server's userCourses table before signing in,
 * so the list starts with four courses. The main test checks the default and the reversed sort and
 * then filters by a category from the side panel. It then opens a course's detail for a result,
 * removes the course there, confirms the dialog and hands the detail's result back by hand to see
 * the list reload. The search test opens the search activity with the classify extra.
 */
package com.hb.enterprisev3.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import stubserver.ReplacementServer;

/** C2: my optional courses: sort by study time, filter by category, search, remove from the detail. */
@RunWith(RobolectricTestRunner.class)
public class MyOptionalCourseTest {
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // The rows go straight into the server state before sign-in, so the first list request
        // already includes them.
        for (String courseId : new String[]{"1002", "1008", "1010"}) {     // chosen besides the seed's 1004
            JSONObject row = new JSONObject();
            row.put("userId", "10001");
            row.put("courseId", courseId);
            row.put("kind", 2);
            row.put("schedule", 0);
            server.state().table("userCourses").add(row);
        }
        CourseTestSupport.signIn("13800000001");
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    private static String name(ListView list, int i) {
        // Builds row i through the adapter and reads its name, so the row need not be on screen.
        return CourseTestSupport.text(CourseTestSupport.row(list, i), R.id.course_name);
    }

    @Test
    public void sortFilterAndRemoveFromTheDetail() throws Exception {
        Activity a = CourseTestSupport.openFragment("com.hb.enterprisev3.ui.course.MyOptionalCourseFragment");
        ListView list = (ListView) a.findViewById(R.id.my_optional_listview);
        // Four rows: the seeded course plus the three added in setUp.
        TestSupport.idleUntil(() -> CourseTestSupport.rows(list) == 4, 10000);
        assertEquals("财务报表分析实务", name(list, 0));                 // the only one studied: latest first

        ViewGroup menu = (ViewGroup) a.findViewById(R.id.my_optional_menu);
        menu.getChildAt(0).performClick();                                 // 学习时间 again: ascending
        // After the sort is reversed, the course that was first must be last, at index 3 of four.
        TestSupport.idleUntil(() -> "财务报表分析实务".equals(name(list, 3)), 10000);

        menu.getChildAt(1).performClick();                                 // 筛选 opens the category panel
        ListView types = (ListView) a.findViewById(R.id.course_filte_listview);
        TestSupport.idleUntil(() -> CourseTestSupport.rows(types) == 4, 10000);   // 全部 + three top levels
        assertTrue(CourseTestSupport.rowTexts(types).contains("管理类"));
        // performItemClick takes the position including headers, so the header count plus 1
        // selects the entry right after the all entry.
        types.performItemClick(CourseTestSupport.row(types, 1), types.getHeaderViewsCount() + 1, 0);   // a tap on the row
        // The filter leaves three of the four courses. The contains check then proves that the
        // course left out is gone.
        TestSupport.idleUntil(() -> CourseTestSupport.rows(list) == 3, 10000);
        assertTrue(!CourseTestSupport.rowTexts(list).contains("职场沟通技巧"));

        CourseTestSupport.row(list, 0).performClick();                     // open the detail
        // The detail is started for a result, so it is taken from the shadow's for-result queue.
        // Its request code is reused later to answer it.
        ShadowActivity.IntentForResult started = CourseTestSupport.nextStartedForResult(a);
        assertEquals(402, started.requestCode);
        Activity detail = CourseTestSupport.open(started.intent);
        // This course id is what the server check below uses to see the removal reach the
        // userCourses table.
        String courseId = started.intent.getStringExtra(".mParamLessonId");
        android.widget.TextView remove = (android.widget.TextView) detail.findViewById(R.id.course_like_box);
        TestSupport.idleUntil(() -> "取消选修".equals(remove.getText().toString()), 10000);
        remove.performClick();
        CourseTestSupport.confirmLatestDialog();
        // Polls the server state rather than the screen, so the wait ends only after the removal
        // has reached the server.
        TestSupport.idleUntil(() -> CourseTestSupport.userCourses(server, "10001", 2, courseId) == 0, 10000);
        // Finishing first lets the shadow report the result intent that the detail set.
        // deliverResult then hands that intent to the list's activity.
        detail.finish();
        Intent back = Shadows.shadowOf(detail).getResultIntent();
        CourseTestSupport.deliverResult(a, started, Activity.RESULT_OK, back);
        // After the result the list reloads without the removed course, so the three filtered rows
        // become two.
        TestSupport.idleUntil(() -> CourseTestSupport.rows(list) == 2, 10000);
    }

    @Test
    public void searchMyOptionalCoursesShowsTheCount() throws Exception {
        Intent intent = CourseTestSupport.intent("com.hb.enterprisev3.ui.course.CourseSearchActivity");
        intent.putExtra(".param_courseClassify", 0);                       // as the my-optional title bar opens it
        Activity s = CourseTestSupport.open(intent);
        AutoCompleteTextView input = (AutoCompleteTextView) s.findViewById(R.id.search_input);
        ListView results = (ListView) s.findViewById(R.id.search_result_listview);
        input.setText("投资者");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Exactly one course is expected to match the keyword.
        TestSupport.idleUntil(() -> CourseTestSupport.rows(results) == 1, 10000);
        assertTrue(CourseTestSupport.rowTexts(results).contains("投资者关系管理"));
        assertEquals("共找到1门课程", CourseTestSupport.text(s.getWindow().getDecorView(), R.id.job_course_search_result_count));
    }
}
