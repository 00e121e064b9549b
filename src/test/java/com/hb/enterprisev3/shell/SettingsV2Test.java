/*
 * Covers the tab version of settings, SettingFragment shown inside FragmentContainerActivity. The
 * tests cover its rows opening the about, chat and password screens, the push switch stored in
 * AppConfig, sign-out, and the update check. open() hosts the fragment anew for each test and
 * returns its view; tap() drives the switch with real touch events. setUp clears the update
 * module's static dialog so the check that runs when the fragment opens can show a new one.
 */
package com.hb.enterprisev3.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.config.AppConfig;
import com.hb.enterprisev3.ui.account.AccountLoginActivity;
import com.hb.enterprisev3.ui.account.ModifyPasswordActivity;
import com.hb.enterprisev3.ui.home.AboutActivity;
import com.hb.enterprisev3.ui.home.ConsultaionActivity;
import com.hb.enterprisev3.ui.home.SettingFragment;
import com.hb.enterprisev3.ui.widget.WiperSwitchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;

/** S4/S5, tab version: the rows of SettingFragment and its update check (UpdateManager). */
@RunWith(RobolectricTestRunner.class)
public class SettingsV2Test {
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

    /**
     * Hosts SettingFragment as the app does and returns the fragment's view from
     * R.id.main_container; each call starts a new host activity.
     */
    private View open() throws Exception {
        FragmentActivity host = ShellScreens.host(SettingFragment.class);
        return host.getSupportFragmentManager().findFragmentById(R.id.main_container).getView();
    }

    /**
     * Sends a DOWN and then an UP 50 ms later at the view's centre, so the switch's own touch
     * handling decides the toggle; performClick would not pass through it.
     */
    private static void tap(View v) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestSupport.idleUntil(() -> true, 0);
    }

    @Test
    public void rowsOpenTheirScreensAndThePushSwitchIsStored() throws Exception {
        View settings = open();
        // Each awaitScreen takes the next started screen, so the order of the taps must match the
        // order of the checks.
        settings.findViewById(R.id.linear_about_layout).performClick();
        ShellScreens.awaitScreen(AboutActivity.class);
        settings.findViewById(R.id.linear_consultaion_layout).performClick();
        ShellScreens.awaitScreen(ConsultaionActivity.class);
        settings.findViewById(R.id.linear_update_pwd).performClick();
        ShellScreens.awaitScreen(ModifyPasswordActivity.class);

        WiperSwitchView push = (WiperSwitchView) settings.findViewById(R.id.push_switch);
        // The test starts from whatever value is stored, so it passes from either state.
        boolean before = AppConfig.getInstance().getPushMessageSwitch();
        assertEquals(before, push.isOn());
        // One tap flips both the switch and the stored value; the second tap restores the
        // original, leaving AppConfig as it was found.
        tap(push);
        assertEquals(!before, push.isOn());
        assertEquals(!before, AppConfig.getInstance().getPushMessageSwitch());
        tap(push);
        assertEquals(before, AppConfig.getInstance().getPushMessageSwitch());
    }

    @Test
    public void logoutSignsOutOnTheServerAndOpensSignIn() throws Exception {
        // Signs in first so there is a session to end; signIn consumes the started MainActivity
        // intent.
        ShellScreens.signIn();
        View settings = open();
        ShellScreens.forgetUpdateDialog();
        settings.findViewById(R.id.text_logout).performClick();
        Dialog dialog = ShellScreens.awaitDialogWith(R.id.button_make_sure);
        dialog.findViewById(R.id.button_make_sure).performClick();

        ShellScreens.awaitScreen(AccountLoginActivity.class);
        // The login flag is read from com.hb.enterprisev3.AppConfig, not from the config package's
        // AppConfig imported above for the push switch.
        assertFalse(com.hb.enterprisev3.AppConfig.getInstance().isUserLogin());
        // The sign-out may reach the server after the sign-in screen starts, so the session is
        // polled for up to WAIT ms.
        TestSupport.idleUntil(() -> !server.hasActiveSession(ShellScreens.PHONE), ShellScreens.WAIT);
    }

    @Test
    public void updateRowOffersTheNewerVersion() throws Exception {
        View settings = open();
        // the check made on opening already offers it
        Dialog dialog = ShellScreens.awaitDialogWith(R.id.btn_ok);
        // The offered version 2.0 is searched for among all visible texts of the dialog window.
        assertTrue(ShellScreens.texts(dialog.getWindow().getDecorView()).contains("2.0"));
        dialog.dismiss();
        // The dialog is dismissed and the static reference cleared; otherwise the update module
        // would show no second dialog for the row tap.
        ShellScreens.forgetUpdateDialog();

        settings.findViewById(R.id.linear_update_layout).performClick();
        ShellScreens.awaitDialogWith(R.id.btn_ok);
        // While the row's dialog is up, the status text is expected to be empty.
        assertEquals("", ((TextView) settings.findViewById(R.id.text_update_status)).getText().toString());
    }
}
