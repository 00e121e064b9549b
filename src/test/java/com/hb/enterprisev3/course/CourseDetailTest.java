/*
 * Robolectric tests for the course detail activity and the catalogue fragment, each run against a
 * new stub server with a signed-in user. detail() builds the launch intent from a course id, a
 * play-model string and a course type. Each test waits for the chapters or the praise count to
 * load, then checks group and child rows built directly from the ExpandableListAdapter, together
 * with the introduction fields. The praise-and-add test also checks the praise and optional-course
 * rows stored on the server, and the result intent the activity holds once finished.
 */
package com.hb.enterprisev3.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckedTextView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.ReplacementServer;

/** C4: course detail: introduction, chapters with the user's progress, praise, add to my optional courses. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {
    /**
     * The stub server for the current test, started in setUp and stopped in tearDown; one test
     * reads its praise and course rows.
     */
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

    /** The intent the list adapters build (course.CourseCenterAdapter2, jobcourse.CourseCenterAdapter, ...). */
    static Intent detail(String courseId, String playModel, int courseType) {
        Intent intent = CourseTestSupport.intent("com.hb.enterprisev3.ui.course.CourseDetailActivity");
        // The extra keys are used exactly as written; the course-type key below has no leading
        // dot, unlike the other two.
        intent.putExtra(".mParamLessonId", courseId);
        intent.putExtra(".mParamPlayModel", playModel);
        intent.putExtra("mParamCourseType", courseType);
        return intent;
    }

    @Test
    public void jobCourseShowsIntroductionAndChaptersWithProgress() throws Exception {
        Activity a = CourseTestSupport.open(detail("1002", "1", 1));
        ExpandableListView chapters = (ExpandableListView) a.findViewById(R.id.course_chapterlList);
        // Course 1002 must load two chapter groups before its rows are checked.
        TestSupport.idleUntil(() -> chapters.getExpandableListAdapter().getGroupCount() == 2, 10000);
        ExpandableListAdapter adapter = chapters.getExpandableListAdapter();
        assertTrue(CourseTestSupport.texts(adapter.getGroupView(0, true, null, chapters)).contains("第一章 资产负债表"));
        // getChildView builds a row without the list laying it out; chapter 0's first item shows
        // 80% progress and chapter 1's first item shows 0%.
        String first = CourseTestSupport.texts(adapter.getChildView(0, 0, false, null, chapters));
        assertTrue(first, first.contains("1.1 资产负债表的结构") && first.contains("80%"));
        assertTrue(CourseTestSupport.texts(adapter.getChildView(1, 0, true, null, chapters)).contains("0%"));

        // The introduction fields are checked only after the type name has appeared, since they
        // are filled from the loaded detail.
        TestSupport.idleUntil(() -> CourseTestSupport.text(a.getWindow().getDecorView(), R.id.tv_course_type_name).equals("财务分析"), 10000);
        assertEquals("学分：3", CourseTestSupport.text(a.getWindow().getDecorView(), R.id.tv_course_credit));
        assertTrue(CourseTestSupport.text(a.getWindow().getDecorView(), R.id.publish_desc_text).contains("三张报表"));
        CheckedTextView praise = (CheckedTextView) a.findViewById(R.id.course_practise);
        assertEquals("(58)", praise.getText().toString());
        assertTrue(praise.isChecked());                                      // praised before
    }

    @Test
    public void catalogueTabPageLoadsTheChaptersOfItsCourse() throws Exception {
        android.os.Bundle args = new android.os.Bundle();
        args.putString(".PARAM_COURSE_ID", "1003");
        Activity a = CourseTestSupport.openFragment("com.hb.enterprisev3.ui.course.CourseCatalogFragment", args);
        ExpandableListView chapters = (ExpandableListView) a.findViewById(R.id.chapter_list);
        // The adapter is null-checked inside the poll so the group count is read only once the
        // fragment has set an adapter.
        TestSupport.idleUntil(() -> chapters.getExpandableListAdapter() != null
                && chapters.getExpandableListAdapter().getGroupCount() == 2, 10000);
        ExpandableListAdapter adapter = chapters.getExpandableListAdapter();
        assertEquals(2, adapter.getChildrenCount(0));
        assertTrue(CourseTestSupport.texts(adapter.getChildView(1, 0, true, null, chapters)).contains("2.1 重大事项的披露"));
    }

    @Test
    public void praiseAndAddFromTheCourseCentreDetail() throws Exception {
        Activity a = CourseTestSupport.open(detail("1005", "0", 2));
        CheckedTextView praise = (CheckedTextView) a.findViewById(R.id.course_practise);
        // The praise count goes from (63) to (64), and the checked state goes from false to true.
        TestSupport.idleUntil(() -> "(63)".equals(praise.getText().toString()), 10000);
        assertFalse(praise.isChecked());
        praise.performClick();
        TestSupport.idleUntil(() -> "(64)".equals(praise.getText().toString()), 10000);
        assertTrue(praise.isChecked());
        // Exactly one praise row must be stored on the server for course 1005.
        assertEquals(1, server.state().findAll("coursePraises", "courseId", "1005").size());

        TextView join = (TextView) a.findViewById(R.id.course_like_box);
        assertEquals("加入选修课", join.getText().toString());
        join.performClick();
        // Joining asks for confirmation; only after it is confirmed does the label change to 取消选修
        // and the user's course get stored.
        CourseTestSupport.confirmLatestDialog();
        TestSupport.idleUntil(() -> "取消选修".equals(join.getText().toString()), 10000);
        assertEquals(1, CourseTestSupport.userCourses(server, "10001", 2, "1005"));

        a.finish();
        // After finish, the result intent must carry ".RETURN_ISADD" as true because the course
        // was added.
        Intent result = Shadows.shadowOf(a).getResultIntent();
        assertTrue(result.getBooleanExtra(".RETURN_ISADD", false));
    }
}
