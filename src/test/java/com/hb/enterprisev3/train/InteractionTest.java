/*
 * Drives the interaction tab against a stub server, signed in as the first test account, and
 * checks both what the server recorded and which screens the app starts. Each test gets a fresh
 * server in setUp, which tearDown stops. signIn runs in setUp, before the fragment opens, so its
 * requests carry the session. Rows are built through TrainTestSupport, so each click reaches the
 * row's own listener rather than the ListView.
 */
package com.hb.enterprisev3.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ReplacementServer;

/** T6: the interaction tab: my comments (praise, report from the more dialog) and thumbs-up received. */
@RunWith(RobolectricTestRunner.class)
public class InteractionTest {
    /**
     * Per-test stub server; its state() is queried to see what the app sent, such as praise
     * records.
     */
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

    /**
     * Returns the index of the first row whose joined visible text contains the text, or -1 when
     * none does; callers pass the result straight to row, so a missing text fails there.
     */
    private static int rowWith(ListView list, String text) {
        for (int i = 0; i < TrainTestSupport.rows(list); i++) {
            if (TrainTestSupport.texts(TrainTestSupport.row(list, i)).contains(text)) return i;
        }
        return -1;
    }

    @Test
    public void myCommentsPraiseAndReportAndThumbsUpReceived() throws Exception {
        Activity a = TrainTestSupport.openFragment("com.hb.enterprisev3.ui.interaction.InteractionMessageFragment");
        // Each check advances the main looper by 20 ms and needs the comments list to hold 3 rows
        // and the thumbs-up list 1 row; both views are looked up anew each time because they may
        // not exist yet.
        TestSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return a.findViewById(R.id.listview) != null && TrainTestSupport.rows((ListView) a.findViewById(R.id.listview)) == 3
                    && a.findViewById(R.id.thumbsup_list) != null && TrainTestSupport.rows((ListView) a.findViewById(R.id.thumbsup_list)) == 1;
        }, 10000);
        ListView comments = (ListView) a.findViewById(R.id.listview);
        ListView praises = (ListView) a.findViewById(R.id.thumbsup_list);
        assertTrue(TrainTestSupport.texts(TrainTestSupport.row(praises, 0)).contains("李娜"));

        int reply = rowWith(comments, "同意，信息系统控制在实务中很重要。");   // 李娜's reply to my comment
        TrainTestSupport.row(comments, reply).performClick();
        // The row click shows the more dialog, which getLatestDialog returns as the most recent
        // one.
        Dialog more = ShadowDialog.getLatestDialog();
        more.findViewById(R.id.button_praise_comment).performClick();
        // The praise is checked on the server side: exactly one discussPraises record for user
        // 10001, pointing at comment 50003.
        TestSupport.idleUntil(() -> server.state().findAll("discussPraises", "userId", "10001").size() == 1, 10000);
        assertEquals("50003", server.state().findAll("discussPraises", "userId", "10001").get(0).getString("discussObjectId"));

        // The same row is clicked again to get a fresh more dialog for the report action.
        TrainTestSupport.row(comments, reply).performClick();
        more = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, more.findViewById(R.id.button_report_comment).getVisibility());
        more.findViewById(R.id.button_report_comment).performClick();
        Intent report = TestSupport.nextStarted(5000);
        assertEquals("com.hb.enterprisev3.ui.course.ReportCommentActivity", report.getComponent().getClassName());
        assertEquals("50003", report.getStringExtra(".PARAM_COURSE_COMMENT_ID"));

        // For a comment of the signed-in user, the report button is GONE, while on the reply above
        // it was VISIBLE.
        TrainTestSupport.row(comments, rowWith(comments, "希望能多讲一些")).performClick();   // my own comment: no report
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.button_report_comment).getVisibility());
    }
}
