/*
 * Tests the launch path and the resource ids written as numbers. The flow test opens the
 * launcher's guide screen, checks its 4 pages, and jumps to the last one. It then follows the
 * welcome screen to sign-in and checks that a second launch skips the guide. Each test gets a
 * fresh replacement server and app state from TestSupport, and everything it opened is closed
 * afterwards.
 */
package com.hb.enterprisev3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import com.hb.common.android.view.ViewPager_Help;
import com.hb.enterprisev3.ui.account.AccountLoginActivity;
import com.hb.enterprisev3.ui.funguide.HelpActivity;
import com.hb.enterprisev3.ui.home.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ReplacementServer;

/** S1: the start from the launcher; the numeric resource ids the code writes. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        // startServer also clears singletons and EventBus subscribers, so state from an earlier
        // test cannot leak into this one.
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // This closes the opened screens and waits for network replies before stopping the server,
        // so late callbacks do not reach the next test.
        TestSupport.stop(server);
    }

    @Test
    public void firstStartShowsGuideThenSignInAndSecondStartSkipsGuide() throws Exception {
        Intent launch = TestSupport.launchIntent();
        assertEquals(HelpActivity.class.getName(), launch.getComponent().getClassName());
        Activity guide = TestSupport.open(launch);
        ViewPager_Help pager = (ViewPager_Help) guide.findViewById(R.id.vp);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(4, pager.getCount());
        // This is still true before the last page is reached.
        assertTrue(HelpActivity.isFirstLauncher());

        pager.setCurrentItem(3); // the last guide page opens the welcome screen
        // Reaching page index 3 finishes the guide and clears the first-launch flag, and the next
        // two asserts check both.
        assertTrue(guide.isFinishing());
        assertTrue(!HelpActivity.isFirstLauncher());
        Intent welcome = TestSupport.nextStarted(5000);
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());

        TestSupport.open(welcome);
        // Up to 10 s is allowed here, double the 5 s used for the guide's handoff.
        Intent login = TestSupport.nextStarted(10000);
        assertEquals(AccountLoginActivity.class.getName(), login.getComponent().getClassName());
        Activity signIn = TestSupport.open(login);
        assertNotNull(signIn.findViewById(R.id.layout_account_login_account_edit));
        assertNotNull(signIn.findViewById(R.id.layout_account_login_pwd_edit));

        // The flag is now false, so the launcher screen finishes at once and starts
        // WelcomeActivity directly.
        Activity second = TestSupport.open(TestSupport.launchIntent());
        assertTrue(second.isFinishing());
        assertEquals(WelcomeActivity.class.getName(), TestSupport.nextStarted(5000).getComponent().getClassName());
    }

    @Test
    public void numericIdsInCodeResolveToTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Each literal must resolve to the named entry, or code using that number would load the
        // wrong resource.
        assertEquals("fg_home", res.getResourceEntryName(2130903123));
        assertEquals("personal_center_activity", res.getResourceEntryName(2130903209));
        assertEquals("new_version_text", res.getResourceEntryName(2131231208));
        assertEquals("titleBar", res.getResourceEntryName(2131361864));
        assertEquals("user_photo", res.getResourceEntryName(2130838176));
        assertEquals("select_photo_dialog_animstyle", res.getResourceEntryName(2131296260));
        // The update module's id comes from its own generated R class, not from a literal.
        assertEquals("update_dialog", res.getResourceEntryName(com.hb.update.R$layout.update_dialog));
    }
}
