/*
 * Checks the my-exams fragment: first the full list with the count in the title, then each type
 * chosen from the title drop-down. It also checks the empty state of a type without exams, and
 * that a pending exam's row starts the exam info screen with its round id. A stub server runs for
 * each test, and the user signs in before each one. pickType opens the title's popup and taps a
 * row built by the adapter of the popup's list.
 */
package com.hb.enterprisev3.exam;

import static com.hb.enterprisev3.exam.ExamScreens.WAIT;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.ui.exam.StartExamInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;

/** E1: my exams, by type, with their states; an empty type shows the empty state; a row opens the exam info. */
@RunWith(RobolectricTestRunner.class)
public class ExamListTest {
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

    private static String rowText(ListView list, int i, int id) {
        // Builds row i through the adapter and reads one of its text views by id.
        return ((TextView) ExamScreens.row(list, i).findViewById(id)).getText().toString();
    }

    /** Picks a type in the title's drop-down, as the user does. */
    private static void pickType(Activity a, int position) {
        a.findViewById(R.id.title_bar_center_combo_box).performClick();
        // The popup opened by the title click is taken from the application shadow as the latest
        // popup window.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The first ListView inside the popup's content is used as the type list.
        ListView types = ExamScreens.all(popup.getContentView(), ListView.class).get(0);
        ExamScreens.row(types, position).performClick();
    }

    @Test
    public void myExamsListedByTypeWithEmptyState() throws Exception {
        Activity a = ExamScreens.openFragment("com.hb.enterprisev3.ui.exam.ExamIndexFragment");
        ListView list = (ListView) a.findViewById(R.id.list_view);
        CheckedTextView title = (CheckedTextView) a.findViewById(R.id.title_bar_center_combo_box);
        // The title carries the count of the current type, so waiting for both the rows and the
        // title means they come from the same load.
        TestSupport.idleUntil(() -> ExamScreens.rows(list) == 2 && "我的考试(2)".equals(title.getText().toString()), WAIT);
        assertEquals("内部控制知识测试", rowText(list, 0, R.id.exam_item_name));
        assertEquals("正式考试", rowText(list, 0, R.id.exam_item_mode));
        assertEquals("考试结果：通过", rowText(list, 0, R.id.exam_item_passfailTitle));
        assertEquals("信息披露合规考试", rowText(list, 1, R.id.exam_item_name));
        assertEquals("模拟考试", rowText(list, 1, R.id.exam_item_mode));

        pickType(a, 2);                                          // 已考考试(1)
        TestSupport.idleUntil(() -> ExamScreens.rows(list) == 1, WAIT);
        assertEquals("已考考试(1)", title.getText().toString());
        assertEquals("内部控制知识测试", rowText(list, 0, R.id.exam_item_name));

        pickType(a, 3);                                          // 漏考考试(0)
        TestSupport.idleUntil(() -> ExamScreens.rows(list) == 0, WAIT);
        // The empty state is checked as a text anywhere in the window, not inside the list.
        TestSupport.idleUntil(() -> ExamScreens.withText(a.getWindow().getDecorView(), "暂无数据") != null, WAIT);

        pickType(a, 1);                                          // 待考考试(1)
        TestSupport.idleUntil(() -> ExamScreens.rows(list) == 1, WAIT);
        ExamScreens.row(list, 0).performClick();
        Intent info = TestSupport.nextStarted(WAIT);
        assertEquals(StartExamInfoActivity.class.getName(), info.getComponent().getClassName());
        // The started intent must carry the round id 5002 of the pending exam.
        assertEquals("5002", info.getStringExtra(".PARAM_EXAM_ROUNDID"));
    }
}
