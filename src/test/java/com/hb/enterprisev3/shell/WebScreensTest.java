/*
 * Opens WebViewActivity with a stub-server page address in its weburl extra, checks that the web
 * view loads that address, then checks that the back key closes the screen.
 */
package com.hb.enterprisev3.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.ui.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;

/** S4: the web view screen opened with a page address. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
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
    public void webViewScreenLoadsItsAddressAndBackCloses() throws Exception {
        // The address points at the stub server's domain, so the page is served by it.
        String url = "http://" + server.domain() + "/TrainPlan/OfficalClassPage?campaignId=6101";
        Intent intent = new Intent(ShellScreens.app(), WebViewActivity.class);
        // Spaces are added around the address so that the check below shows the loaded address is
        // the trimmed one.
        intent.putExtra("weburl", " " + url + " ");
        Activity web = TestSupport.open(intent);
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        // Both DOWN and UP of back are sent, as a key press would send them, before the screen is
        // expected to finish.
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }
}
