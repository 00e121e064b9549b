/*
 * Checks the training class detail screen: its header information, course catalogue, study
 * situation grid, class tests, signup times, and the case of an unknown class. openFromList
 * reaches the screen the way the app does, by clicking a row of the class list and opening the
 * started intent. It then waits until the info layout is visible and the catalogue list exists.
 * Several tab lists share the examPageListView id, so TrainTestSupport.listOf tells them apart by
 * the adapter's class name.
 */
package com.hb.enterprisev3.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.net.model.train.TrainModel;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;

/** T2: a training class's detail, opened from my class list: base information, catalogue, study situation, class tests. */
@RunWith(RobolectricTestRunner.class)
public class TrainDetailTest {
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TrainTestSupport.signIn("13800000001");
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    /** Opens the class detail the way the list row does, and waits for the tab pages. */
    private Activity openFromList(int row) throws Exception {
        Activity list = TrainTestSupport.openFragment("com.hb.enterprisev3.ui.train.TrainIndexFragment");
        ListView mine = (ListView) list.findViewById(R.id.listView);
        // All four rows must be present before the click so row indexes are stable; row 1 leads to
        // class 3001 and row 2 to a class without signup.
        TestSupport.idleUntil(() -> TrainTestSupport.rows(mine) == 4, 10000);
        TrainTestSupport.row(mine, row).performClick();
        Intent detail = TestSupport.nextStarted(5000);
        assertEquals("com.hb.enterprisev3.ui.train.TrainDetailActivity", detail.getComponent().getClassName());
        Activity a = TestSupport.open(detail);
        View root = a.getWindow().getDecorView();
        // Each check advances the main looper by 20 ms so posted work can run; the catalogue list
        // with CourseCatalogueAdapter may only exist after that.
        TestSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return a.findViewById(R.id.class_info_layout).getVisibility() == View.VISIBLE
                    && TrainTestSupport.listOf(root, R.id.examPageListView, "CourseCatalogueAdapter") != null;
        }, 10000);
        return a;
    }

    @Test
    public void detailShowsInformationCatalogueAndSituationAndPlaysACourse() throws Exception {
        Activity a = openFromList(1);
        View root = a.getWindow().getDecorView();
        assertEquals("新三板挂牌企业董秘实务培训班", TrainTestSupport.text(root, R.id.class_name_text));
        assertEquals("2人参加", TrainTestSupport.text(root, R.id.total_persons_text));
        assertEquals("课程数：3门", TrainTestSupport.text(root, R.id.mCourseNumTextView));

        ListView catalogue = TrainTestSupport.listOf(root, R.id.examPageListView, "CourseCatalogueAdapter");
        TestSupport.idleUntil(() -> TrainTestSupport.rows(catalogue) == 3, 10000);
        // replaceFirst lazily removes everything before the first occurrence of the course name's
        // opening characters and puts them back, so the row compares as name, then progress, each
        // followed by the '|' separator.
        assertEquals("财务报表分析实务|40%|", TrainTestSupport.texts(TrainTestSupport.row(catalogue, 1)).replaceFirst("^.*?财务", "财务"));
        TrainTestSupport.row(catalogue, 1).performClick();
        Intent course = TestSupport.nextStarted(5000);
        assertEquals("com.hb.enterprisev3.ui.course.CourseDetailActivity", course.getComponent().getClassName());
        // The course intent carries lesson 1002, course type 3 as an int, train id 3001, and play
        // mode "1" as a string.
        assertEquals("1002", course.getStringExtra(".mParamLessonId"));
        assertEquals(3, course.getIntExtra("mParamCourseType", 0));
        assertEquals("3001", course.getStringExtra(".PARAM_TRAIN_ID"));
        assertEquals("1", course.getStringExtra(".mParamPlayModel"));

        // Cells are built through the grid adapter's getView rather than read from laid-out
        // children, and their texts are joined into one string to search.
        GridView situation = (GridView) a.findViewById(R.id.trainGridView);
        String cells = "";
        for (int i = 0; i < situation.getAdapter().getCount(); i++) {
            cells += TrainTestSupport.texts(situation.getAdapter().getView(i, null, situation));
        }
        assertTrue(cells, cells.contains("46%|培训班进度") && cells.contains("1门|已完成课程") && cells.contains("已考1门，未考1门"));

        // The resumed course must be lesson 1002, the same one opened from the catalogue, with the
        // direct-play flag set.
        a.findViewById(R.id.btn_continue_learning).performClick();   // 继续学习: the course last studied
        Intent resume = TestSupport.nextStarted(5000);
        assertEquals("1002", resume.getStringExtra(".mParamLessonId"));
        assertTrue(resume.getBooleanExtra(".PARAM_PLAY_DIRECT", false));
    }

    @Test
    public void classTestsOpenTheExamInfo() throws Exception {
        Activity a = openFromList(1);
        View root = a.getWindow().getDecorView();
        // The tests list sits on the same id as the catalogue, so the wait finds it by
        // ExamListAdapter and holds until it shows both tests.
        TestSupport.idleUntil(() -> {
            ListView tests = TrainTestSupport.listOf(root, R.id.examPageListView, "ExamListAdapter");
            return tests != null && TrainTestSupport.rows(tests) == 2;
        }, 10000);
        ListView tests = TrainTestSupport.listOf(root, R.id.examPageListView, "ExamListAdapter");
        TrainTestSupport.row(tests, 0).performClick();
        Intent exam = TestSupport.nextStarted(5000);
        assertEquals("com.hb.enterprisev3.ui.exam.StartExamInfoActivity", exam.getComponent().getClassName());
        assertEquals("3001", exam.getStringExtra(".PARAM_TRAIN_ID"));
    }

    @Test
    public void signupTimesShowOnlyForAClassTakingSignups() throws Exception {
        // The three signup views are checked together: all VISIBLE for row 1 and all GONE for row
        // 2.
        int[] signup = {R.id.mSignupTextView, R.id.mSignupStartTextView, R.id.mSignupEndTextView};
        Activity open = openFromList(1);                                     // signupType 1
        for (int id : signup) assertEquals(View.VISIBLE, open.findViewById(id).getVisibility());
        assertEquals("2020-01-01 00:00", TrainTestSupport.text(open.getWindow().getDecorView(), R.id.mSignupStartTextView));

        Activity assigned = openFromList(2);                                 // signupType 0
        assertEquals("信息披露合规专题班", TrainTestSupport.text(assigned.getWindow().getDecorView(), R.id.class_name_text));
        for (int id : signup) assertEquals("signup times of a class without signup", View.GONE, assigned.findViewById(id).getVisibility());
    }

    @Test
    public void unknownClassShowsTheServerMessage() throws Exception {
        // A TrainModel holding only id 3999 is passed as the train extra, without the list; the
        // server's error message shows as a toast, and the info layout ends up GONE.
        TrainModel model = new TrainModel();
        model.setTrainingClassId("3999");
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), "com.hb.enterprisev3.ui.train.TrainDetailActivity");
        intent.putExtra(".train", model);
        Activity a = TestSupport.open(intent);
        TestSupport.idleUntil(() -> a.findViewById(R.id.class_info_layout).getVisibility() == View.GONE, 10000);
        assertEquals("培训班不存在", ShadowToast.getTextOfLatestToast());
    }
}
