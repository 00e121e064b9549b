/*
 * Checks the settings rows reached from the main screen against a stub server: the about screen
 * and its call dialog, the online chat page, sign-out and the feedback form. Each test starts from
 * a new server and a signed-in main screen with the settings menu item opened. Every step waits,
 * through ShellScreens, for the next started screen, a shown dialog or a toast rather than
 * assuming it happened at once. The server's own state, its sessions and stored feedback rows, is
 * read back to prove the app's requests reached it.
 */
package com.hb.enterprisev3.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.ui.account.AccountLoginActivity;
import com.hb.enterprisev3.ui.home.AboutActivity;
import com.hb.enterprisev3.ui.home.ConsultaionActivity;
import com.hb.enterprisev3.ui.home.FeedBackActivity;
import com.hb.enterprisev3.ui.home.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;

/** S4: the settings rows of the main screen (SettingActivity), about, consultation and feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Started anew before each test and stopped after it.
     */
    private ReplacementServer server;
    private MainActivity main;
    private View settings;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // The update dialog from an earlier test may still sit in the update module's static
        // field. Clearing it lets the check the main screen starts show its own dialog, which the
        // last step of setUp closes.
        ShellScreens.forgetUpdateDialog();
        main = (MainActivity) TestSupport.open(ShellScreens.signIn());
        // Index 3 counts past the list's header views; it brings up the fragment looked up next by
        // R.id.fg_setting.
        ShellScreens.tapMenuItem(main, 3);
        // Every row tap in the tests goes through this view.
        settings = main.getSupportFragmentManager().findFragmentById(R.id.fg_setting).getView();
        // the update check the main screen starts shows its dialog; close it
        ShellScreens.awaitDialogWith(R.id.btn_cancel).dismiss();
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    @Test
    public void aboutRowShowsTheVersionAndTheCallButtonDialsTheNumber() throws Exception {
        settings.findViewById(R.id.about_layout).performClick();
        Activity about = TestSupport.open(ShellScreens.awaitScreen(AboutActivity.class));
        assertEquals("1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        about.findViewById(R.id.ll_call).performClick();
        // The call button carries the id btn_dialog_common_cancel, so the dialog is found by that
        // id and its label is checked to be the call action.
        Dialog dialog = ShellScreens.awaitDialogWith(R.id.btn_dialog_common_cancel);
        TextView call = (TextView) dialog.findViewById(R.id.btn_dialog_common_cancel);
        assertEquals("呼叫", call.getText().toString());
        call.performClick();
        // The dial intent's data must be tel: followed by exactly the number shown on the about
        // screen, so a change to either one breaks the match.
        Intent dial = TestSupport.nextStarted(ShellScreens.WAIT);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + ((TextView) about.findViewById(R.id.tv_phone_num)).getText(), dial.getDataString());
    }

    @Test
    public void consultationRowOpensTheOnlineChatPage() throws Exception {
        settings.findViewById(R.id.feedback_layout).performClick();
        Activity chat = TestSupport.open(ShellScreens.awaitScreen(ConsultaionActivity.class));
        WebView web = (WebView) chat.findViewById(R.id.wv_content);
        // Only the address prefix of the chat service is checked; the rest of the loaded address
        // is not asserted.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://kefu.qycn.com/vclient/chat/"));
    }

    @Test
    public void logoutRowSignsOutOnTheServerAndOpensSignIn() throws Exception {
        // Precondition: the sign-in in setUp left a live session for PHONE on the server, so the
        // poll at the end proves that the logout ended it.
        assertTrue(server.hasActiveSession(ShellScreens.PHONE));
        // The logout confirm dialog is reached from consultation_layout and is found by its
        // bt_confirm button.
        settings.findViewById(R.id.consultation_layout).performClick();
        Dialog dialog = ShellScreens.awaitDialogWith(R.id.bt_confirm);
        dialog.findViewById(R.id.bt_confirm).performClick();

        Intent login = ShellScreens.awaitScreen(AccountLoginActivity.class);
        // The default of 0 differs from the expected -1, so this also proves the extra was set.
        assertEquals(-1, login.getIntExtra(AccountLoginActivity.ACTION_FLAG, 0));
        assertTrue(main.isFinishing());
        // This AppConfig is com.hb.enterprisev3.AppConfig, the class SettingsV2Test also names in
        // full for its login check.
        assertFalse(AppConfig.getInstance().isUserLogin());
        // The server may see the sign-out only after the sign-in screen starts, so its session is
        // polled for up to WAIT ms instead of checked once.
        TestSupport.idleUntil(() -> !server.hasActiveSession(ShellScreens.PHONE), ShellScreens.WAIT);
    }

    @Test
    public void feedbackIsStoredByTheServer() throws Exception {
        // Opened straight from an intent on main rather than through a settings row.
        Activity feedback = TestSupport.open(new Intent(main, FeedBackActivity.class));
        // Choosing the bug type is what makes the stored row's type read 1.
        feedback.findViewById(R.id.type_button_bug).performClick();
        ((TextView) feedback.findViewById(R.id.et_feedback_content)).setText("课程播放时声音断续");
        ((TextView) feedback.findViewById(R.id.et_feedback_contact)).setText("a@b.cn");
        // The title bar's right text button sends the form.
        feedback.findViewById(R.id.titlebar_btn_right_text).performClick();

        ShellScreens.awaitToast(feedback.getString(R.string.Warn_FeedBack_Success));
        assertTrue(feedback.isFinishing());
        // Reads the last stored row, the one expected from this submission.
        List<JSONObject> rows = server.state().rows("feedback");
        JSONObject row = rows.get(rows.size() - 1);
        assertEquals("1", row.getString("type"));
        assertEquals("课程播放时声音断续", row.getString("content"));
        assertEquals("a@b.cn", row.getString("contact"));
    }

    @Test
    public void feedbackWithABadContactIsRefusedBeforeAnyRequest() throws Exception {
        // Counted first so the final check shows that no row was added.
        int before = server.state().rows("feedback").size();
        Activity feedback = TestSupport.open(new Intent(main, FeedBackActivity.class));
        ((TextView) feedback.findViewById(R.id.et_feedback_content)).setText("建议增加离线下载");
        ((TextView) feedback.findViewById(R.id.et_feedback_contact)).setText("12345");
        feedback.findViewById(R.id.titlebar_btn_right_text).performClick();

        // 12345 fails the contact check, which shows the illegal-contact toast and keeps the
        // screen open.
        ShellScreens.awaitToast(feedback.getString(R.string.Warn_FeedBack_ContactIllegal));
        assertFalse(feedback.isFinishing());
        assertEquals(before, server.state().rows("feedback").size());
    }
}
