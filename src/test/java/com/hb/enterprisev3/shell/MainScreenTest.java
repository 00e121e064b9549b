/*
 * Signs in against a stub server for each test and checks the side-menu main screen. Each menu
 * pick must leave exactly one of five fragment containers shown and mark that position as
 * selected. The back key steps from an item to home, then opens the menu, then closes the screen.
 * setUp forgets any update dialog before signing in, and it opens the screen from the intent that
 * ShellScreens.signIn returns.
 */
package com.hb.enterprisev3.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.account.PersonalCenterFragment;
import com.hb.enterprisev3.ui.boutique.BoutiqueFragment;
import com.hb.enterprisev3.ui.home.MainActivity;
import com.hb.enterprisev3.ui.home.SettingActivity;
import com.hb.enterprisev3.ui.jobcourse.HomeFragment;
import com.hb.enterprisev3.ui.message.MessageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;

/** S2: the main screen after sign-in: side menu items, back-key rules, app context. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Container ids in menu order: index i is the menu position whose pick should leave only this
     * container shown.
     */
    private static final int[] FRAGMENTS = {R.id.fg_home, R.id.fg_about, R.id.fg_intro, R.id.fg_setting, R.id.fg_exit};

    private ReplacementServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        ShellScreens.forgetUpdateDialog();
        main = (MainActivity) TestSupport.open(ShellScreens.signIn());
        TestSupport.idleUntil(() -> true, 0);
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    private void tapMenuItem(int index) throws InterruptedException {
        ShellScreens.tapMenuItem(main, index);
    }

    private BaseFragment fragment(int id) {
        return (BaseFragment) main.getSupportFragmentManager().findFragmentById(id);
    }

    /**
     * Passes only when every container other than index is hidden, that one is shown, and the menu
     * reports the same position as selected.
     */
    private void assertShown(int index) {
        for (int i = 0; i < FRAGMENTS.length; i++) {
            assertEquals("fragment " + i + " hidden", i != index, fragment(FRAGMENTS[i]).isHidden());
        }
        assertEquals(index, main.mMenu.getSelectPosition());
    }

    @Test
    public void eachMenuItemShowsItsFragmentAndTheAppContextIsFetched() throws Exception {
        FragmentManager fm = main.getSupportFragmentManager();
        assertTrue(fm.findFragmentById(R.id.fg_home) instanceof HomeFragment);
        assertTrue(fm.findFragmentById(R.id.fg_about) instanceof BoutiqueFragment);
        assertTrue(fm.findFragmentById(R.id.fg_intro) instanceof MessageFragment);
        assertTrue(fm.findFragmentById(R.id.fg_setting) instanceof SettingActivity);
        assertTrue(fm.findFragmentById(R.id.fg_exit) instanceof PersonalCenterFragment);
        assertShown(0);

        // Picks run from the last item back to home, so home is tapped last, after another item
        // has been shown.
        for (int i = 4; i >= 0; i--) {
            tapMenuItem(i);
            assertShown(i);
            assertFalse("the menu closes on a pick", main.mMenu.isShown());
        }

        // UserInfo/GetServeContext answered: the app context is stored
        TestSupport.idleUntil(() -> !"".equals(com.hb.enterprisev3.config.AppConfig.getInstance()
                .getApplicationContext().getProjectId()), ShellScreens.WAIT);
    }

    /**
     * Back is taken in three steps: from an item it returns home with the menu closed, on home it
     * opens the menu, and with the menu open it finishes the screen.
     */
    @Test
    public void backGoesHomeFromAnItemThenOpensTheMenuThenCloses() throws Exception {
        tapMenuItem(3);
        assertShown(3);

        back();
        assertShown(0);
        assertFalse(main.mMenu.isShown());

        back();
        assertTrue("back on home opens the menu", main.mMenu.isShown());
        assertFalse(main.isFinishing());

        back();
        assertTrue("back with the menu open closes the screen", main.isFinishing());
    }

    /**
     * Sends a key down and then a key up, as a real press does, and then lets pending work run
     * before the caller asserts.
     */
    private void back() throws InterruptedException {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        TestSupport.idleUntil(() -> true, 0);
    }
}
