/*
 * Tests the training class list, its state filter, the passed and not-passed lists, and the search
 * screen, each against a fresh stub server. Each test signs in itself, because the empty-list case
 * uses the second account, which has no classes. Lists are read through TrainTestSupport, so
 * counts and row texts come from the adapter, with header and footer wrappers removed, not from
 * what is laid out on screen.
 */
package com.hb.enterprisev3.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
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

/** T1: my training classes by state (home entry through FragmentContainerActivity), search. */
@RunWith(RobolectricTestRunner.class)
public class TrainClassesTest {
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    @Test
    public void myClassesThenFinishedStateFromTheCombo() throws Exception {
        TrainTestSupport.signIn("13800000001");
        Activity a = TrainTestSupport.openFragment("com.hb.enterprisev3.ui.train.TrainIndexFragment");
        ListView mine = (ListView) a.findViewById(R.id.listView);
        // Account 13800000001 has four classes; row 0 shows the participant count and row 1 shows
        // the study progress.
        TestSupport.idleUntil(() -> TrainTestSupport.rows(mine) == 4, 10000);
        String first = TrainTestSupport.texts(TrainTestSupport.row(mine, 0));
        assertTrue(first, first.contains("企业财务规范提升班") && first.contains("1人参与"));
        assertTrue(TrainTestSupport.texts(TrainTestSupport.row(mine, 1)).contains("学习进度：46%"));

        // The filter button shows a popup window whose content view holds the option list as its
        // first child; row 3 of that list is the finished state.
        a.findViewById(R.id.filter_button).performClick();
        PopupWindow combo = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) ((ViewGroup) combo.getContentView()).getChildAt(0);
        TrainTestSupport.row(items, 3).performClick();       // 已结束
        // After the state change, results appear in a separate lvGeneral list, which is looked up
        // again in each check because it may not exist yet.
        TestSupport.idleUntil(() -> a.findViewById(R.id.lvGeneral) != null
                && TrainTestSupport.rows((ListView) a.findViewById(R.id.lvGeneral)) == 2, 10000);
        ListView finished = (ListView) a.findViewById(R.id.lvGeneral);
        assertTrue(TrainTestSupport.texts(TrainTestSupport.row(finished, 0)).contains("信息披露合规专题班"));
        assertTrue(TrainTestSupport.texts(TrainTestSupport.row(finished, 1)).contains("内部控制体系建设班"));
    }

    @Test
    public void userWithoutClassesSeesTheEmptyList() throws Exception {
        TrainTestSupport.signIn("13800000002");
        Activity a = TrainTestSupport.openFragment("com.hb.enterprisev3.ui.train.TrainIndexFragment");
        ListView mine = (ListView) a.findViewById(R.id.listView);
        View root = a.findViewById(R.id.tab_content_frame);
        // The empty-data text is the wait condition; the count is then expected to be 0, which
        // rows also returns when the list has no adapter.
        TestSupport.idleUntil(() -> TrainTestSupport.texts(root).contains("暂无数据"), 10000);
        assertEquals(0, TrainTestSupport.rows(mine));
    }

    @Test
    public void passedAndNotPassedListsFollowTheCoursesAndExams() throws Exception {
        TrainTestSupport.signIn("13800000001");
        // The passed and not-passed lists use different list ids; each holds one class, with the
        // two finished classes split between them.
        Activity passed = TrainTestSupport.openFragment("com.hb.enterprisev3.ui.train.trainClassList.PassedClassIndexFragment");
        ListView list = (ListView) passed.findViewById(R.id.lvGeneral);
        TestSupport.idleUntil(() -> TrainTestSupport.rows(list) == 1, 10000);
        assertTrue(TrainTestSupport.texts(TrainTestSupport.row(list, 0)).contains("信息披露合规专题班"));

        Activity notPassed = TrainTestSupport.openFragment("com.hb.enterprisev3.ui.train.trainClassList.UnPassedClassIndexFragment");
        ListView list2 = (ListView) notPassed.findViewById(R.id.listView);
        TestSupport.idleUntil(() -> TrainTestSupport.rows(list2) == 1, 10000);
        assertTrue(TrainTestSupport.texts(TrainTestSupport.row(list2, 0)).contains("内部控制体系建设班"));
    }

    @Test
    public void searchFindsClassesByName() throws Exception {
        TrainTestSupport.signIn("13800000001");
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), "com.hb.enterprisev3.ui.train.TrainSearchActivity");
        intent.putExtra(".train_status", -1);
        Activity a = TestSupport.open(intent);
        AutoCompleteTextView input = (AutoCompleteTextView) a.findViewById(R.id.search_input);
        input.setText("班");
        // The search is triggered by sending IME_ACTION_SEARCH to the input after its text is set;
        // the one-character query matches all four classes, and the count label reports 4.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView results = (ListView) a.findViewById(R.id.result_list);
        TestSupport.idleUntil(() -> TrainTestSupport.rows(results) == 4, 10000);
        assertEquals("共找到4个培训班", TrainTestSupport.text(a.getWindow().getDecorView(), R.id.text_search_result_count));

        // A second search on the same screen replaces the results: the narrower query leaves a
        // single row.
        input.setText("董秘");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.idleUntil(() -> TrainTestSupport.rows(results) == 1, 10000);
        assertTrue(TrainTestSupport.texts(TrainTestSupport.row(results, 0)).contains("新三板挂牌企业董秘实务培训班"));
    }
}
