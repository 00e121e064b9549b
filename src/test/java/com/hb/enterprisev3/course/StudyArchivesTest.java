/*
 * Tests the study archives fragment and the study condition fragment against a per-test stub
 * server, with the user signed in before each test. The archive list is found by searching the
 * fragment container for a visible list with the course list id, skipping hidden branches. One
 * test checks the required-course row and counters, then switches to chosen courses through the
 * title's drop-down and checks the empty state. Another test taps the teacher of a row. The
 * condition test reads the summary rows by position.
 */
package com.hb.enterprisev3.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ReplacementServer;

/** C8: study archives (required / enjoy / chosen courses) and the study condition summary. */
@RunWith(RobolectricTestRunner.class)
public class StudyArchivesTest {
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        CourseTestSupport.signIn("13800000001");
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    private static ListView visibleList(Activity a) {
        // This is resolved again on every call, so a polling lambda always sees whichever list is
        // visible at that moment.
        return find(a.findViewById(R.id.fragment_container));
    }

    private static ListView find(View v) {
        // A hidden view ends the search of its whole subtree, so lists inside hidden pages are
        // never returned.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof ListView && v.getId() == R.id.courseList) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = find(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    @Test
    public void requiredArchivesThenTheEmptyChosenOnes() throws Exception {
        Activity a = CourseTestSupport.openFragment("com.hb.enterprisev3.ui.study.studyarchives.ArchivesFragment");
        View content = a.findViewById(R.id.fragment_container);
        // The list, its single row and the stage counter must all hold before the checks below
        // read the row and the counters.
        TestSupport.idleUntil(() -> visibleList(a) != null && CourseTestSupport.rows(visibleList(a)) == 1
                && "2".equals(CourseTestSupport.text(content, R.id.textview_stage_num)), 10000);
        assertTrue(CourseTestSupport.rowTexts(visibleList(a)).contains("企业内部控制基础"));
        assertEquals("最近学习：2020-03-03 21:40",                                          // formatted last study
                CourseTestSupport.text(CourseTestSupport.row(visibleList(a), 0), R.id.mCourseTimeTextView));
        assertEquals("1", CourseTestSupport.text(content, R.id.textview_class_num));        // courses, credits 2

        a.findViewById(R.id.title_bar_center_combo_box).performClick();
        PopupWindow combo = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup is first searched for a visible list with the course list id. If none is
        // found, its content's first child is taken as the menu.
        ListView items = find(combo.getContentView());
        ListView menu = items != null ? items : (ListView) ((ViewGroup) combo.getContentView()).getChildAt(0);
        CourseTestSupport.row(menu, 2).performClick();                                      // chosen courses
        // The whole joined text must match exactly: both counters at 0, their labels and the empty
        // text, with nothing else visible under the container.
        TestSupport.idleUntil(() -> CourseTestSupport.texts(content).equals("0|课程数|0|学分|暂无数据|"), 10000);
        assertEquals("我的课程 - 选修课", CourseTestSupport.text(a.getWindow().getDecorView(), R.id.title_bar_center_combo_box));
    }

    @Test
    public void tappingTheTeacherOfAnArchivedCourseOpensTheCourse() throws Exception {
        Activity a = CourseTestSupport.openFragment("com.hb.enterprisev3.ui.study.studyarchives.ArchivesFragment");
        TestSupport.idleUntil(() -> visibleList(a) != null && CourseTestSupport.rows(visibleList(a)) == 1, 10000);
        // The click goes to the teacher text of an adapter-built row, so it fires whatever
        // listener the adapter attached.
        CourseTestSupport.row(visibleList(a), 0).findViewById(R.id.mCourseTeacherTextView).performClick();
        assertEquals("com.hb.enterprisev3.ui.course.CourseDetailActivity",
                TestSupport.nextStarted(5000).getComponent().getClassName());
    }

    @Test
    public void studyConditionShowsTheCountsOfEachKind() throws Exception {
        Activity a = CourseTestSupport.openFragment("com.hb.enterprisev3.ui.study.MyStudyConditionFragment");
        ListView list = (ListView) a.findViewById(R.id.study_condition_list);
        // The title check makes sure that row 0 is the job-course row before its text is read.
        TestSupport.idleUntil(() -> CourseTestSupport.rows(list) > 0
                && CourseTestSupport.texts(CourseTestSupport.row(list, 0)).contains("必修.岗位课学习情况"), 10000);
        String job = CourseTestSupport.texts(CourseTestSupport.row(list, 0));
        // The row text is passed as the failure message, so a failure shows what the row held.
        assertTrue(job, job.contains("1"));
        // Row 2 is expected to hold the optional-course summary.
        String optional = CourseTestSupport.texts(CourseTestSupport.row(list, 2));
        assertTrue(optional, optional.contains("选修.课程学习情况"));
    }
}
