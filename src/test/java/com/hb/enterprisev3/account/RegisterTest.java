/*
 * Runs registration and the first-sign-in profile screen against a fresh stub server for each
 * test. Registration sends the sign-up request from the title-bar button after an SMS code has
 * been sent. A successful sign-up signs in at once and opens PerfectUserInfoActivity with the
 * phone as an extra. A seeded account that has not filled in its details goes through the same
 * profile screen after a normal sign-in, and saving it opens MainActivity.
 */
package com.hb.enterprisev3.account;

import static com.hb.enterprisev3.account.AccountScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.ui.account.AgreementContentActivity;
import com.hb.enterprisev3.ui.account.PerfectUserInfoActivity;
import com.hb.enterprisev3.ui.account.RegisterActivity;
import com.hb.enterprisev3.ui.home.MainActivity;
import com.hb.neeqsz.sqlite.dao.AccountDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.ReplacementServer;

/** A2 register (code, agreement, register, first sign-in) and A5 perfect info on first sign-in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private static final String PHONE = "13900000001";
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
    public void registerWithTheSmsCodeSignsInAndOpensPerfectInfo() throws Exception {
        Activity register = open(RegisterActivity.class, null);
        tap(register, R.id.textview_reg_state);
        Intent agreement = awaitScreen(AgreementContentActivity.class);
        // The agreement screen is opened from the Intent the app started, and its WebView is
        // checked for the bundled asset page.
        WebView page = (WebView) open(AgreementContentActivity.class, agreement).findViewById(R.id.view_webview);
        assertEquals("file:///android_asset/service_agreement.html", Shadows.shadowOf(page).getLastLoadedUrl());

        type(register, R.id.phone_input, PHONE);
        type(register, R.id.password_input, "abc123");
        tap(register, R.id.countdown_button);
        // The toast confirms that the server issued a code, so smsCode can read it on the next
        // line.
        awaitToast(string(R.string.verification_transported));
        type(register, R.id.code_input, server.smsCode(PHONE, 4));
        tapTitleRight(register);

        Intent perfect = awaitScreen(PerfectUserInfoActivity.class);
        assertEquals(PHONE, perfect.getStringExtra(".PARAM_PHONE_NUMBER"));
        // The password typed at registration is stored on the server, and a session already exists
        // for the new phone.
        assertEquals("abc123", server.state().userByPhone(PHONE).getString("password"));
        assertTrue(server.hasActiveSession(PHONE));
    }

    @Test
    public void anExistingPhoneGets605AndTheAccountExistsDialog() throws Exception {
        Activity register = open(RegisterActivity.class, null);
        type(register, R.id.phone_input, "13800000001");
        tap(register, R.id.countdown_button);
        // Requesting a code for an already registered phone shows the common dialog with the
        // account-exists text instead of sending an SMS.
        Dialog dialog = awaitDialogWith(R.id.tv_dialog_common_msg);
        assertEquals(string(R.string.account_exists_tips),
                ((TextView) dialog.findViewById(R.id.tv_dialog_common_msg)).getText().toString());
        // No code was issued for this phone for the kind that registration reads.
        assertNull(server.smsCode("13800000001", 4));
    }

    @Test
    public void perfectInfoOnFirstSignInSavesTheProfileAndOpensMainScreen() throws Exception {
        Activity login = open(com.hb.enterprisev3.ui.account.AccountLoginActivity.class, null);
        // This seeded account has no completed profile, so signing in leads to
        // PerfectUserInfoActivity instead of the main screen.
        type(login, R.id.layout_account_login_account_edit, "13800000002");
        type(login, R.id.layout_account_login_pwd_edit, "123456");
        tap(login, R.id.btn_account_login_btn);
        Activity perfect = open(PerfectUserInfoActivity.class, awaitScreen(PerfectUserInfoActivity.class));

        type(perfect, R.id.et_name, "赵敏");
        type(perfect, R.id.et_email, "zhaomin@example.com");
        tap(perfect, R.id.layout_post);
        // The post and listing-state pickers reuse the same list view id, so the second dialog is
        // looked up again rather than reusing list.
        Dialog posts = awaitDialogWith(R.id.lvselect);
        android.widget.ListView list = (android.widget.ListView) posts.findViewById(R.id.lvselect);
        list.getAdapter().getView(0, null, list).performClick();
        tap(perfect, R.id.layout_listing_state);
        list = (android.widget.ListView) awaitDialogWith(R.id.lvselect).findViewById(R.id.lvselect);
        list.getAdapter().getView(1, null, list).performClick(); // 拟挂牌
        type(perfect, R.id.et_company_name, "赵氏贸易有限公司");
        tapTitleRight(perfect);

        awaitScreen(MainActivity.class);
        JSONObject user = server.state().userByPhone("13800000002");
        assertEquals("赵敏", user.getString("name"));
        // Only the presence of a post name is checked, not which post position 0 gives.
        assertNotNull(user.getString("postName"));
        assertEquals("赵氏贸易有限公司", user.getJSONObject("companyProfile").getString("companyName"));
        assertEquals("赵敏", AppConfig.getInstance().getCurrentUser().getName());
        // After the profile is saved, the current user and the stored last account both belong to
        // the new profile's phone.
        assertEquals("13800000002", AccountDao.getLastAccount().getPhoneNumber());
    }
}
