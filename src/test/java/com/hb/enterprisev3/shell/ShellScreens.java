package com.hb.enterprisev3.shell;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.ui.FragmentContainerActivity;
import com.hb.enterprisev3.ui.account.AccountLoginActivity;
import com.hb.enterprisev3.ui.home.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Drives the shell screens as a user would, through the app's own screens. */
final class ShellScreens {
    static final long WAIT = 10000;
    static final String PHONE = "13800000001";
    static final String PASSWORD = "123456";

    private ShellScreens() {}

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs in through the sign-in screen; returns the main screen's intent the app started. */
    static Intent signIn() throws Exception {
        Activity login = TestSupport.open(new Intent(app(), AccountLoginActivity.class));
        ((TextView) login.findViewById(R.id.layout_account_login_account_edit)).setText(PHONE);
        ((TextView) login.findViewById(R.id.layout_account_login_pwd_edit)).setText(PASSWORD);
        login.findViewById(R.id.btn_account_login_btn).performClick();
        return awaitScreen(MainActivity.class);
    }

    /** Opens the side menu of the main screen and taps item {@code index} (0 home ... 4 exit). */
    static void tapMenuItem(MainActivity main, int index) throws InterruptedException {
        android.widget.ListView menu = (android.widget.ListView) main.findViewById(R.id.left_side_listview);
        main.showMenu();
        TestSupport.idleUntil(() -> menu.getChildCount() > menu.getHeaderViewsCount() + index, WAIT);
        org.junit.Assert.assertTrue("the menu opens", main.mMenu.isShown());
        menu.getChildAt(menu.getHeaderViewsCount() + index).performClick();
        TestSupport.idleUntil(() -> true, 0);
    }

    /**
     * Forgets the update dialog a former test left open (the update module keeps it in a static
     * field and shows no second one while it is showing).
     */
    static void forgetUpdateDialog() throws Exception {
        java.lang.reflect.Field f = Class.forName("com.hb.update.UpdateChecker").getDeclaredField("dialog");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Waits for the next screen started and checks which one it is. */
    static Intent awaitScreen(Class<? extends Activity> screen) throws InterruptedException {
        Intent next = TestSupport.nextStarted(WAIT);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Waits for the next screen: a fragment hosted by FragmentContainerActivity; returns its intent. */
    static Intent awaitHosted(Class<? extends Fragment> fragment) throws InterruptedException {
        Intent next = awaitScreen(FragmentContainerActivity.class);
        assertEquals(fragment.getName(), next.getStringExtra(".PARAM_FRAGMENTCONTAINER_CLASS"));
        return next;
    }

    /** Opens a fragment screen as the app does, in FragmentContainerActivity. */
    static FragmentActivity host(Class<? extends Fragment> fragment) throws Exception {
        Intent intent = new Intent(app(), FragmentContainerActivity.class);
        intent.putExtra(".PARAM_FRAGMENTCONTAINER_CLASS", fragment.getName());
        return (FragmentActivity) TestSupport.open(intent);
    }

    /** Waits until the latest toast shows {@code text}. */
    static void awaitToast(String text) throws InterruptedException {
        try {
            TestSupport.idleUntil(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())), WAIT);
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + text + "\" not shown; latest: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Waits for a showing dialog that holds a view with this id. */
    static Dialog awaitDialogWith(int viewId) throws InterruptedException {
        Dialog[] found = new Dialog[1];
        TestSupport.idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(viewId) != null) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        }, WAIT);
        return found[0];
    }

    /** The text of every visible TextView under {@code v}, one per line. */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }

    static boolean visible(View v) {
        return v != null && v.isShown();
    }
}
