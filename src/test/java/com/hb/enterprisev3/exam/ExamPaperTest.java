/*
 * Robolectric tests that drive a signed-in user through an exam against a fresh stub server in
 * each test, then read the server's state tables to check what the app sent. The exam 5002 tests
 * go through startPaper, which opens the info screen and taps start. The paper's pages are then
 * walked with next and page, and the answer card is read with cells. The timed-out case edits the
 * server's attempt before the paper opens, so the paper loads an expired start time. The history
 * test uses exam 5001, which already has a 92-point result.
 */
package com.hb.enterprisev3.exam;

import static com.hb.enterprisev3.exam.ExamScreens.WAIT;
import static com.hb.enterprisev3.exam.ExamScreens.settle;
import static com.hb.enterprisev3.exam.ExamScreens.text;
import static com.hb.enterprisev3.exam.ExamScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.hb.common.android.view.FragmentTabAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.paper.ui.paper.AnswerCardActivity;
import com.hb.paper.ui.paper.LookAnswerCardActivity;
import com.hb.paper.ui.paper.PaperCoreActivtiy;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;

/** E2/E3: exam info, the exam paper (every question type, answer card, submit, timer), the score; history. */
@RunWith(RobolectricTestRunner.class)
public class ExamPaperTest {
    /**
     * Started in each setUp and stopped in tearDown; tests read and edit its "answerPapers" and
     * "examRecords" tables.
     */
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Runs after the server is up, because signing in calls it; ExamScreens.signIn also clears
        // the module's remembered Toast.
        ExamScreens.signIn("13800000001", "123456");
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    /** Opens exam 5002's info screen, starts it and returns the paper screen once its pages are there. */
    private Activity startPaper(boolean ageAttempt) throws Exception {
        // Publish way 1, with round id 5002.
        Activity info = TestSupport.open(ExamScreens.examInfo("5002", 1));
        // The remaining-count text is filled only once the info has loaded, so the assertions
        // below wait for it.
        TestSupport.idleUntil(() -> text(info, R.id.rest_exam_count_value).length() > 0, WAIT);
        assertEquals("剩余考试次数：1次", text(info, R.id.rest_exam_count_value));
        assertEquals("开始考试", text(info, R.id.do_paper_btn));
        info.findViewById(R.id.do_paper_btn).performClick();
        // Only the intent of the started screen; TestSupport.open below creates the activity.
        Intent paper = TestSupport.nextStarted(WAIT);
        assertEquals(PaperCoreActivtiy.class.getName(), paper.getComponent().getClassName());
        // The edit is made after the start click and before the paper is opened, so the paper
        // loads the aged start time.
        if (ageAttempt) {
            // The attempt began two hours ago on the server: its 45 minutes are over.
            JSONObject attempt = server.state().find("answerPapers", "examRoundId", "5002");
            // Now minus 2 × 3600 × 1000 = 7,200,000 ms, written in the same "yyyy-MM-dd HH:mm:ss"
            // form.
            attempt.put("startTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new java.util.Date(System.currentTimeMillis() - 2 * 3600 * 1000L)));
        }
        return TestSupport.open(paper);
    }

    private static View page(ViewPager pager) {
        // Asks the adapter for the current item's fragment and returns its view, which is null
        // until that fragment is laid out.
        return ((FragmentTabAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private static void next(Activity paper) {
        paper.findViewById(R.id.btn_next).performClick();
        // Lets the next page's fragment build its view before a caller reads page(pager).
        settle();
    }

    /** The answer card's cells, section by section: checked = answered. */
    private static List<Boolean> cells(Activity card) {
        // Each cell is built fresh through getView with no convertView, so its checked state comes
        // from the adapter's data, not from what is on screen; sections are flattened in order.
        List<Boolean> out = new ArrayList<>();
        LinearLayout sections = (LinearLayout) card.findViewById(R.id.answer_card);
        for (int s = 0; s < sections.getChildCount(); s++) {
            GridView grid = (GridView) sections.getChildAt(s).findViewById(R.id.gv_answer);
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                View cell = grid.getAdapter().getView(i, null, grid);
                out.add(((CheckedTextView) cell.findViewById(R.id.ct_sequence)).isChecked());
            }
        }
        return out;
    }

    @Test
    public void examAnsweredInEveryTypeIsSubmittedFromTheCardAndScored() throws Exception {
        Activity paper = startPaper(false);
        ViewPager pager = (ViewPager) paper.findViewById(R.id.vp_content);
        // The answer stays open until all nine question pages are in the adapter.
        TestSupport.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 9, WAIT);
        // Without this, the first page's fragment may have no view yet.
        settle();

        withText(page(pager), "对").performClick();              // judge q101
        next(paper);
        // The second tap moves on without answering, so this page's card cell stays unchecked.
        next(paper);                                              // q102 left open
        withText(page(pager), "风险评估").performClick();          // single q201
        next(paper);
        // The page after the single choice is also skipped.
        next(paper);
        withText(page(pager), "真实").performClick();              // multiple q301: two of three
        withText(page(pager), "准确").performClick();
        next(paper);
        List<EditText> blanks = ExamScreens.all(page(pager), EditText.class);   // fill-in q401
        blanks.get(0).setText("风险评估");
        blanks.get(1).setText("信息与沟通");
        next(paper);
        ExamScreens.all(page(pager), EditText.class).get(0).setText("信息披露应当真实、准确、完整、及时。"); // subjective q501
        next(paper);
        assertTrue(withText(page(pager), "材料：某挂牌公司在年度审计中发现一笔未入账的关联交易，金额较大。请回答下列问题。") != null);
        withText(page(pager), "董事会").performClick();            // composite q601, first sub-question
        // This tap reaches the ninth page, which is left unanswered.
        next(paper);
        // Only the last page shows the submit label on this button.
        assertEquals("立即交卷", text(paper, R.id.btn_next));
        // Opening the card waits until the stored answers include the composite's sub-question
        // key, so it happens after the answers have reached the server.
        TestSupport.idleUntil(() -> server.state().find("answerPapers", "examRoundId", "5002")
                .getJSONObject("answers").containsKey("q6011"), WAIT);

        paper.findViewById(R.id.btn_header_right).performClick();
        Intent cardIntent = TestSupport.nextStarted(WAIT);
        assertEquals(AnswerCardActivity.class.getName(), cardIntent.getComponent().getClassName());
        Activity card = TestSupport.open(cardIntent);
        // Nine cells: false for the two skipped pages (2 and 4) and for the last page (9).
        assertEquals(List.of(true, false, true, false, true, true, true, true, false), cells(card));

        card.findViewById(R.id.submit_exam).performClick();
        // The dialog asks to confirm because some cells are unanswered.
        assertEquals("您还有题目未做完，确定交卷吗？", ExamScreens.dialogText());
        // On this dialog, btn_ok goes on to submit.
        ExamScreens.tapDialog(R.id.btn_ok);
        Intent result = TestSupport.nextStarted(WAIT);
        assertEquals(LookAnswerCardActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Submitting from the card also finishes the paper screen underneath.
        assertTrue(paper.isFinishing());

        Activity look = TestSupport.open(result);
        TestSupport.idleUntil(() -> text(look, R.id.exam_score).length() > 0, WAIT);
        assertEquals("62.0", text(look, R.id.exam_score));
        assertEquals("总分：100分", text(look, R.id.exam_total_score));
        // 4 + 0 + 2 = 6, one for each answered page; the three unanswered pages are in none of the
        // counts.
        assertEquals("答对4题，答错0题，部分正确2题", text(look, R.id.anwer_card_num));
        JSONObject record = server.state().find("examRecords", "examRoundId", "5002");
        assertEquals("10001", record.getString("userId"));
        // The stored record holds the same 62 points as the screen.
        assertEquals(62.0, record.getDoubleValue("score"), 0.001);
    }

    @Test
    public void paperWhoseTimeRunsOutSubmitsItself() throws Exception {
        // No taps: once opened with the expired start time, the paper submits by itself and starts
        // the results screen.
        Activity paper = startPaper(true);
        Intent result = TestSupport.nextStarted(WAIT);
        assertEquals(LookAnswerCardActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(paper.isFinishing());
        // Here the attempt's state is 2, while ExamRulesTest sees 1 when the paper is left without
        // submitting.
        assertEquals(2, server.state().find("answerPapers", "examRoundId", "5002").getIntValue("state"));
        // Nothing was answered, so the score is 0.
        assertEquals(0.0, server.state().find("examRecords", "examRoundId", "5002").getDoubleValue("score"), 0.001);
    }

    @Test
    public void historyOpensAPastPaper() throws Exception {
        Activity info = TestSupport.open(ExamScreens.examInfo("5001", 1));
        TestSupport.idleUntil(() -> text(info, R.id.max_score_value).length() > 0, WAIT);
        // Only the prefix is checked, because the text goes on after the number.
        assertTrue(text(info, R.id.max_score_value).startsWith("最高分：92"));
        info.findViewById(R.id.titlebar_btn_right_icon).performClick();
        Intent historyIntent = TestSupport.nextStarted(WAIT);
        Activity history = TestSupport.open(historyIntent);
        android.widget.ListView list = (android.widget.ListView) history.findViewById(R.id.list_view);
        // The history list holds the single past attempt.
        TestSupport.idleUntil(() -> ExamScreens.rows(list) == 1, WAIT);
        // The row is built through its adapter, so its detail button carries the click listener.
        View row = ExamScreens.row(list, 0);
        assertTrue(((android.widget.TextView) row.findViewById(R.id.exam_main_result)).getText().toString().startsWith("得分：92"));
        row.findViewById(R.id.detail_btn).performClick();
        Intent lookIntent = TestSupport.nextStarted(WAIT);
        assertEquals(LookAnswerCardActivity.class.getName(), lookIntent.getComponent().getClassName());
        Activity look = TestSupport.open(lookIntent);
        TestSupport.idleUntil(() -> text(look, R.id.exam_score).length() > 0, WAIT);
        assertEquals("92.0", text(look, R.id.exam_score));
        // 7 + 0 + 1 = 8 questions are counted for this past paper.
        assertEquals("答对7题，答错0题，部分正确1题", text(look, R.id.anwer_card_num));
    }
}
