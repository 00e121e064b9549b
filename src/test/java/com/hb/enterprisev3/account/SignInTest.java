/*
 * Checks signing in from the sign-in screen and signing in again at start with a stored account,
 * against a fresh stub server for each test. Success is checked in three places: an active server
 * session, AppConfig's current user and login flag, and AccountDao's last account. Failed attempts
 * are checked by what is missing: no session, no new screen, and no stored sessions. The company
 * row offers a choice when a phone has several companies and signs in directly when it has one.
 */
package com.hb.enterprisev3.account;

import static com.hb.enterprisev3.account.AccountScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.net.model.user.UserModel;
import com.hb.enterprisev3.ui.account.AccountLoginActivity;
import com.hb.enterprisev3.ui.home.MainActivity;
import com.hb.enterprisev3.ui.home.WelcomeActivity;
import com.hb.neeqsz.sqlite.dao.AccountDao;
import com.hb.neeqsz.sqlite.model.DBAccount;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.ReplacementServer;

/** A1 sign-in from the sign-in screen, and S1 the stored account signing in again at start. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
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
    public void goodPasswordOpensMainScreenAndStoresTheAccount() throws Exception {
        // signIn is the shared helper, and the checks that follow show what it leaves behind.
        signIn("13800000001", "123456");
        assertTrue(server.hasActiveSession("13800000001"));
        assertEquals("张伟", AppConfig.getInstance().getCurrentUser().getName());
        assertTrue(AppConfig.getInstance().isUserLogin());
        assertEquals("13800000001", AccountDao.getLastAccount().getAccount());
        awaitToast(string(R.string.account_login_ok));
    }

    @Test
    public void theStoredAccountIsFoundByItsUserAndCompany() throws Exception {
        signIn("13800000001", "123456");
        UserModel user = AppConfig.getInstance().getCurrentUser();
        // The stored account is looked up by user id and company id from the current user, and
        // exactly one row matches.
        List<DBAccount> found = AccountDao.findDBAccountsByUserId(user.getUserId(), user.getCompanyInfo().getCompanyId());
        assertEquals(1, found.size());
        assertEquals("13800000001", found.get(0).getAccount());
    }

    @Test
    public void wrongPasswordShowsTheCodesOwnMessageAndStaysOnSignIn() throws Exception {
        Activity login = open(AccountLoginActivity.class, null);
        type(login, R.id.layout_account_login_account_edit, "13800000001");
        type(login, R.id.layout_account_login_pwd_edit, "654321");
        tap(login, R.id.btn_account_login_btn);
        awaitToast(string(R.string.account_login_failed));
        assertFalse(login.isFinishing());
        assertFalse(server.hasActiveSession("13800000001"));
        // No screen was started, so a wrong password keeps the user on the sign-in screen.
        assertNull(Shadows.shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void emptyPhoneOrPasswordIsRefusedBeforeAnyRequest() throws Exception {
        Activity login = open(AccountLoginActivity.class, null);
        type(login, R.id.layout_account_login_pwd_edit, "123456");
        tap(login, R.id.btn_account_login_btn);
        // An empty phone or an empty password is refused on the device with its own toast.
        awaitToast(string(R.string.account_login_mobilenull));

        type(login, R.id.layout_account_login_account_edit, "13800000001");
        type(login, R.id.layout_account_login_pwd_edit, "");
        tap(login, R.id.btn_account_login_btn);
        awaitToast(string(R.string.account_login_pwdnull));
        // Neither refused attempt reached the server, so no session was ever recorded for the
        // phone.
        assertTrue(server.state().sessionsOf("13800000001").isEmpty());
    }

    @Test
    public void severalCompaniesAreOfferedInADialogThenSignInGoesOn() throws Exception {
        Activity login = open(AccountLoginActivity.class, null);
        // This phone belongs to two companies, so tapping the company row opens a chooser instead
        // of signing in.
        type(login, R.id.layout_account_login_account_edit, "13800000004");
        type(login, R.id.layout_account_login_pwd_edit, "123456");
        tap(login, R.id.layout_account_login_qyname);
        Dialog dialog = awaitDialogWith(R.id.layout_dialog_companylist);
        ListView list = (ListView) dialog.findViewById(R.id.layout_dialog_companylist);
        assertEquals(2, list.getAdapter().getCount());
        TextView first = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.list_item_string);
        assertEquals("东方启明科技股份有限公司", first.getText().toString());

        // Clicking a row closes the dialog and copies the company name into the company row, and
        // the login button then signs in with it.
        list.getAdapter().getView(0, null, list).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("东方启明科技股份有限公司",
                ((TextView) login.findViewById(R.id.layout_account_login_qyname)).getText().toString());
        tap(login, R.id.btn_account_login_btn);
        awaitScreen(MainActivity.class);
        assertTrue(server.hasActiveSession("13800000004"));
    }

    @Test
    public void theOnlyCompanyFromTheCompanyRowSignsInAtOnce() throws Exception {
        Activity login = open(AccountLoginActivity.class, null);
        type(login, R.id.layout_account_login_account_edit, "13800000001");
        type(login, R.id.layout_account_login_pwd_edit, "123456");
        // With only one company, tapping the company row signs in at once without a chooser.
        tap(login, R.id.layout_account_login_qyname);
        awaitScreen(MainActivity.class);
        assertTrue(server.hasActiveSession("13800000001"));
    }

    @Test
    public void disabledCompanyGives501AndTheCompanyErrorDialog() throws Exception {
        Activity login = open(AccountLoginActivity.class, null);
        type(login, R.id.layout_account_login_account_edit, "13800000003");
        type(login, R.id.layout_account_login_pwd_edit, "123456");
        tap(login, R.id.btn_account_login_btn);
        // A disabled company gets the company-error dialog and no session.
        Dialog dialog = awaitDialogWith(R.id.dialog_company_error_content);
        assertTrue(dialog.isShowing());
        assertFalse(server.hasActiveSession("13800000003"));
    }

    @Test
    public void storedAccountSignsInAgainAtStart() throws Exception {
        signIn("13800000001", "123456");
        // Clearing the login flag while the stored account stays makes the next start behave like
        // a cold start.
        AppConfig.getInstance().setUserLogin(false);

        open(WelcomeActivity.class, null);
        awaitScreen(MainActivity.class);
        // Two sessions: one from signIn and one from WelcomeActivity signing in again with the
        // stored account.
        assertEquals(2, server.state().sessionsOf("13800000001").size());
        assertTrue(AppConfig.getInstance().isUserLogin());
    }
}
