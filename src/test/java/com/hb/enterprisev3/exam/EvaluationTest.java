/*
 * Runs an evaluation from the list to hand-in against a per-test stub server, after signing in
 * through ExamScreens. The first test waits for the single evaluation row and follows its click to
 * the info screen, then to the paper screen with the round id. It answers two choice pages and one
 * text page, hands in, and checks the record the server stored. The second test opens the search
 * screen from the title bar and checks one matching and one non-matching keyword. Each started
 * screen is taken from TestSupport.nextStarted and opened by the test.
 */
package com.hb.enterprisev3.exam;

import static com.hb.enterprisev3.exam.ExamScreens.WAIT;
import static com.hb.enterprisev3.exam.ExamScreens.settle;
import static com.hb.enterprisev3.exam.ExamScreens.text;
import static com.hb.enterprisev3.exam.ExamScreens.withText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hb.common.android.view.FragmentTabAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.ui.evaluation.StartEvaluationInfoActivity;
import com.hb.paper.ui.paper.LookAnswerCardActivity;
import com.hb.paper.ui.paper.PaperCoreActivtiy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;

/** E5: the evaluation list, the evaluation info screen, its paper on the exam service, handed in. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {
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

    private static View page(ViewPager pager) {
        // Takes the view of the fragment that the tab adapter holds at the pager's current index,
        // so after each next click it returns the new page.
        return ((FragmentTabAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    @Test
    public void evaluationStartsItsPaper() throws Exception {
        Activity index = ExamScreens.openFragment("com.hb.enterprisev3.ui.evaluation.EvaluationIndexFragment");
        ListView list = (ListView) index.findViewById(R.id.common_listview);
        TestSupport.idleUntil(() -> ExamScreens.rows(list) == 1, WAIT);
        View row = ExamScreens.row(list, 0);
        assertEquals("年度岗位能力评估", ((TextView) row.findViewById(R.id.evaluation_title)).getText().toString());
        row.performClick();
        // The row click only records an intent in the test environment, so the test checks its
        // target and then opens it itself.
        Intent infoIntent = TestSupport.nextStarted(WAIT);
        assertEquals(StartEvaluationInfoActivity.class.getName(), infoIntent.getComponent().getClassName());

        Activity info = TestSupport.open(infoIntent);
        assertEquals("张伟", text(info, R.id.evaluation_start_evaluation_nameedit));
        assertEquals("您所在的团队：财务部", text(info, R.id.evaluation_start_evaluation_desc));
        info.findViewById(R.id.evaluation_start_evaluation_paper_button).performClick();
        Intent paperIntent = TestSupport.nextStarted(WAIT);
        assertEquals(PaperCoreActivtiy.class.getName(), paperIntent.getComponent().getClassName());
        // The paper screen must be started with round id E7001.
        assertEquals("E7001", paperIntent.getStringExtra(".PARAM_ROUNDID"));

        Activity paper = TestSupport.open(paperIntent);
        ViewPager pager = (ViewPager) paper.findViewById(R.id.vp_content);
        // The paper is ready once the pager has its adapter with three pages: two answered by
        // option text and one by a written answer.
        TestSupport.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3, WAIT);
        // settle runs before each page search so the pager and its page fragment have finished
        // updating.
        settle();
        withText(page(pager), "优秀").performClick();
        paper.findViewById(R.id.btn_next).performClick();
        settle();
        withText(page(pager), "良好").performClick();
        paper.findViewById(R.id.btn_next).performClick();
        settle();
        // The first EditText on the third page takes the written answer.
        ExamScreens.all(page(pager), EditText.class).get(0).setText("业务扎实，沟通顺畅。");
        // On the last page the next button reads as the hand-in button, which shows the pager
        // reached the end.
        assertEquals("立即交卷", text(paper, R.id.btn_next));
        paper.findViewById(R.id.btn_next).performClick();      // every question answered: no confirm
        Intent result = TestSupport.nextStarted(WAIT);
        assertEquals(LookAnswerCardActivity.class.getName(), result.getComponent().getClassName());
        // The hand-in is checked on the server side: record 7001 must belong to user 10001 and
        // carry a score of 18, within 0.001.
        JSONObject record = server.state().find("evaluationRecords", "id", "7001");
        assertEquals("10001", record.getString("userId"));
        assertEquals(18.0, record.getDoubleValue("score"), 0.001);
    }

    @Test
    public void evaluationsSearchedByName() throws Exception {
        Activity index = ExamScreens.openFragment("com.hb.enterprisev3.ui.evaluation.EvaluationIndexFragment");
        TestSupport.idleUntil(() -> ExamScreens.rows((ListView) index.findViewById(R.id.common_listview)) == 1, WAIT);
        index.findViewById(R.id.titlebar_btn_right_icon).performClick();
        // The search screen is the activity started by the title-bar icon.
        Activity search = TestSupport.open(TestSupport.nextStarted(WAIT));
        ListView list = (ListView) search.findViewById(R.id.common_listview);
        android.widget.TextView input = (android.widget.TextView) search.findViewById(R.id.course_search_input);

        input.setText("岗位");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        TestSupport.idleUntil(() -> ExamScreens.rows(list) == 1, WAIT);
        assertEquals("共搜索到1条结果", text(search, R.id.search_result_total_count));

        input.setText("财报");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The same list is reused, so a keyword with no match must empty it.
        TestSupport.idleUntil(() -> ExamScreens.rows(list) == 0, WAIT);
    }
}
