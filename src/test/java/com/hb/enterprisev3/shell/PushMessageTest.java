/*
 * Fakes the push service's notification-opened broadcast with an extras JSON and checks where the
 * app sends it. A user who is not signed in lands on the welcome screen. Otherwise actionType and
 * the detail type pick the screen, and the detail value travels as an extra or as the link to
 * view. message builds the JSON by joining strings, so a value must not contain quotes. Another
 * test opens the notification screen directly with title and alert extras.
 */
package com.hb.enterprisev3.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.net.model.train.TrainModel;
import com.hb.enterprisev3.ui.boutique.BoutiqueDetailActivity;
import com.hb.enterprisev3.ui.boutique.BoutiqueFragment;
import com.hb.enterprisev3.ui.home.MainActivityV2;
import com.hb.enterprisev3.ui.home.WelcomeActivity;
import com.hb.enterprisev3.ui.jpushmessage.TestActivity;
import com.hb.enterprisev3.ui.train.TrainDetailActivity;
import com.hb.enterprisev3.ui.train.TrainIndexFragment;
import com.hb.enterprisev3.ui.trainplan.TrainPlanDetailActivity;
import com.hb.enterprisev3.ui.trainplan.TrainPlanIndexFragment;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;

/** S6: a push notification the user opens routes by its action type. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        ShellScreens.forgetUpdateDialog();
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    /** What the push service sends when the user opens a notification. */
    private static void openNotification(String extraJson) throws InterruptedException {
        // The broadcast carries only the opened action and the extras JSON, and the app routes it
        // from that JSON alone.
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        opened.putExtra(JPushInterface.EXTRA_EXTRA, extraJson);
        ShellScreens.app().sendBroadcast(opened);
        TestSupport.idleUntil(() -> true, 0);
    }

    private static String message(int actionType, int detailType, String value) {
        return "{\"actionType\":" + actionType + ",\"actionDetail\":{\"type\":" + detailType + ",\"value\":\"" + value + "\"}}";
    }

    @Test
    public void typeOneOpensTheTabMainScreenOnlyWhenSignedIn() throws Exception {
        // Without sign-in, actionType 1 goes to the welcome screen; after signIn the same message
        // opens the tab main screen.
        openNotification(message(1, 0, ""));
        ShellScreens.awaitScreen(WelcomeActivity.class);

        ShellScreens.signIn();
        openNotification(message(1, 0, ""));
        ShellScreens.awaitScreen(MainActivityV2.class);
    }

    @Test
    public void typesTwoAndThreeOpenTheScreenOfTheirDetail() throws Exception {
        ShellScreens.signIn();
        // Traced routes: 2/1 train detail with value as the class id, 3/2 plan detail with value
        // as the URL, 2/3 train index, 2/4 plan index, 2/5 a view of the link, 2/6 boutique
        // detail, 2/7 boutique list.
        TestSupport.open(new Intent(ShellScreens.app(), MainActivityV2.class));

        openNotification(message(2, 1, "3001"));
        Intent train = ShellScreens.awaitScreen(TrainDetailActivity.class);
        assertEquals("3001", ((TrainModel) train.getSerializableExtra(".train")).getTrainingClassId());

        openNotification(message(3, 2, "http://127.0.0.1/plan/6001"));
        Intent plan = ShellScreens.awaitScreen(TrainPlanDetailActivity.class);
        assertEquals("http://127.0.0.1/plan/6001", plan.getStringExtra(".PARAM_OFFICAL_CLASS_DETAILURL"));

        openNotification(message(2, 3, ""));
        ShellScreens.awaitHosted(TrainIndexFragment.class);
        openNotification(message(2, 4, ""));
        ShellScreens.awaitHosted(TrainPlanIndexFragment.class);

        openNotification(message(2, 5, "http://127.0.0.1/news/1"));
        // Type 5 leaves the app: the next started intent is a plain ACTION_VIEW of the link, so it
        // is read without a screen class check.
        Intent browser = TestSupport.nextStarted(ShellScreens.WAIT);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1/news/1", browser.getDataString());

        openNotification(message(2, 6, "3005"));
        Intent boutique = ShellScreens.awaitScreen(BoutiqueDetailActivity.class);
        assertEquals("3005", ((TrainModel) boutique.getSerializableExtra(".train")).getTrainingClassId());
        openNotification(message(2, 7, ""));
        ShellScreens.awaitHosted(BoutiqueFragment.class);
    }

    @Test
    public void testActivityShowsTheNotificationsTitleAndText() throws Exception {
        // TestActivity joins the title and the alert into one "Title : ... Content : ..." line,
        // which is searched among the screen's texts.
        Intent intent = new Intent(ShellScreens.app(), TestActivity.class);
        intent.putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "培训通知");
        intent.putExtra(JPushInterface.EXTRA_ALERT, "董秘资格培训开始报名");
        intent.putExtra(JPushInterface.EXTRA_EXTRA, message(2, 4, ""));
        Activity shown = TestSupport.open(intent);
        ViewGroup content = (ViewGroup) shown.findViewById(android.R.id.content);
        assertTrue(ShellScreens.texts(content).contains("Title : 培训通知  Content : 董秘资格培训开始报名"));
    }
}
