/*
 * Robolectric tests for the course centre activity, its three-level category picker and its search
 * activity. Each test runs against a new stub server with a user signed in. Tests tap the sort
 * menu's children by index 0, 1 and 2, as the inline notes name them, and wait on list rows with
 * idleUntil. Activities started for a result are only recorded, so each test opens them itself and
 * hands their result back to the centre with deliverResult. Assertions cover what the lists show
 * and, when a course is added, the rows the server stored. One test drives an ActivityController
 * through recreate to check that the list loads again.
 */
package com.hb.enterprisev3.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ReplacementServer;

/** C1: the course centre (sort, paging, add to my optional courses), its three-level filter and its search. */
@RunWith(RobolectricTestRunner.class)
public class CourseCentreTest {
    /**
     * The stub server for the current test, started in setUp and stopped in tearDown; tests read
     * its stored rows to confirm server-side changes.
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

    private static Activity openCentre() throws Exception {
        return CourseTestSupport.open(CourseTestSupport.intent("com.hb.enterprisev3.ui.course.CourseCenterActivity"));
    }

    @Test
    public void sortByPraisePageOnAndAddACourse() throws Exception {
        Activity a = openCentre();
        ListView list = (ListView) a.findViewById(R.id.lsvCourseList);
        // With 11 open courses and 10 per page, the first load shows 10 rows; the 11th arrives
        // only after the footer refresh further down.
        TestSupport.idleUntil(() -> CourseTestSupport.rows(list) == 10, 10000);   // 11 open, 10 a page

        ViewGroup menu = (ViewGroup) a.findViewById(R.id.cmCourseCenter);
        // Child 1 of the sort menu sorts by praise count, highest first, so the course with 75
        // praises moves to row 0.
        menu.getChildAt(1).performClick();                                       // 赞数
        TestSupport.idleUntil(() -> CourseTestSupport.texts(CourseTestSupport.row(list, 0)).contains("Excel 数据处理技巧"), 10000);
        assertTrue(CourseTestSupport.texts(CourseTestSupport.row(list, 0)).contains("75"));
        ((com.hb.common.android.view.widget.ListView) list).startRefreshFooter();
        // The footer refresh on the app's own ListView loads the next page; the list then holds
        // all 11 rows, and the last one, index 10, has the fewest praises.
        TestSupport.idleUntil(() -> CourseTestSupport.rows(list) == 11, 10000);
        assertTrue(CourseTestSupport.texts(CourseTestSupport.row(list, 10)).contains("挂牌公司持续督导"));   // fewest praises

        // The add button sits inside row 0; tapping it opens a confirm dialog, and the request is
        // sent only once that dialog is confirmed.
        CourseTestSupport.row(list, 0).findViewById(R.id.course_lession_add_Button).performClick();
        CourseTestSupport.confirmLatestDialog();
        // Polls the server through the userCourses helper until it reports exactly one stored
        // entry for user 10001 and course 1007, then waits for the added course's row to leave the
        // list.
        TestSupport.idleUntil(() -> CourseTestSupport.userCourses(server, "10001", 2, "1007") == 1, 10000);
        TestSupport.idleUntil(() -> !CourseTestSupport.rowTexts(list).contains("Excel 数据处理技巧"), 10000);
    }

    @Test
    public void theCentreRecreatedByTheSystemShowsItsListAgain() throws Exception {
        // buildActivity(...).setup() takes the activity through create, start and resume; recreate
        // then destroys and rebuilds it the way a configuration change would.
        org.robolectric.android.controller.ActivityController<com.hb.enterprisev3.ui.course.CourseCenterActivity> c =
                org.robolectric.Robolectric.buildActivity(com.hb.enterprisev3.ui.course.CourseCenterActivity.class,
                        CourseTestSupport.intent("com.hb.enterprisev3.ui.course.CourseCenterActivity")).setup();
        try {
            c.recreate();                                                           // e.g. a rotation
            // The list is looked up on c.get() after recreate, because the rebuilt activity has a
            // new view tree.
            ListView list = (ListView) c.get().findViewById(R.id.lsvCourseList);
            TestSupport.idleUntil(() -> CourseTestSupport.rows(list) == 10, 10000);
        } finally {
            // Being in finally, close runs even when the wait above times out and throws.
            TestSupport.close(java.util.Collections.singletonList(c));
        }
    }

    @Test
    public void anotherSortTabStartsDescendingAfterTheFirstWasFlipped() throws Exception {
        Activity a = openCentre();
        ListView list = (ListView) a.findViewById(R.id.lsvCourseList);
        TestSupport.idleUntil(() -> CourseTestSupport.rows(list) == 10, 10000);
        // Row 0's texts under the default newest-first order are kept, so the flip can be detected
        // by that row changing.
        String newest = CourseTestSupport.texts(CourseTestSupport.row(list, 0));
        ViewGroup menu = (ViewGroup) a.findViewById(R.id.cmCourseCenter);
        menu.getChildAt(0).performClick();                                       // 最新课程 again: ascending
        TestSupport.idleUntil(() -> !newest.equals(CourseTestSupport.texts(CourseTestSupport.row(list, 0))), 10000);
        menu.getChildAt(1).performClick();                                       // 赞数, its arrow still down
        // Waits until either the most- or the least-praised course is on top, then asserts which:
        // the praise tab must start descending even though the first tab was flipped to ascending.
        TestSupport.idleUntil(() -> CourseTestSupport.texts(CourseTestSupport.row(list, 0)).contains("Excel 数据处理技巧")
                || CourseTestSupport.texts(CourseTestSupport.row(list, 0)).contains("挂牌公司持续督导"), 10000);
        assertTrue(CourseTestSupport.texts(CourseTestSupport.row(list, 0)).contains("Excel 数据处理技巧"));   // most praises first
    }

    @Test
    public void aCoursePraisedInItsDetailShowsTheNewCountInTheList() throws Exception {
        Activity a = openCentre();
        ListView list = (ListView) a.findViewById(R.id.lsvCourseList);
        TestSupport.idleUntil(() -> CourseTestSupport.rows(list) == 10, 10000);
        assertTrue(CourseTestSupport.texts(CourseTestSupport.row(list, 0)).contains("财务舞弊识别"));   // newest first
        CourseTestSupport.row(list, 0).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = CourseTestSupport.nextStartedForResult(a);
        // Tapping a row starts the detail for a result with request code 401, which is then opened
        // by hand.
        assertEquals(401, started.requestCode);
        Activity detail = CourseTestSupport.open(started.intent);
        android.widget.CheckedTextView praise = (android.widget.CheckedTextView) detail.findViewById(R.id.course_practise);
        // The praise count is shown in parentheses: 40 before the tap, 41 after it.
        TestSupport.idleUntil(() -> "(40)".equals(praise.getText().toString()), 10000);
        praise.performClick();
        TestSupport.idleUntil(() -> "(41)".equals(praise.getText().toString()), 10000);
        detail.finish();
        // Robolectric does not return the finished detail's result to the caller, so its result
        // intent is delivered by hand; row 0 is then checked at once, with no wait for the
        // network.
        CourseTestSupport.deliverResult(a, started, Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(detail).getResultIntent());
        assertTrue(CourseTestSupport.texts(CourseTestSupport.row(list, 0)).contains("41"));
    }

    @Test
    public void threeLevelFilterNarrowsTheList() throws Exception {
        Activity a = openCentre();
        ListView list = (ListView) a.findViewById(R.id.lsvCourseList);
        TestSupport.idleUntil(() -> CourseTestSupport.rows(list) == 10, 10000);
        ((ViewGroup) a.findViewById(R.id.cmCourseCenter)).getChildAt(2).performClick();   // 筛选
        org.robolectric.shadows.ShadowActivity.IntentForResult started = CourseTestSupport.nextStartedForResult(a);
        Intent pick = started.intent;
        // The filter menu button must start the three-level picker, not another screen.
        assertEquals("com.hb.enterprisev3.ui.course.CourseCenterFilterThreeActivity", pick.getComponent().getClassName());

        Activity filter = CourseTestSupport.open(pick);
        ListView left = (ListView) filter.findViewById(R.id.lsvCourseCategoryLeft);
        TestSupport.idleUntil(() -> CourseTestSupport.rows(left) == 4, 10000);          // 全部 + three top levels
        // Position 1 is the first top-level category after 全部; the view, position and id are
        // passed as performItemClick expects.
        left.performItemClick(CourseTestSupport.row(left, 1), 1, 1);                     // 管理类
        ExpandableListView right = (ExpandableListView) filter.findViewById(R.id.lsvCourseCategoryRight);
        TestSupport.idleUntil(() -> right.getExpandableListAdapter().getGroupCount() == 2, 10000);
        // performItemClick on an ExpandableListView takes a flat position, so group 1 is converted
        // to one first.
        int group1 = right.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(1));
        right.performItemClick(null, group1, 1);                                        // 财务管理
        // Expanding group 1 yields a single child row, which holds a grid of third-level
        // categories.
        TestSupport.idleUntil(() -> right.getExpandableListAdapter().getChildrenCount(1) == 1, 10000);
        // getChildView builds that child row directly, without laying out the list, so its grid
        // can be reached.
        GridView grid = (GridView) right.getExpandableListAdapter().getChildView(1, 0, true, null, right)
                .findViewById(R.id.view_course_type_grid);
        assertEquals(2, grid.getAdapter().getCount());                                  // 财务分析, 税务筹划
        // Tapping grid item 1 finishes the picker at once, with "122" in its "return.id" extra.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);          // 税务筹划
        assertTrue(filter.isFinishing());
        Intent back = org.robolectric.Shadows.shadowOf(filter).getResultIntent();
        assertEquals("122", back.getStringExtra("return.id"));

        // Delivering that result filters the centre down to the one course in that category.
        CourseTestSupport.deliverResult(a, started, Activity.RESULT_OK, back);
        TestSupport.idleUntil(() -> CourseTestSupport.rows(list) == 1, 10000);
        assertTrue(CourseTestSupport.rowTexts(list).contains("税务筹划入门"));
    }

    @Test
    public void cancellingTheCategoryPickerKeepsTheChosenCategory() throws Exception {
        Activity a = openCentre();
        ListView list = (ListView) a.findViewById(R.id.lsvCourseList);
        TestSupport.idleUntil(() -> CourseTestSupport.rows(list) == 10, 10000);
        ((ViewGroup) a.findViewById(R.id.cmCourseCenter)).getChildAt(2).performClick();   // 筛选
        org.robolectric.shadows.ShadowActivity.IntentForResult started = CourseTestSupport.nextStartedForResult(a);
        Activity filter = CourseTestSupport.open(started.intent);
        ListView left = (ListView) filter.findViewById(R.id.lsvCourseCategoryLeft);
        TestSupport.idleUntil(() -> CourseTestSupport.rows(left) == 4, 10000);
        left.performItemClick(CourseTestSupport.row(left, 3), 3, 3);                     // 法律法规, no sub-categories
        // A top-level category without sub-categories returns straight away; its result code and
        // intent are forwarded unchanged, and the list narrows to 2 rows.
        CourseTestSupport.deliverResult(a, started, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        TestSupport.idleUntil(() -> CourseTestSupport.rows(list) == 2, 10000);

        ((ViewGroup) a.findViewById(R.id.cmCourseCenter)).getChildAt(2).performClick();   // 筛选 again
        org.robolectric.shadows.ShadowActivity.IntentForResult again = CourseTestSupport.nextStartedForResult(a);
        Activity cancelled = CourseTestSupport.open(again.intent);
        // The left title-bar button cancels the picker; whatever result it set is forwarded below
        // exactly as it is.
        cancelled.findViewById(R.id.titlebar_btn_left_text).performClick();               // 取消
        assertTrue(cancelled.isFinishing());
        CourseTestSupport.deliverResult(a, again, shadowOf(cancelled).getResultCode(), shadowOf(cancelled).getResultIntent());
        // settleNetwork lets any request set off by the cancel finish, so the asserts below would
        // catch a reload that dropped the earlier category.
        TestSupport.settleNetwork();
        assertEquals(CourseTestSupport.rowTexts(list), 2, CourseTestSupport.rows(list));  // 新《证券法》要点解析, 挂牌公司持续督导
        assertTrue(CourseTestSupport.rowTexts(list).contains("挂牌公司持续督导"));
    }

    @Test
    public void searchKeepsHistoryAndAnEmptyResultShowsNothing() throws Exception {
        Activity s = CourseTestSupport.open(CourseTestSupport.intent("com.hb.enterprisev3.ui.course.CourseCenterSearchActivity"));
        AutoCompleteTextView input = (AutoCompleteTextView) s.findViewById(R.id.acTextViewSearchInputText);
        ListView results = (ListView) s.findViewById(R.id.lsvSearchResult);
        input.setText("财务");
        // onEditorAction with IME_ACTION_SEARCH does what pressing the keyboard's search key would
        // do.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.idleUntil(() -> CourseTestSupport.rows(results) == 2, 10000);
        assertTrue(CourseTestSupport.rowTexts(results).contains("财务报表分析实务"));
        assertTrue(CourseTestSupport.rowTexts(results).contains("财务舞弊识别"));
        View count = s.findViewById(R.id.txtSearchTotalCount);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertTrue(CourseTestSupport.text(s.getWindow().getDecorView(), R.id.txtSearchTotalCount).contains("2"));
        // The query must be saved in the "search_history" preferences under the
        // "history_course_center" key.
        String history = RuntimeEnvironment.getApplication().getSharedPreferences("search_history", Context.MODE_PRIVATE)
                .getString("history_course_center", "");
        assertTrue(history, history.contains("财务"));

        input.setText("区块链");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.idleUntil(() -> CourseTestSupport.rows(results) == 0, 10000);
        // After the list empties, a 300 ms sleep and a further idle give a late response time to
        // refill the list before the row count is checked again.
        Thread.sleep(300);
        CourseTestSupport.idle();
        assertEquals(0, CourseTestSupport.rows(results));
        // The total-count view must not stay visible; both GONE and INVISIBLE pass this check.
        assertFalse(count.getVisibility() == View.VISIBLE);
    }
}
