/*
 * Tests the train plan list and the official class detail page, each against a fresh stub server.
 * The list's first row starts TrainPlanDetailActivity with the class page link on the stub
 * server's domain. That page's WebView loads the link with the signed-in user's id appended. A
 * class id the server does not know gives a toast and no page load at all.
 */
package com.hb.enterprisev3.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;

/** T3: the train plan (home entry through FragmentContainerActivity): official classes, class detail page. */
@RunWith(RobolectricTestRunner.class)
public class TrainPlanTest {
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

    @Test
    public void signUpListOpensTheClassDetailPage() throws Exception {
        Activity a = TrainTestSupport.openFragment("com.hb.enterprisev3.ui.trainplan.TrainPlanIndexFragment");
        // The list view may appear only after the fragment loads, so it is looked up again in each
        // check until it holds three rows.
        TestSupport.idleUntil(() -> a.findViewById(R.id.listView) != null
                && TrainTestSupport.rows((ListView) a.findViewById(R.id.listView)) == 3, 10000);
        ListView list = (ListView) a.findViewById(R.id.listView);
        assertTrue(TrainTestSupport.texts(TrainTestSupport.row(list, 0)).contains("挂牌公司财务负责人培训"));

        TrainTestSupport.row(list, 0).performClick();
        Intent detail = TestSupport.nextStarted(5000);
        assertEquals("com.hb.enterprisev3.ui.trainplan.TrainPlanDetailActivity", detail.getComponent().getClassName());
        // The expected link is built from server.domain(), so it follows whatever address the stub
        // server runs on.
        String link = "http://" + server.domain() + "/TrainPlan/OfficalClassPage?id=6002";
        assertEquals(link, detail.getStringExtra(".PARAM_OFFICAL_CLASS_DETAILURL"));

        Activity page = TestSupport.open(detail);
        WebView web = (WebView) page.findViewById(R.id.train_plan_detail_content);
        TestSupport.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 10000);
        // userId=10001 belongs to account 13800000001 and is joined with '&' because the link
        // already carries a query.
        assertEquals(link + "&userId=10001", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void unknownClassLinkShowsTheServerMessage() throws Exception {
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), "com.hb.enterprisev3.ui.trainplan.TrainPlanDetailActivity");
        intent.putExtra(".PARAM_OFFICAL_CLASS_DETAILURL", "http://" + server.domain() + "/TrainPlan/OfficalClassPage?id=6999");
        Activity page = TestSupport.open(intent);
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("官方培训班不存在", ShadowToast.getTextOfLatestToast());
        // With the server rejecting class 6999, the WebView has no loaded URL at all.
        assertEquals(null, shadowOf((WebView) page.findViewById(R.id.train_plan_detail_content)).getLastLoadedUrl());
    }
}
