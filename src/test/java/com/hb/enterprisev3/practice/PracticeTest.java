/*
 * Drives the after-course test screens under Robolectric against a stub server and checks both the
 * views and the rows the server keeps in its practiseAnswerPapers table. setUp must run first: it
 * starts the server, drops newer app releases and signs in, and tearDown stops the server again.
 * The app's requests change the same server state that the assertions read, so the tests wait with
 * idleUntil for a request to land before reading. Course 1001 starts with no history and 3
 * attempts left; course 1003 has a handed-in attempt scored 50 and no attempts left.
 */
package com.hb.enterprisev3.practice;

import static com.hb.enterprisev3.practice.PracticeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.ui.course.CourseDetailActivity;
import com.hb.practice.ui.paper.AnswerCardActivity;
import com.hb.practice.ui.paper.LookAnswerCardActivity;
import com.hb.practice.ui.paper.PaperCoreActivtiy;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ReplacementServer;

/** P1 the after-course test and P2 its history, from the course detail's test row. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    /**
     * Made fresh by setUp for each test; its state() tables are what the app's requests change and
     * what the assertions read or edit.
     */
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // no newer release: the sign-in screen's update check would otherwise open its dialog over
        // these screens at a time of its own
        server.state().table("appReleases").removeIf(r -> ((com.alibaba.fastjson.JSONObject) r).getIntValue("appVersionNo") > 1);
        // Sign-in comes after the release table is trimmed, so the update check it sets off
        // already finds no newer release.
        signIn("13800000001", "123456");
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    /** The latest attempt at a test, as the server keeps it. */
    private JSONObject lastAttempt(String practiseExamId) {
        // Keeps the last row findAll yields for this id as the latest attempt; returns null when
        // the test was never started, so a caller must wait until a row exists before
        // dereferencing it.
        JSONObject last = null;
        for (JSONObject row : server.state().findAll("practiseAnswerPapers", "practiseExamId", practiseExamId)) {
            last = row;
        }
        return last;
    }

    /**
     * Waits until the answer grid exists and has exactly cells child views, so getChildAt indices
     * up to cells - 1 are valid when it returns.
     */
    private static GridView awaitGrid(Activity card, int cells) throws InterruptedException {
        TestSupport.idleUntil(() -> card.findViewById(R.id.gv_answer) != null
                && ((GridView) card.findViewById(R.id.gv_answer)).getChildCount() == cells, WAIT);
        return (GridView) card.findViewById(R.id.gv_answer);
    }

    /**
     * An answered question shows as a checked sequence cell and an open question as unchecked; the
     * tests below read the answer card through this.
     */
    private static boolean checked(GridView grid, int cell) {
        return ((CheckedTextView) grid.getChildAt(cell).findViewById(R.id.ct_sequence)).isChecked();
    }

    /**
     * Walks all six questions of test 8001 on course 1001 in order, answers each one correctly,
     * hands in from the last page, and then checks the score on the server, on the result card and
     * back on the course detail.
     */
    @Test
    public void takeTheTestAnswerEveryTypeSubmitAndSeeTheScore() throws Exception {
        CourseDetailActivity detail = openCourse("1001");
        assertFalse(shown(detail.findViewById(R.id.practise_row_score)));   // no history yet
        PaperCoreActivtiy paper = startTest(detail);
        // Pages 0 to 5 below follow the paper's question order: judgement, single choice, multiple
        // choice, blanks, short answer, composite.
        awaitPages(paper, 6);

        tapOption(page(paper, 0), 0);                                       // 判断：对
        tap(paper, R.id.btn_next);
        // Moving to the next question saves the current answer, so question 800101 appears in the
        // server row, stored as the list ["true"].
        TestSupport.idleUntil(() -> lastAttempt("8001").getJSONObject("answers").containsKey("800101"), WAIT);
        assertEquals(Arrays.asList("true"), lastAttempt("8001").getJSONObject("answers").getJSONArray("800101"));

        tapOption(page(paper, 1), 1);                                       // 单选：B 控制环境
        tap(paper, R.id.btn_next);
        tapOption(page(paper, 2), 0);                                       // 多选：A B C
        tapOption(page(paper, 2), 1);
        tapOption(page(paper, 2), 2);
        tap(paper, R.id.btn_next);
        List<EditText> blanks = find(page(paper, 3), EditText.class);       // 填空
        blanks.get(0).setText("风险评估");
        blanks.get(1).setText("内部监督");
        tap(paper, R.id.btn_next);
        find(page(paper, 4), EditText.class).get(0).setText("不相容职务应当相互分离，由不同的人员担任。");  // 简答
        tap(paper, R.id.btn_next);
        // Five taps on next reach index 5, the last page, where the next button's label turns into
        // the hand-in text.
        assertEquals(5, pager(paper).getCurrentItem());
        assertTrue(TestSupport.dump(page(paper, 5)).contains("王某既负责办理银行存款收付"));  // 综合题题干
        tapOption(page(paper, 5), 1);                                       // 综合题小题（单选）：B
        assertEquals("立即交卷", text(paper, R.id.btn_next));

        tap(paper, R.id.btn_next);                                           // all answered: no confirm
        awaitToast("提交成功");
        // The paper starts the result card and finishes itself; open() builds the started screen
        // so that its views can be read.
        Activity card = TestSupport.open(awaitScreen(LookAnswerCardActivity.class));
        assertTrue(paper.isFinishing());
        JSONObject attempt = lastAttempt("8001");
        assertEquals("completed", attempt.getString("status"));
        // Every answer is right, so the attempt gets the full 100 of the total and the card counts
        // 6 right and 0 wrong.
        assertEquals(100, attempt.getIntValue("score"));

        TestSupport.idleUntil(() -> text(card, R.id.exam_score).length() > 0, WAIT);
        assertEquals("100", text(card, R.id.exam_score));
        assertEquals("总分：100分", text(card, R.id.exam_total_score));
        assertEquals("答对 6 题", text(card, R.id.answer_card_correct_num));
        assertEquals("答错 0 题", text(card, R.id.answer_card_error_num));
        // The course detail hears of the submit and shows the new score; one attempt fewer left.
        TestSupport.idleUntil(() -> shown(detail.findViewById(R.id.practise_row_score)), WAIT);
        assertEquals("上次练习得分：100分", text(detail, R.id.practise_row_score));
        // One handed-in attempt takes the 3 attempts left down to 2.
        assertEquals(2, testInfo("1001").getLeftPractise());
    }

    /**
     * The previous button is off only on page 0: it turns on after one next and off again after
     * going back.
     */
    @Test
    public void previousIsOffOnTheFirstQuestion() throws Exception {
        PaperCoreActivtiy paper = startTest(openCourse("1001"));
        awaitPages(paper, 6);
        assertFalse(paper.findViewById(R.id.btn_pre).isEnabled());
        tap(paper, R.id.btn_next);
        assertTrue(paper.findViewById(R.id.btn_pre).isEnabled());
        tap(paper, R.id.btn_pre);
        assertFalse(paper.findViewById(R.id.btn_pre).isEnabled());
    }

    /**
     * Answers question 1 wrongly, skips question 2 and answers question 3 in part, so the card
     * marks 1 and 3 as answered whether or not they are right.
     */
    @Test
    public void answerCardShowsWhatIsAnsweredAndSubmittingWithGapsAsksFirst() throws Exception {
        PaperCoreActivtiy paper = startTest(openCourse("1001"));
        awaitPages(paper, 6);
        tapOption(page(paper, 0), 1);                                       // 判断：错 (wrong)
        tap(paper, R.id.btn_next);
        tap(paper, R.id.btn_next);
        tapOption(page(paper, 2), 0);                                       // 多选：only A of A B C (partly)
        paper.findViewById(R.id.btn_header_right).performClick();          // the answer-card icon

        Activity card = TestSupport.open(awaitScreen(AnswerCardActivity.class));
        GridView grid = awaitGrid(card, 6);
        assertTrue(checked(grid, 0));
        assertFalse(checked(grid, 1));
        assertTrue(checked(grid, 2));

        // Questions are still open, so the card asks before handing in, and the paper is sent only
        // when the dialog's OK is tapped.
        tap(card, R.id.submit_exam);
        Dialog confirm = awaitDialogWith(R.id.btn_ok);
        assertEquals("您还有题目未做完，确定交卷吗？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.btn_ok).performClick();
        awaitToast("提交成功");
        awaitScreen(LookAnswerCardActivity.class);
        JSONObject attempt = lastAttempt("8001");
        assertEquals("completed", attempt.getString("status"));
        // No question is fully right, so the score is 0.
        assertEquals(0, attempt.getIntValue("score"));
        // Per-question states as stored: the wrong judgement gets 2, the skipped single choice 0
        // and the partial multiple choice 3.
        assertEquals(2, attempt.getJSONObject("states").getIntValue("800101"));
        assertEquals(0, attempt.getJSONObject("states").getIntValue("800102"));
        assertEquals(3, attempt.getJSONObject("states").getIntValue("800103"));
    }

    /**
     * Tapping cell 3 closes the answer card with result code 10; once the paper gets that result,
     * its pager jumps to page 3.
     */
    @Test
    public void tappingAQuestionOnTheAnswerCardGoesBackToIt() throws Exception {
        PaperCoreActivtiy paper = startTest(openCourse("1001"));
        awaitPages(paper, 6);
        paper.findViewById(R.id.btn_header_right).performClick();
        Intent cardIntent = awaitScreen(AnswerCardActivity.class);
        Activity card = TestSupport.open(cardIntent);
        GridView grid = awaitGrid(card, 6);
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        assertTrue(card.isFinishing());
        ShadowActivity shadowCard = Shadows.shadowOf(card);
        assertEquals(10, shadowCard.getResultCode());
        // Robolectric does not pass one activity's result to another by itself, so the card's
        // result is handed to the paper here.
        Shadows.shadowOf(paper).receiveResult(cardIntent, shadowCard.getResultCode(), shadowCard.getResultIntent());
        assertEquals(3, pager(paper).getCurrentItem());
    }

    @Test
    public void leavingAsksFirstAndTheAttemptContinuesWithItsSavedAnswers() throws Exception {
        CourseDetailActivity detail = openCourse("1001");
        PaperCoreActivtiy paper = startTest(detail);
        awaitPages(paper, 6);
        tapOption(page(paper, 0), 0);
        tap(paper, R.id.btn_next);                                           // saves the answer
        TestSupport.idleUntil(() -> lastAttempt("8001").getJSONObject("answers").containsKey("800101"), WAIT);

        // The back key goes straight to onKeyDown, which opens the exit dialog instead of
        // finishing the paper.
        paper.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = awaitDialogWith(R.id.btn_ok);
        assertEquals("确定退出课后测验吗？", ((TextView) exit.findViewById(R.id.tv_content)).getText().toString());
        // Cancel only closes the dialog, and the paper stays open.
        exit.findViewById(R.id.btn_cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(paper.isFinishing());
        paper.findViewById(R.id.btn_header_left).performClick();           // the close icon asks too
        awaitDialogWith(R.id.btn_ok).findViewById(R.id.btn_ok).performClick();
        assertTrue(paper.isFinishing());

        assertEquals(3, testInfo("1001").getLeftPractise());               // nothing handed in yet
        PaperCoreActivtiy again = startTest(detail);
        awaitPages(again, 6);
        // Starting again picks up the unfinished attempt rather than adding a row, so 8001 still
        // has exactly one row.
        assertEquals(1, server.state().findAll("practiseAnswerPapers", "practiseExamId", "8001").size());
        again.findViewById(R.id.btn_header_right).performClick();
        Activity card = TestSupport.open(awaitScreen(AnswerCardActivity.class));
        GridView grid = awaitGrid(card, 6);
        // The answer saved before leaving comes back: question 1 shows as answered and question 2
        // is still open.
        assertTrue(checked(grid, 0));
        assertFalse(checked(grid, 1));
    }

    /**
     * Hands in with only question 1 answered, and answered right. It then checks that a grid row
     * reused for an unanswered question gets the plain content text colour, not the white kept
     * from the correct row.
     */
    @Test
    public void resultCardRowOfAnUnansweredQuestionDropsARecycledCorrectRowsColours() throws Exception {
        PaperCoreActivtiy paper = startTest(openCourse("1001"));
        awaitPages(paper, 6);
        tapOption(page(paper, 0), 0);                                       // 判断：对 (correct), the rest left open
        paper.findViewById(R.id.btn_header_right).performClick();
        Activity card = TestSupport.open(awaitScreen(AnswerCardActivity.class));
        awaitGrid(card, 6);
        tap(card, R.id.submit_exam);
        awaitDialogWith(R.id.btn_ok).findViewById(R.id.btn_ok).performClick();
        Activity result = TestSupport.open(awaitScreen(LookAnswerCardActivity.class));
        GridView grid = awaitGrid(result, 6);
        int white = result.getResources().getColor(R.color.white);
        CheckedTextView correct = grid.getChildAt(0).findViewById(R.id.ct_sequence);
        assertEquals(white, correct.getCurrentTextColor());                 // question 1: state 1

        // question 2 (state 0) drawn into question 1's row, as the grid recycles rows
        View row = grid.getAdapter().getView(1, grid.getAdapter().getView(0, null, grid), grid);
        CheckedTextView plain = row.findViewById(R.id.ct_sequence);
        assertEquals("2", plain.getText().toString());
        assertEquals("text colour of an unanswered row", result.getResources().getColor(R.color.font_content), plain.getCurrentTextColor());
    }

    /**
     * Course 1003's earlier attempt scored 50 of 100, with one question right and one wrong; its
     * result card's button opens every question again in review mode, with the right answer, the
     * user's answer and the analysis.
     */
    @Test
    public void historyShowsTheLastResultAndItsAnalysis() throws Exception {
        CourseDetailActivity detail = openCourse("1003");
        assertEquals("上次练习得分：50分", text(detail, R.id.practise_row_score));
        LookAnswerCardActivity card = openHistory(detail);
        TestSupport.idleUntil(() -> text(card, R.id.exam_score).length() > 0, WAIT);
        assertEquals("50", text(card, R.id.exam_score));
        assertEquals("总分：100分", text(card, R.id.exam_total_score));
        assertEquals("交卷时间：2016-05-20 10:30:00", text(card, R.id.exam_complete_time));
        assertEquals("答对 1 题", text(card, R.id.answer_card_correct_num));
        assertEquals("答错 1 题", text(card, R.id.answer_card_error_num));

        // On the result card this button opens the review of all questions instead of handing in.
        tap(card, R.id.submit_exam);                                         // 全部解析
        Activity review = TestSupport.open(awaitScreen(PaperCoreActivtiy.class));
        // The review has two pages, the same two questions the card counts.
        awaitPages(review, 2);
        String second = TestSupport.dump(page(review, 1));
        assertTrue(second, second.contains("正确答案：B"));
        assertTrue(second, second.contains("您的答案：C"));
        assertTrue(second, second.contains("解析：半年度报告应在上半年结束之日起两个月内披露。"));
    }

    /**
     * A tapped history cell opens the review at that question: the intent carries its index 1 as
     * the jump extra, and the pager starts on page 1.
     */
    @Test
    public void tappingAQuestionInTheHistoryOpensItsAnalysis() throws Exception {
        LookAnswerCardActivity card = openHistory(openCourse("1003"));
        GridView grid = awaitGrid(card, 2);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent single = awaitScreen(PaperCoreActivtiy.class);
        assertEquals(1, single.getIntExtra(".PARAM_JUMP_TAG_NUM", 0));
        PaperCoreActivtiy review = (PaperCoreActivtiy) TestSupport.open(single);
        awaitPages(review, 2);
        assertEquals(1, pager(review).getCurrentItem());
        assertTrue(TestSupport.dump(page(review, 1)).contains("您的答案：C"));
    }

    /**
     * Course 1003 has no attempts left, so tapping the test row shows a warning dialog; it neither
     * starts the paper nor adds a row on the server.
     */
    @Test
    public void courseWithNoAttemptsLeftDoesNotStart() throws Exception {
        CourseDetailActivity detail = openCourse("1003");
        int attempts = server.state().table("practiseAnswerPapers").size();
        detail.findViewById(R.id.practise_row).performClick();
        Dialog warn = ShadowDialog.getLatestDialog();
        assertTrue(warn.isShowing());
        assertTrue(TestSupport.dump(warn.getWindow().getDecorView()).contains("您的答题次数已用完"));
        TestSupport.idleUntil(() -> true, WAIT);
        assertNull(Shadows.shadowOf(detail.getApplication()).getNextStartedActivity());
        assertEquals(attempts, server.state().table("practiseAnswerPapers").size());
    }

    /**
     * The detail loads while maxTimes is 2, so it shows one attempt left and lets the start go
     * through; maxTimes is then lowered to 1, the server refuses, and the paper shows the used-up
     * toast and closes.
     */
    @Test
    public void theServerRefusesATestWhoseAttemptsRanOutMeanwhile() throws Exception {
        // The detail still shows one attempt left when the last one is used up elsewhere.
        server.state().find("practiseExams", "practiseExamId", "8003").put("maxTimes", 2);
        CourseDetailActivity detail = openCourse("1003");
        server.state().find("practiseExams", "practiseExamId", "8003").put("maxTimes", 1);
        PaperCoreActivtiy paper = startTest(detail);
        awaitToast("您的答题次数已用完");
        assertTrue(paper.isFinishing());
    }
}
