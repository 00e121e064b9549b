/*
 * Opens the course detail screen on two coursewares and checks which fragment lands in the player
 * slot. A web courseware must get the web view fragment, loading a page whose URL is built from
 * the server's domain and the courseware id. A courseware of an unsupported type must get the
 * error view with its message. Each test signs in against a fresh replacement server and closes
 * its screens afterwards.
 */
package com.hb.enterprisev3.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.ui.course.CourseDetailActivity;
import com.hb.studycontrol.ui.ErrorView.ErrorViewFragment;
import com.hb.studycontrol.ui.webview.WebViewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;

/** D3: a web courseware shown in the web view; a courseware of a type the app cannot play shows the error view. */
@RunWith(RobolectricTestRunner.class)
public class WebAndErrorTest {
    private ReplacementServer server;
    private final StudyTestSupport screens = new StudyTestSupport();

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        StudyTestSupport.signIn("13800000001");
    }

    @After
    public void tearDown() {
        screens.closeAll();
        TestSupport.stop(server);
    }

    @Test
    public void webCoursewareIsShown() throws Exception {
        Activity detail = screens.open(CourseDetailActivity.class, StudyTestSupport.courseDetail("1006", "10060102"));
        // player() waits until the player slot holds a WebViewFragment with its view.
        WebViewFragment web = StudyTestSupport.player(detail, WebViewFragment.class);
        WebView view = (WebView) web.getView().findViewById(R.id.webview_core);
        // The shadow web view only records the last URL it was asked to load, so this checks the
        // address, not a rendered page.
        assertEquals("http://" + server.domain() + "/files/courseware/10060102/index.html",
                shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void unsupportedTypeShowsTheErrorView() throws Exception {
        Activity detail = screens.open(CourseDetailActivity.class, StudyTestSupport.courseDetail("1007", "10070102"));
        // The error view takes the player's slot, so the same wait finds it.
        ErrorViewFragment error = StudyTestSupport.player(detail, ErrorViewFragment.class);
        assertEquals("暂不支持此格式播放", StudyTestSupport.text(error.getView(), R.id.tv_error_lable));
    }
}
