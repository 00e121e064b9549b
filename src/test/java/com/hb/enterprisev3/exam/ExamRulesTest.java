/*
 * Robolectric tests that each edit the stub server's state before opening a screen, pushing the
 * app into one branch. The branches are an exam not yet begun, an exam with no attempts left, an
 * evaluation closed in the meantime, the exit dialog on the back key, an evaluation list with
 * nothing pending, and a pop-up question reopened from its kept copy. Each test starts its own
 * server and signs in first, so edits made in one test do not reach the next.
 */
package com.hb.enterprisev3.exam;

import static com.hb.enterprisev3.exam.ExamScreens.WAIT;
import static com.hb.enterprisev3.exam.ExamScreens.settle;
import static com.hb.enterprisev3.exam.ExamScreens.text;
import static com.hb.enterprisev3.exam.ExamScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.hb.common.android.view.FragmentTabAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.paper.ui.paper.LookAnswerCardActivity;
import com.hb.paper.ui.paper.PaperCoreActivtiy;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;

/** The branches the exam and evaluation jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ExamRulesTest {
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        ExamScreens.signIn("13800000001", "123456");
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    /**
     * The "examRounds" row of a round; edits to it change what the info screen loads next.
     */
    private JSONObject round(String id) {
        return server.state().find("examRounds", "examRoundId", id);
    }

    @Test
    public void examNotBegunCountsDownInsteadOfStart() throws Exception {
        // Begin time is 2 h plus 60,000 ms from now. The regex accepts any number of seconds,
        // since the countdown keeps running while the screen loads.
        round("5002").put("beginTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() + 2 * 3600 * 1000L + 60000L)));
        Activity info = TestSupport.open(ExamScreens.examInfo("5002", 1));
        // Waits for the countdown view itself, not for its text.
        TestSupport.idleUntil(() -> info.findViewById(R.id.time) != null, WAIT);
        assertTrue(text(info, R.id.time).matches("考试将于 2:0:\\d+ 开考"));
        // The start button is hidden rather than disabled.
        assertEquals(View.GONE, info.findViewById(R.id.do_paper_btn).getVisibility());
    }

    @Test
    public void examWithoutAttemptsLeftOpensTheAnswersAndTheirAnalysis() throws Exception {
        // With one attempt allowed and round 5001 already holding a finished, 92-point attempt,
        // the info button offers to view the answer sheet.
        round("5001").put("maxAttempts", 1);
        Activity info = TestSupport.open(ExamScreens.examInfo("5001", 1));
        TestSupport.idleUntil(() -> "查看答卷".equals(text(info, R.id.do_paper_btn)), WAIT);
        info.findViewById(R.id.do_paper_btn).performClick();
        Intent lookIntent = TestSupport.nextStarted(WAIT);
        assertEquals(LookAnswerCardActivity.class.getName(), lookIntent.getComponent().getClassName());
        Activity look = TestSupport.open(lookIntent);
        TestSupport.idleUntil(() -> text(look, R.id.exam_score).length() > 0, WAIT);
        assertEquals("92.0", text(look, R.id.exam_score));

        look.findViewById(R.id.submit_exam).performClick();     // 全部解析
        Intent analysis = TestSupport.nextStarted(WAIT);
        assertEquals(PaperCoreActivtiy.class.getName(), analysis.getComponent().getClassName());
        Activity paper = TestSupport.open(analysis);
        // Lets the analysis pages build before the adapter count is read.
        settle();
        ViewPager pager = (ViewPager) paper.findViewById(R.id.vp_content);
        assertEquals(9, pager.getAdapter().getCount());
        pager.setCurrentItem(4);                                 // the multiple choice, half right
        settle();
        // The fragment is taken by index, which does not depend on the pager's current item.
        View page = ((FragmentTabAdapter) pager.getAdapter()).getItem(4).getView();
        assertNotNull(withText(page, "部分正确"));
        assertNotNull(withText(page, "你的答案：AB"));
        // The stored "AB" is a subset of "ABD", so the page marks the answer as partly right.
        assertNotNull(withText(page, "正确答案：ABD"));
    }

    @Test
    public void paperThatCannotBeEnteredShowsTheReasonAndCloses() throws Exception {
        // The evaluation closed after the list showed it.
        server.state().find("evaluations", "id", "7001").put("endTime", "2021-01-01 00:00:00");
        // The info intent is built directly, with evaluation 7001 and round E7001, and skips the
        // list screen.
        Intent start = new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.hb.enterprisev3.ui.evaluation.StartEvaluationInfoActivity.class);
        start.putExtra(".evaluation_id", "7001");
        start.putExtra(".round_id", "E7001");
        start.putExtra(".evaluation_name", "年度岗位能力评估");
        start.putExtra(".evaluation_team_name", "财务部");
        Activity info = TestSupport.open(start);
        // The click starts the paper screen, which closes itself once it learns from the server
        // that the evaluation is over.
        info.findViewById(R.id.evaluation_start_evaluation_paper_button).performClick();
        Activity paper = TestSupport.open(TestSupport.nextStarted(WAIT));
        // Waits for isFinishing before reading the toast, so the toast has been shown.
        TestSupport.idleUntil(paper::isFinishing, WAIT);
        assertEquals("测评已结束", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingThePaperAsksFirst() throws Exception {
        Activity info = TestSupport.open(ExamScreens.examInfo("5002", 1));
        TestSupport.idleUntil(() -> "开始考试".equals(text(info, R.id.do_paper_btn)), WAIT);
        info.findViewById(R.id.do_paper_btn).performClick();
        Activity paper = TestSupport.open(TestSupport.nextStarted(WAIT));
        ViewPager pager = (ViewPager) paper.findViewById(R.id.vp_content);
        // Waits for all nine pages, so the back key reaches a loaded paper.
        TestSupport.idleUntil(() -> pager.getAdapter().getCount() == 9, WAIT);

        // Calls onKeyDown directly with a back-key down event, as the hardware key would.
        paper.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("确定退出答题吗？", ExamScreens.dialogText());
        ExamScreens.tapDialog(R.id.btn_ok);                    // 取消: keep answering
        assertFalse(paper.isFinishing());
        paper.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // On this dialog btn_cancel is the leave button, the reverse of the submit dialog in
        // ExamPaperTest.
        ExamScreens.tapDialog(R.id.btn_cancel);                // 确定: leave
        assertTrue(paper.isFinishing());
        // Leaving without submitting leaves the attempt at state 1.
        assertEquals(1, server.state().find("answerPapers", "examRoundId", "5002").getIntValue("state"));
    }

    @Test
    public void evaluationListFallsBackToHistoryWhenNothingIsPending() throws Exception {
        // A record for user 10001 on evaluation 7001 makes that evaluation count as done, so
        // nothing is pending.
        JSONObject done = new JSONObject();
        done.put("userId", "10001");
        done.put("id", "7001");
        server.state().table("evaluationRecords").add(done);
        Activity index = ExamScreens.openFragment("com.hb.enterprisev3.ui.evaluation.EvaluationIndexFragment");
        ListView list = (ListView) index.findViewById(R.id.common_listview);
        TestSupport.idleUntil(() -> ExamScreens.rows(list) == 1, WAIT);
        // With nothing pending, the menu title has switched to the history list.
        assertEquals("历史测评", text(index, R.id.drop_down_menu_title));
        View row = ExamScreens.row(list, 0);
        assertEquals(View.VISIBLE, ((ImageView) row.findViewById(R.id.evaluation_status_icon)).getVisibility());
    }

    @Test
    public void popQuestionKeptInSqliteIsShownAgainAndClosesWhenItsTryIsUsed() throws Exception {
        // Tactics 1 allows a single try; this first opening loads the question from the server.
        Activity first = TestSupport.open(PopQuestionTest.popQuestion("pq1", 1));
        TestSupport.idleUntil(() -> withText(first.getWindow().getDecorView(), "对") != null, WAIT);
        // The topic is changed on the server only. The next opening still shows the original
        // wording, which proves it uses the kept copy.
        server.state().find("popQuestions", "questionId", "pq1").put("topic", "改过的题目");

        Activity again = TestSupport.open(PopQuestionTest.popQuestion("pq1", 1));
        assertNotNull(withText(again.getWindow().getDecorView(), "视频中讲到：关联交易无需履行审议程序。"));
        withText(again.getWindow().getDecorView(), "对").performClick();
        // This answer uses the only try, so the screen closes, and the server records the answer
        // as incorrect.
        again.findViewById(R.id.btn_sure).performClick();
        TestSupport.idleUntil(again::isFinishing, WAIT);
        assertFalse(server.state().find("popAnswers", "questionId", "pq1").getBooleanValue("correct"));
    }
}
