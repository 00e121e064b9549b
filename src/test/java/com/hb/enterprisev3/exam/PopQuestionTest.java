/*
 * Robolectric tests of the pop-up question screen, opened with the intent that popQuestion builds
 * and that ExamRulesTest also uses. The tactics extra sets how many tries the question allows.
 * With 2, a wrong answer drops the count to 1 and keeps the screen open; a right answer closes it.
 * The server keeps one answer record, updated in place. The question is also kept in SQLite under
 * the user and courseware ids of the answer model. With tactics 0, the question is still shown.
 */
package com.hb.enterprisev3.exam;

import static com.hb.enterprisev3.exam.ExamScreens.WAIT;
import static com.hb.enterprisev3.exam.ExamScreens.text;
import static com.hb.enterprisev3.exam.ExamScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.paper.net.model.pop.PopQuestionAnswerModel;
import com.hb.paper.sqlite.dao.PopQuestionDao;
import com.hb.paper.sqlite.model.DBPopQuestion;
import com.hb.paper.ui.pop.PopQuestionActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ReplacementServer;

/** E4: a pop-up question loaded by id, answered (a wrong try, then right), recorded and kept in SQLite. */
@RunWith(RobolectricTestRunner.class)
public class PopQuestionTest {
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
     * The answer model carries user 10001, course 1001 and courseware cw-1001-1, the same ids that
     * the SQLite lookup below uses.
     */
    static Intent popQuestion(String id, int tactics) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopQuestionActivity.class);
        PopQuestionAnswerModel model = new PopQuestionAnswerModel();
        model.setUserId("10001");
        model.setCourseId("1001");
        model.setCourseWareId("cw-1001-1");
        intent.putExtra(".param_question_id", id);
        intent.putExtra(".param_question_source_type", 1);
        intent.putExtra(".param_question_answer_model", model);
        // The list always holds the same three ids, whichever question is opened.
        intent.putStringArrayListExtra(".param_question_id_list", new ArrayList<>(Arrays.asList("pq1", "pq2", "pq3")));
        intent.putExtra(".param_tactics", tactics);
        return intent;
    }

    @Test
    public void popQuestionAnsweredAndStored() throws Exception {
        Activity pop = TestSupport.open(popQuestion("pq2", 2));
        // The option text appears only once the question has loaded.
        TestSupport.idleUntil(() -> withText(pop.getWindow().getDecorView(), "四个") != null, WAIT);
        // Tactics 2 is shown as two tries.
        assertEquals("答题次数:2次", text(pop, R.id.tv_info));

        withText(pop.getWindow().getDecorView(), "四个").performClick();
        pop.findViewById(R.id.btn_sure).performClick();
        // One wrong try: 2 − 1 = 1 left.
        TestSupport.idleUntil(() -> "答题次数:1次".equals(text(pop, R.id.tv_info)), WAIT);
        // This object is checked again after the second answer, so that check passes only if the
        // server updates this same record.
        JSONObject answer = server.state().find("popAnswers", "questionId", "pq2");
        assertFalse(answer.getBooleanValue("correct"));
        assertFalse(pop.isFinishing());

        withText(pop.getWindow().getDecorView(), "五个").performClick();
        pop.findViewById(R.id.btn_sure).performClick();
        TestSupport.idleUntil(pop::isFinishing, WAIT);
        // The two answers give one record, not two.
        assertEquals(1, server.state().findAll("popAnswers", "questionId", "pq2").size());
        assertTrue(answer.getBooleanValue("correct"));
        // Both tries are counted on that single record.
        assertEquals(2, answer.getIntValue("attempts"));

        // Looked up with the user and courseware ids from the answer model built in popQuestion.
        DBPopQuestion kept = new PopQuestionDao().findDBPopQuestionByCourseWareId("10001", "cw-1001-1");
        assertTrue(kept.getQuestionJson().contains("本节课程讲解的内部控制要素共有几个？"));
    }

    @Test
    public void noRetriesStillShowsTheQuestionForItsOneAnswer() throws Exception {
        Activity pop = TestSupport.open(popQuestion("pq2", 0));
        TestSupport.idleUntil(() -> withText(pop.getWindow().getDecorView(), "四个") != null, WAIT);
        assertEquals("答题次数:0次", text(pop, R.id.tv_info));
        // Zero tries still leaves the screen open, with the question showing.
        assertFalse(pop.isFinishing());
    }
}
