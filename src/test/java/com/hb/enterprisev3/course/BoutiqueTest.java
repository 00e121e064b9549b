/*
 * Robolectric tests for the boutique-class screens. Each runs against a new ReplacementServer and
 * a signed-in user. One test opens the list fragment and checks that only boutique classes are
 * listed. It then taps a row, follows the recorded for-result intent into the detail activity, and
 * checks the header, introduction, price and catalogue tab. The other test sets signupType to 0 on
 * one class in the server state before the list opens, then checks that the detail hides its
 * signup-time views. rowWith picks rows by their text, so neither test depends on row order.
 */
package com.hb.enterprisev3.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.ReplacementServer;

/** C7: boutique classes: the list, a class's detail with its introduce / information / catalogue tabs. */
@RunWith(RobolectricTestRunner.class)
public class BoutiqueTest {
    /**
     * The stub server for the current test: setUp assigns it, tearDown stops it, and the second
     * test edits its state before opening any screen.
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

    @Test
    public void listThenDetailWithItsThreeTabs() throws Exception {
        Activity a = CourseTestSupport.openFragment("com.hb.enterprisev3.ui.boutique.BoutiqueFragment");
        ListView list = (ListView) a.findViewById(R.id.lv_boutique);
        // The rows appear only after the fragment's request to the stub server completes, so the
        // test polls for up to 10000 ms instead of asserting at once.
        TestSupport.idleUntil(() -> CourseTestSupport.rows(list) > 0, 10000);
        String rows = CourseTestSupport.rowTexts(list);
        // rows is passed as the failure message, so a failed check prints the text of every listed
        // row.
        assertTrue(rows, rows.contains("精品班"));
        assertTrue(rows, !rows.contains("董秘实务培训班"));                  // only boutique classes

        int index = rowWith(list, "资本市场投融资实务精品班");
        assertTrue(rows, index >= 0);
        CourseTestSupport.row(list, index).performClick();
        ShadowActivity.IntentForResult started = CourseTestSupport.nextStartedForResult(a);
        // The detail must be started for a result with request code 31900; Robolectric only
        // records the start, so the recorded intent is opened by hand next.
        assertEquals(31900, started.requestCode);
        Activity detail = CourseTestSupport.open(started.intent);
        View root = detail.getWindow().getDecorView();
        TestSupport.idleUntil(() -> "资本市场投融资实务精品班".equals(CourseTestSupport.text(root, R.id.train_training_name)), 10000);
        // The introduce view may not be in the layout yet, so the null check guards text() until
        // it exists.
        TestSupport.idleUntil(() -> detail.findViewById(R.id.class_introduce) != null
                && CourseTestSupport.text(root, R.id.class_introduce).contains("定向发行"), 10000);
        assertTrue(CourseTestSupport.text(root, R.id.train_price_day).contains("1980"));

        ((RadioButton) detail.findViewById(R.id.tab_title_follow_button)).performClick();   // catalogue
        // This list is looked up only after the catalogue tab was clicked, and exactly 2 course
        // rows are expected for this class.
        ListView courses = (ListView) detail.findViewById(R.id.fragment_listview);
        TestSupport.idleUntil(() -> CourseTestSupport.rows(courses) == 2, 10000);
        String names = CourseTestSupport.rowTexts(courses);
        assertTrue(names, names.contains("财务报表分析实务") && names.contains("信息披露规则解读"));
    }

    @Test
    public void classWithoutSignupHidesTheSignupTimesInItsInformation() throws Exception {
        // Changing class 3006 in the server state before the fragment opens means the changed
        // signupType is what the app loads.
        server.state().find("trainClasses", "trainingClassId", "3006").put("signupType", 0);
        Activity a = CourseTestSupport.openFragment("com.hb.enterprisev3.ui.boutique.BoutiqueFragment");
        ListView list = (ListView) a.findViewById(R.id.lv_boutique);
        TestSupport.idleUntil(() -> CourseTestSupport.rows(list) > 0, 10000);
        int index = rowWith(list, "股权激励设计与实施精品班");
        assertTrue(CourseTestSupport.rowTexts(list), index >= 0);
        CourseTestSupport.row(list, index).performClick();
        Activity detail = CourseTestSupport.open(CourseTestSupport.nextStartedForResult(a).intent);
        // Waiting until signup_start holds text means the information section has been filled, so
        // the GONE checks below see the bound state.
        TestSupport.idleUntil(() -> detail.findViewById(R.id.signup_start) != null
                && CourseTestSupport.text(detail.getWindow().getDecorView(), R.id.signup_start).length() > 0, 10000);
        for (int id : new int[] {R.id.signup_label, R.id.signup_start, R.id.signup_end}) {
            assertEquals("signup times of a class without signup", View.GONE, detail.findViewById(id).getVisibility());
        }
    }

    /** The index of the last row whose texts hold the given text, or -1. */
    private static int rowWith(ListView list, String text) {
        int index = -1;
        for (int i = 0; i < CourseTestSupport.rows(list); i++) {
            // rows() is re-read on each pass, and a later match overwrites an earlier one: with
            // matches at rows 1 and 4 the result is 4.
            if (CourseTestSupport.texts(CourseTestSupport.row(list, i)).contains(text)) index = i;
        }
        return index;
    }
}
