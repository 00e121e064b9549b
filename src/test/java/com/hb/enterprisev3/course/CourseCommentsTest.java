/*
 * Robolectric tests for course comments across the comment fragment, a comment's detail activity,
 * the interaction messages fragment and the report activity. Each test runs against a new stub
 * server and a signed-in user. Tests act through the views, then check both the lists and the
 * server's courseDiscuss, discussPraises and discussReports tables, polling with idleUntil because
 * results arrive after requests complete. discussRows counts stored comments by their exact text,
 * so posting and deleting are confirmed on the server side. Two tests sleep briefly before a final
 * check, so a request that reaches the server late still shows up.
 */
package com.hb.enterprisev3.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.net.model.train.CourseCommentModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;

/** C5: course comments: list, post, praise; a comment's detail with replies; my comments, praises received, report. */
@RunWith(RobolectricTestRunner.class)
public class CourseCommentsTest {
    /**
     * The stub server for the current test, started in setUp and stopped in tearDown; the tests
     * read and edit its state tables.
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

    /**
     * Counts courseDiscuss rows whose discussContent equals content exactly: 1 after posting that
     * text, 0 after deleting it.
     */
    private long discussRows(String content) {
        return server.state().rows("courseDiscuss").stream().filter(r -> content.equals(r.getString("discussContent"))).count();
    }

    @Test
    public void courseCommentsListPostAndPraise() throws Exception {
        Bundle args = new Bundle();
        args.putString(".PARAM_COURSE_ID", "1001");
        // The course id goes under ".PARAM_COURSE_ID" and the train id is passed as an empty
        // string.
        args.putString(".PARAM_TRAIN_ID", "");
        Activity a = CourseTestSupport.openFragment("com.hb.enterprisev3.ui.course.CourseCommentFragment", args);
        ListView list = (ListView) a.findViewById(R.id.cl_comments);
        ((com.hb.common.android.view.widget.ListView) list).startRefreshHeader();
        // The fragment's list loads through the header refresh started by hand above; 2 comments
        // are expected.
        TestSupport.idleUntil(() -> CourseTestSupport.rows(list) == 2, 10000);
        assertTrue(CourseTestSupport.texts(CourseTestSupport.row(list, 0)).contains("希望能多讲一些信息系统控制的内容"));

        ((TextView) a.findViewById(R.id.comment_content)).setText("案例很实用，推荐学习。");
        // Once posted, the new comment takes row 0; with three rows the other user's comment moves
        // from row 1 to row 2, which is why the praise tap targets row 2.
        a.findViewById(R.id.comment_send).performClick();
        TestSupport.idleUntil(() -> discussRows("案例很实用，推荐学习。") == 1, 10000);
        TestSupport.idleUntil(() -> CourseTestSupport.texts(CourseTestSupport.row(list, 0)).contains("案例很实用"), 10000);

        CourseTestSupport.row(list, 2).findViewById(R.id.comment_item_praise).performClick();   // 李娜's comment
        // The praise is stored against discussObjectId 50001, and the row's praise count goes from
        // 0 to 1.
        TestSupport.idleUntil(() -> server.state().findAll("discussPraises", "discussObjectId", "50001").size() == 1, 10000);
        TestSupport.idleUntil(() -> "1".equals(CourseTestSupport.text(CourseTestSupport.row(list, 2), R.id.comment_item_praise)), 10000);
    }

    @Test
    public void aSecondPraiseTapWhileOneIsPendingLeavesTheFirstCountOnItsOwnRow() throws Exception {
        Bundle args = new Bundle();
        args.putString(".PARAM_COURSE_ID", "1001");
        args.putString(".PARAM_TRAIN_ID", "");
        Activity a = CourseTestSupport.openFragment("com.hb.enterprisev3.ui.course.CourseCommentFragment", args);
        ListView list = (ListView) a.findViewById(R.id.cl_comments);
        ((com.hb.common.android.view.widget.ListView) list).startRefreshHeader();
        TestSupport.idleUntil(() -> CourseTestSupport.rows(list) == 2, 10000);

        CourseTestSupport.row(list, 1).findViewById(R.id.comment_item_praise).performClick();   // 李娜's, 0 praises
        CourseTestSupport.row(list, 0).findViewById(R.id.comment_item_praise).performClick();   // mine, 1 praise: dropped
        // Exactly one praise for 50001 must be stored; after settleNetwork, row 1 shows 1 (0 + 1)
        // and row 0 keeps its own 1, so the pending result was not applied to the other row.
        TestSupport.idleUntil(() -> server.state().findAll("discussPraises", "discussObjectId", "50001").size() == 1, 10000);
        TestSupport.settleNetwork();
        assertEquals("1", CourseTestSupport.text(CourseTestSupport.row(list, 1), R.id.comment_item_praise));
        assertEquals("1", CourseTestSupport.text(CourseTestSupport.row(list, 0), R.id.comment_item_praise));
    }

