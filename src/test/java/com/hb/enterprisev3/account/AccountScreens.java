package com.hb.enterprisev3.account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.ui.account.AccountLoginActivity;
import com.hb.enterprisev3.ui.home.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Drives the account screens as a user would: typing, tapping, waiting for what they show next. */
final class AccountScreens {
    static final long WAIT = 20000;

    private AccountScreens() {}

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens a screen by intent, as the app does. */
    static Activity open(Class<? extends Activity> screen, Intent extras) throws Exception {
        Intent intent = extras == null ? new Intent() : new Intent(extras);
        intent.setClass(app(), screen);
        return TestSupport.open(intent);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Toasts shown before the last tap. */
    private static int toastsBefore;

    static void tap(Activity a, int id) {
        toastsBefore = ShadowToast.shownToastCount();
        a.findViewById(id).performClick();
    }

    /** Taps the right button of the screen's title bar. */
    static void tapTitleRight(Activity a) {
        tap(a, R.id.titlebar_btn_right_text);
    }

    /** Waits until a toast shown since the last tap shows {@code text}. */
    static void awaitToast(String text) throws InterruptedException {
        try {
            TestSupport.idleUntil(() -> ShadowToast.shownToastCount() > toastsBefore
                    && text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())), WAIT);
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + text + "\" not shown; latest: " + ShadowToast.getTextOfLatestToast());
        }
    }

    static String string(int id) {
        return app().getString(id);
    }

    /** Waits for the next screen started and checks which one it is. */
    static Intent awaitScreen(Class<? extends Activity> screen) throws InterruptedException {
        Intent next = TestSupport.nextStarted(WAIT);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Waits for a showing dialog with a view of this id (other dialogs, e.g. the update check's, may show too). */
    static Dialog awaitDialogWith(int viewId) throws InterruptedException {
        Dialog[] found = new Dialog[1];
        TestSupport.idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(viewId) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        }, WAIT);
        return found[0];
    }

    /** Signs in through the sign-in screen and waits for the main screen to be started. */
    static void signIn(String phone, String password) throws Exception {
        Activity login = open(AccountLoginActivity.class, null);
        type(login, R.id.layout_account_login_account_edit, phone);
        type(login, R.id.layout_account_login_pwd_edit, password);
        tap(login, R.id.btn_account_login_btn);
        awaitScreen(MainActivity.class);
    }

    static boolean visible(View v) {
        return v != null && v.getVisibility() == View.VISIBLE;
    }
}
