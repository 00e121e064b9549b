/*
 * Checks the notice list and its detail screen against the stub server. The list shows three
 * notices, with row 1 unread. Opening row 1 loads the detail, records one read on the server and
 * marks the notice read in MessageDao, which hides the unread marker. Robolectric only records the
 * start on a click, so the detail activity is opened by hand from the captured intent.
 */
package com.hb.enterprisev3.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.neeqsz.sqlite.dao.MessageDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;

/** T5: notices (home entry through FragmentContainerActivity): the list loads when shown, detail marks read. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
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
    public void noticeListLoadsWhenShownAndDetailMarksItRead() throws Exception {
        TrainTestSupport.signIn("13800000001");
        Activity a = TrainTestSupport.openFragment("com.hb.enterprisev3.ui.message.MessageFragment");
        ListView list = (ListView) a.findViewById(R.id.MessageListActivity_ListView_NotificationList);
        TestSupport.idleUntil(() -> TrainTestSupport.rows(list) == 3, 10000);
        // Row 1 is notice 9002, still unread, so its status image is visible before the detail
        // opens.
        View row = TrainTestSupport.row(list, 1);
        assertTrue(TrainTestSupport.texts(row).contains("董秘实务培训班开课提醒"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.MessageListActivity_ImageView_MessageStatus).getVisibility());

        row.performClick();
        Intent detail = TestSupport.nextStarted(5000);
        assertEquals("9002", detail.getStringExtra("MSG_ID"));
        Activity d = TestSupport.open(detail);
        View root = d.getWindow().getDecorView();
        // The title appears only after the detail has loaded from the server, so it serves as the
        // wait condition.
        TestSupport.idleUntil(() -> TrainTestSupport.text(root, R.id.MessageDetailActivity_TextView_MessageTitle)
                .equals("董秘实务培训班开课提醒"), 10000);
        assertTrue(TrainTestSupport.text(root, R.id.MessageDetailActivity_QuestionTextView_MessageDetail).contains("请及时学习"));
        assertEquals(1, server.state().findAll("noticeReads", "noticeId", "9002").size());
        assertEquals(1, MessageDao.findDBExamById("9002").get(0).getRead());
        // The row is rebuilt from the adapter instead of reusing the earlier view, so its status
        // image reflects the adapter's current data.
        assertEquals(View.GONE, TrainTestSupport.row(list, 1).findViewById(R.id.MessageListActivity_ImageView_MessageStatus).getVisibility());
    }
}
