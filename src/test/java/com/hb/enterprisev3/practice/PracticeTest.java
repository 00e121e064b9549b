package com.hb.enterprisev3.practice;

import static com.hb.enterprisev3.practice.PracticeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.net.model.course.CourseTestInfoModel;
import com.hb.practice.ui.paper.AnswerCardActivity;
import com.hb.practice.ui.paper.LookAnswerCardActivity;
import com.hb.practice.ui.paper.PaperCoreActivtiy;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;

/** P1 the after-course test and P2 its history, from the course detail's entries. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        System.setProperty("stubserver.verbose", "true"); org.robolectric.shadows.ShadowLog.stream = System.out; // DEBUG
        server = TestSupport.startServer();
        signIn("13800000001", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The caller's attempts at a test on the server, oldest first. */
    private JSONObject lastAttempt(String practiseExamId) {
        JSONObject last = null;
        for (JSONObject row : server.state().findAll("practiseAnswerPapers", "practiseExamId", practiseExamId)) {
            last = row;
        }
        return last;
    }

    @Test
    public void takeTheTestAnswerEveryTypeSubmitAndSeeTheScore() throws Exception {
        CourseTestInfoModel info = testInfo("1001");
        assertEquals(3, info.getLeftPractise());
        assertEquals(6, info.getQuestionAmount());
        PaperCoreActivtiy paper = startExam("企业内部控制基础", info, "1001");
        awaitPages(paper, 6);

        tapOption(page(paper, 0), 0);                                   // 判断：对
        tap(paper, R.id.btn_next);
        TestSupport.idleUntil(() -> lastAttempt("8001").getJSONObject("answers").containsKey("800101"), WAIT);
        assertEquals(Arrays.asList("true"), lastAttempt("8001").getJSONObject("answers").getJSONArray("800101"));

        tapOption(page(paper, 1), 1);                                   // 单选：B 控制环境
        tap(paper, R.id.btn_next);
        tapOption(page(paper, 2), 0);                                   // 多选：A B C
        tapOption(page(paper, 2), 1);
        tapOption(page(paper, 2), 2);
        tap(paper, R.id.btn_next);
        java.util.List<EditText> blanks = find(page(paper, 3), EditText.class);
        blanks.get(0).setText("风险评估");                                  // 填空
        blanks.get(1).setText("内部监督");
        tap(paper, R.id.btn_next);
        find(page(paper, 4), EditText.class).get(0).setText("不相容职务应当相互分离，由不同的人员担任。");
        tap(paper, R.id.btn_next);
        assertEquals(5, pager(paper).getCurrentItem());
        assertTrue(TestSupport.dump(page(paper, 5)).contains("王某既负责办理银行存款收付"));   // 综合题题干
        tapOption(page(paper, 5), 1);                                   // 综合题小题（单选）：B
        assertEquals("立即交卷", text(paper, R.id.btn_next));

        tap(paper, R.id.btn_next);                                       // everything answered: no confirm
        awaitToast("提交成功");
        Intent result = awaitScreen(LookAnswerCardActivity.class);
        assertTrue(paper.isFinishing());
        JSONObject attempt = lastAttempt("8001");
        assertEquals("completed", attempt.getString("status"));
        assertEquals(100, attempt.getIntValue("score"));

        Activity card = TestSupport.open(result);
        TestSupport.idleUntil(() -> text(card, R.id.exam_score).length() > 0, WAIT);
        assertEquals("100", text(card, R.id.exam_score));
        assertEquals("总分：100分", text(card, R.id.exam_total_score));
        assertEquals("答对 6 题", text(card, R.id.answer_card_correct_num));
        assertEquals("答错 0 题", text(card, R.id.answer_card_error_num));
        assertEquals(2, testInfo("1001").getLeftPractise());
    }

    @Test
    public void answerCardShowsWhatIsAnsweredAndSubmittingWithGapsAsksFirst() throws Exception {
        PaperCoreActivtiy paper = startExam("企业内部控制基础", testInfo("1001"), "1001");
        awaitPages(paper, 6);
        tapOption(page(paper, 0), 1);                                   // 判断：错 (wrong)
        paper.findViewById(R.id.btn_header_right).performClick();      // the answer-card icon

        Activity card = TestSupport.open(awaitScreen(AnswerCardActivity.class));
        GridView grid = (GridView) card.findViewById(R.id.gv_answer);
        assertEquals(6, grid.getAdapter().getCount());
        TestSupport.idleUntil(() -> grid.getChildCount() == 6, WAIT);
        assertTrue(((CheckedTextView) grid.getChildAt(0).findViewById(R.id.ct_sequence)).isChecked());
        assertFalse(((CheckedTextView) grid.getChildAt(1).findViewById(R.id.ct_sequence)).isChecked());

        tap(card, R.id.submit_exam);
        Dialog confirm = awaitDialogWith(R.id.btn_ok);
        assertEquals("您还有题目未做完，确定交卷吗？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.btn_ok).performClick();
        awaitToast("提交成功");
        awaitScreen(LookAnswerCardActivity.class);
        JSONObject attempt = lastAttempt("8001");
        assertEquals("completed", attempt.getString("status"));
        assertEquals(0, attempt.getIntValue("score"));
        assertEquals(2, attempt.getJSONObject("states").getIntValue("800101"));
        assertEquals(0, attempt.getJSONObject("states").getIntValue("800102"));
    }

    @Test
    public void historyShowsTheLastResultAndItsAnalysis() throws Exception {
        CourseTestInfoModel info = testInfo("1003");
        assertTrue(info.isHavePractiseHistory());
        LookAnswerCardActivity card = openAnswerCard("信息披露规则解读", info);
        TestSupport.idleUntil(() -> text(card, R.id.exam_score).length() > 0, WAIT);
        assertEquals("50", text(card, R.id.exam_score));
        assertEquals("总分：100分", text(card, R.id.exam_total_score));
        assertEquals("交卷时间：2016-05-20 10:30:00", text(card, R.id.exam_complete_time));
        assertEquals("答对 1 题", text(card, R.id.answer_card_correct_num));
        assertEquals("答错 1 题", text(card, R.id.answer_card_error_num));

        tap(card, R.id.submit_exam);                                     // 全部解析
        Activity review = TestSupport.open(awaitScreen(PaperCoreActivtiy.class));
        awaitPages(review, 2);
        String second = TestSupport.dump(page(review, 1));
        assertTrue(second, second.contains("正确答案：B"));
        assertTrue(second, second.contains("您的答案：C"));
        assertTrue(second, second.contains("解析：半年度报告应在上半年结束之日起两个月内披露。"));
    }

    @Test
    public void courseWithNoAttemptsLeftDoesNotStart() throws Exception {
        CourseTestInfoModel info = testInfo("1003");
        assertEquals(0, info.getLeftPractise());
        int attempts = server.state().table("practiseAnswerPapers").size();
        PaperCoreActivtiy paper = startExam("信息披露规则解读", info, "1003");
        awaitToast("您的答题次数已用完");
        assertTrue(paper.isFinishing());
        assertEquals(attempts, server.state().table("practiseAnswerPapers").size());
    }
}
