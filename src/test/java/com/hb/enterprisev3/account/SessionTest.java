/*
 * Checks signing out and the two ways an expired session is handled, using a stub server and a
 * user signed in during setUp. Sign-out runs from the settings fragment's confirm dialog. Session
 * expiry is forced with kickSession or expireSession on the server, and then an ordinary request
 * makes the app react to the server's code.
 */
package com.hb.enterprisev3.account;

import static com.hb.enterprisev3.account.AccountScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.ui.FragmentContainerActivity;
import com.hb.enterprisev3.ui.account.AccountLoginActivity;
import com.hb.enterprisev3.ui.account.EditUserInfoActivity;
import com.hb.enterprisev3.ui.account.ModifyPasswordActivity;
import com.hb.neeqsz.sqlite.dao.AccountDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;

/** A8 sign out from the settings screen, and session expiry: 401 back to sign-in, 601 silent sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private static final String PHONE = "13800000001";
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        signIn(PHONE, "123456");
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    @Test
    public void signOutFromSettingsEndsTheSessionAndForgetsTheAccount() throws Exception {
        Intent intent = new Intent().putExtra(".PARAM_FRAGMENTCONTAINER_CLASS", "com.hb.enterprisev3.ui.home.SettingActivity");
        Activity settings = open(FragmentContainerActivity.class, intent);
        tap(settings, R.id.consultation_layout);
        // The sign-out request is sent only after the confirm button in the dialog is clicked.
        awaitDialogWith(R.id.bt_confirm).findViewById(R.id.bt_confirm).performClick();

        Intent login = awaitScreen(AccountLoginActivity.class);
        // The sign-in screen is opened with ACTION_FLAG set to -1. The default of 0 would show
        // that the flag was missing.
        assertEquals(-1, login.getIntExtra(AccountLoginActivity.ACTION_FLAG, 0));
        awaitToast(string(R.string.toast_exit_success));
        // The server ends the session asynchronously, so the test polls for it instead of checking
        // once.
        TestSupport.idleUntil(() -> !server.hasActiveSession(PHONE), WAIT);
        assertNull(AccountDao.getLastAccount());
        assertFalse(AppConfig.getInstance().isUserLogin());
    }

    @Test
    public void code401SendsTheUserToSignInWithTheAccount() throws Exception {
        // Ends the session on the server, so the next request is answered with 401.
        server.kickSession(PHONE);
        Activity modify = open(ModifyPasswordActivity.class, null);
        type(modify, R.id.et_old_pwd, "123456");
        type(modify, R.id.et_new_pwd, "abcdef");
        type(modify, R.id.et_confirm_pwd, "abcdef");
        tapTitleRight(modify);

        Intent again = awaitScreen(AccountLoginActivity.class);
        // The app sends the user to sign-in with the phone as an extra, and the sign-in screen
        // fills it into the account field.
        assertEquals(PHONE, again.getStringExtra(AccountLoginActivity.GET_PHONE_NUMBER));
        Activity login = open(AccountLoginActivity.class, again);
        assertEquals(PHONE, ((TextView) login.findViewById(R.id.layout_account_login_account_edit)).getText().toString());
        assertFalse(AppConfig.getInstance().isUserLogin());
        assertEquals("", AccountDao.getLastAccount().getPassword());
        // The password change was refused, so the server still has the original password and the
        // local copy is blank.
        assertEquals("123456", server.state().userByPhone(PHONE).getString("password"));
    }

    @Test
    public void code601SignsInAgainSilently() throws Exception {
        // Marks the session expired, so the next request is answered with 601.
        server.expireSession(PHONE);
        Activity edit = open(EditUserInfoActivity.class, null);
        tap(edit, R.id.rl_user_info_post);

        TestSupport.idleUntil(() -> server.hasActiveSession(PHONE), WAIT);
        // Two sessions: the one from setUp plus the one created by the silent sign-in.
        assertEquals(2, server.state().sessionsOf(PHONE).size());
        tap(edit, R.id.rl_user_info_post);
        assertTrue(awaitDialogWith(R.id.lv_dialog_list_select).isShowing());
        // The app never started another screen, so the user stayed on the edit screen throughout.
        assertNull(org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity());
    }
}