    @Test
    public void commentDetailRepliesReplyAndDeleteMine() throws Exception {
        // The CourseCommentModel is parsed from JSON with only the ids, publisher and course
        // fields set, and passed under ".mCourseCommentModel".
        CourseCommentModel main = JSON.parseObject("{\"discussObjectId\":\"50002\",\"discussObjectIndexId\":\"50002\","
                + "\"publishUserId\":\"10001\",\"publishUserName\":\"张伟\",\"courseId\":\"1001\"}", CourseCommentModel.class);
        Intent intent = CourseTestSupport.intent("com.hb.enterprisev3.ui.course.CourseCommentDetailActivity");
        intent.putExtra(".mCourseCommentModel", main);                    // as CourseCommentAdapter opens it
        Activity a = CourseTestSupport.open(intent);
        ListView list = (ListView) a.findViewById(R.id.lv_comment);
        View root = a.getWindow().getDecorView();
        // Waits until both the 2 reply rows and the main comment's content are shown.
        TestSupport.idleUntil(() -> CourseTestSupport.rows(list) == 2
                && CourseTestSupport.text(root, R.id.cdit_content_txt).contains("信息系统控制"), 10000);
        assertTrue(CourseTestSupport.rowTexts(list).contains("回复 李娜：谢谢"));       // a reply to a reply names its target

        a.findViewById(R.id.tv_comment_bar_hint).performClick();             // compose a reply to the main comment
        ((TextView) a.findViewById(R.id.et_comment)).setText("补充：可以参考 COSO 框架。");
        a.findViewById(R.id.tv_send).performClick();
        TestSupport.idleUntil(() -> discussRows("补充：可以参考 COSO 框架。") == 1, 10000);
        TestSupport.idleUntil(() -> CourseTestSupport.rows(list) == 3, 10000);
        // The header's discussion count follows the new reply: 2 + 1 = 3.
        assertEquals("3", CourseTestSupport.text(root, R.id.tv_discussCount));

        CourseTestSupport.row(list, 0).performClick();                       // my new reply: more -> delete
        // Two dialogs open in turn, the more menu and then the delete confirmation, and each is
        // taken as the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_more_detele_comment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_make_sure_confirm_del).performClick();
        TestSupport.idleUntil(() -> discussRows("补充：可以参考 COSO 框架。") == 0, 10000);
        TestSupport.idleUntil(() -> CourseTestSupport.rows(list) == 2, 10000);
    }

    @Test
    public void aReplyToAReplyShowsItsTextAsWritten() throws Exception {
        // Putting "<" into reply 50004's text on the server checks that the row shows the text
        // literally, neither dropped nor reinterpreted.
        server.state().find("courseDiscuss", "discussObjectId", "50004").put("discussContent", "当 x<y 时成立");
        CourseCommentModel main = JSON.parseObject("{\"discussObjectId\":\"50002\",\"discussObjectIndexId\":\"50002\","
                + "\"publishUserId\":\"10001\",\"publishUserName\":\"张伟\",\"courseId\":\"1001\"}", CourseCommentModel.class);
        Intent intent = CourseTestSupport.intent("com.hb.enterprisev3.ui.course.CourseCommentDetailActivity");
        intent.putExtra(".mCourseCommentModel", main);
        ListView list = (ListView) CourseTestSupport.open(intent).findViewById(R.id.lv_comment);
        TestSupport.idleUntil(() -> CourseTestSupport.rows(list) == 2, 10000);
        // A reply to a reply is shown with "回复 ", the target's name and a full-width colon before
        // its content.
        assertTrue(CourseTestSupport.rowTexts(list).contains("回复 李娜：当 x<y 时成立"));
    }

    @Test
    public void myCommentsPraisesReceivedAndAReport() throws Exception {
        Activity a = CourseTestSupport.openFragment("com.hb.enterprisev3.ui.interaction.InteractionMessageFragment");
        ListView mine = (ListView) a.findViewById(R.id.listview);
        TestSupport.idleUntil(() -> CourseTestSupport.rows(mine) == 3, 10000);           // two of mine, one reply to me
        ListView praises = (ListView) a.findViewById(R.id.thumbsup_list);
        TestSupport.idleUntil(() -> CourseTestSupport.rows(praises) == 1, 10000);
        assertTrue(CourseTestSupport.rowTexts(praises).contains("李娜 赞了你的评论"));

        // Finds the row written by the other user by its user-name view; if several rows match,
        // the last one wins.
        int reply = -1;
        for (int i = 0; i < CourseTestSupport.rows(mine); i++) {
            if ("李娜".equals(CourseTestSupport.text(CourseTestSupport.row(mine, i), R.id.comment_item_user))) reply = i;
        }
        CourseTestSupport.row(mine, reply).performClick();                  // others' comment: report
        ShadowDialog.getLatestDialog().findViewById(R.id.button_report_comment).performClick();
        // The dialog's report button starts the report activity, which is fetched with a 10000 ms
        // wait.
        Intent report = TestSupport.nextStarted(10000);
        assertEquals("com.hb.enterprisev3.ui.course.ReportCommentActivity", report.getComponent().getClassName());
        Activity r = CourseTestSupport.open(report);
        RadioButton reason = (RadioButton) r.findViewById(R.id.report_comment_reason2);
        reason.performClick();
        // setChecked(true) after the click ensures reason2 is checked when submit reads the
        // choice.
        reason.setChecked(true);
        r.findViewById(R.id.report_submit).performClick();
        TestSupport.idleUntil(r::isFinishing, 10000);
        assertEquals(1, server.state().findAll("discussReports", "discussObjectId", "50003").size());
        // Exactly one report is stored for 50003, and its reportType is 2 for the second reason
        // button.
        assertEquals(2, server.state().findAll("discussReports", "discussObjectId", "50003").get(0).getIntValue("reportType"));
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        Bundle args = new Bundle();
        args.putString(".PARAM_COURSE_ID", "1001");
        // Unlike the other fragment tests, no train id argument is given here.
        Activity a = CourseTestSupport.openFragment("com.hb.enterprisev3.ui.course.CourseCommentFragment", args);
        // The count of stored comments is taken before the tap, so a stray post would show up as a
        // difference.
        int before = server.state().rows("courseDiscuss").size();
        a.findViewById(R.id.comment_send).performClick();
        CourseTestSupport.idle();
        // Sending with an empty field shows the 请输入回复内容 toast instead of posting.
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        // The 300 ms sleep gives any request that was sent anyway time to reach the server before
        // the counts are compared.
        Thread.sleep(300);
        assertEquals(before, server.state().rows("courseDiscuss").size());
    }
}
