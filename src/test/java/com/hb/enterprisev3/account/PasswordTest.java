/*
 * Runs the find-password and modify-password screens against the stub server, using the static
 * screen helpers from AccountScreens. Each test gets a fresh server from setUp, and tearDown stops
 * it. openFindPassword reaches the SMS screen through the sign-in screen's link and requests a
 * code. The success and wrong-code tests both continue from there, so both start with a code
 * already sent. The older countdown screen is checked without any network step.
 */
package com.hb.enterprisev3.account;

import static com.hb.enterprisev3.account.AccountScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.hb.enterprisev3.EnterpriseApplication;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.ui.account.AccountLoginActivity;
import com.hb.enterprisev3.ui.account.FindPwdNewPwdActivity;
import com.hb.enterprisev3.ui.account.FindPwdSendSMSCodeActivity;
import com.hb.enterprisev3.ui.account.ForgetPwdActivity;
import com.hb.enterprisev3.ui.account.ModifyPasswordActivity;
import com.hb.neeqsz.sqlite.dao.AccountDao;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.ReplacementServer;

/** A3 find password (SMS code, check, new password; the older ForgetPwdActivity) and A7 modify password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private static final String PHONE = "13800000001";
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    /** The sign-in screen's "forgot" link, as the app reaches it. */
    private Activity openFindPassword() throws Exception {
        // The phone is typed on the sign-in screen so the link passes it on. The SMS screen is
        // then opened from the Intent the app actually started.
        Activity login = open(AccountLoginActivity.class, null);
        type(login, R.id.layout_account_login_account_edit, PHONE);
        tap(login, R.id.layout_account_login_forget_text);
        Activity find = open(FindPwdSendSMSCodeActivity.class, awaitScreen(FindPwdSendSMSCodeActivity.class));
        tap(find, R.id.timetextview);
        // Waiting for the toast makes sure the server has issued a code before a test reads it
        // with smsCode.
        awaitToast(string(R.string.send_sms_sucess));
        return find;
    }

    @Test
    public void findPasswordWithTheSmsCodeSetsANewPassword() throws Exception {
        Activity find = openFindPassword();
        // The code is read back from the stub server instead of being fixed in the test, so it
        // matches whatever the server issued.
        type(find, R.id.et_sms_code, server.smsCode(PHONE, 2));
        tap(find, R.id.btn_next);
        Activity newPwd = open(FindPwdNewPwdActivity.class, awaitScreen(FindPwdNewPwdActivity.class));

        type(newPwd, R.id.et_input_new_pwd, "newpass1");
        type(newPwd, R.id.et_input_confirm_pwd, "newpass1");
        tap(newPwd, R.id.bt_submit);
        awaitScreen(AccountLoginActivity.class);
        // The server's stored password is checked only after the sign-in screen appears, because
        // the submit request is asynchronous.
        assertEquals("newpass1", server.state().userByPhone(PHONE).getString("password"));
        awaitToast(string(R.string.me_has_set_pwd_success));
    }

    @Test
    public void aWrongSmsCodeGets606AndTheServersMessage() throws Exception {
        Activity find = openFindPassword();
        // The wrong code always differs from the real one. If the real one is "000000", "111111"
        // is used, and otherwise "000000".
        String wrong = server.smsCode(PHONE, 2).equals("000000") ? "111111" : "000000";
        type(find, R.id.et_sms_code, wrong);
        tap(find, R.id.btn_next);
        awaitToast("验证码错误");
        // The password is still the seeded "123456", so a refused code changes nothing on the
        // server.
        assertEquals("123456", server.state().userByPhone(PHONE).getString("password"));
    }

    @Test
    public void modifyPasswordChangesItAndSignsOutToSignIn() throws Exception {
        signIn(PHONE, "123456");
        Activity modify = open(ModifyPasswordActivity.class, null);
        type(modify, R.id.et_old_pwd, "123456");
        type(modify, R.id.et_new_pwd, "abcdef");
        type(modify, R.id.et_confirm_pwd, "abcdef");
        tapTitleRight(modify);

        awaitScreen(AccountLoginActivity.class);
        assertTrue(modify.isFinishing());
        assertEquals("abcdef", server.state().userByPhone(PHONE).getString("password"));
        // After a password change the stored last account keeps its row but its password is blank,
        // so no stale password is kept on the device.
        assertEquals("", AccountDao.getLastAccount().getPassword());
    }

    @Test
    public void olderForgetPasswordScreenShowsThePhoneAndGoesOnWithTheRunningCountdown() throws Exception {
        // Set before the screen opens, so it starts mid-countdown with 30 seconds left and the
        // send button disabled.
        EnterpriseApplication.VerificationCodeTime = 30;
        Activity forget = open(ForgetPwdActivity.class, new Intent().putExtra(ForgetPwdActivity.DEF_TEL, PHONE));
        assertEquals(PHONE, ((TextView) forget.findViewById(R.id.et_tel)).getText().toString());
        Button send = (Button) forget.findViewById(R.id.btn_send_code);
        assertFalse(send.isEnabled());
        // One second of main-looper time ticks the countdown once, from 30 to 29.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("29" + string(R.string.second_text), send.getText().toString());
    }
}
