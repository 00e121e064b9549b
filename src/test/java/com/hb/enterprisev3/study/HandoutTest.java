/*
 * Plays a video courseware with handouts and checks each kind in the handout pane beside it. A
 * two-page PDF comes first, then a web page that also seeks the video to its time point, then a
 * media handout that only shows an error. handout() reads whichever fragment currently fills
 * R.id.fl_handout_player. Each switch is waited on because the pane is filled asynchronously.
 */
package com.hb.enterprisev3.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.ui.course.CourseDetailActivity;
import com.hb.studycontrol.ui.ErrorView.ErrorViewFragment;
import com.hb.studycontrol.ui.pdfreader.PdfViewerFragment;
import com.hb.studycontrol.ui.videoplayer.VideoPlayerFragment;
import com.hb.studycontrol.ui.webview.WebViewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;

/** D1 type 4: a video with handouts: the PDF handout beside it, a web handout at its time point, a media handout not playable. */
@RunWith(RobolectricTestRunner.class)
public class HandoutTest {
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

    /**
     * Returns null until a fragment is attached, which the instanceof checks in the waits treat as
     * not yet ready.
     */
    private static Fragment handout(Activity detail) {
        return StudyTestSupport.factory(detail).getChildFragmentManager().findFragmentById(R.id.fl_handout_player);
    }

    @Test
    public void handoutsShownBesideTheVideo() throws Exception {
        Activity detail = screens.open(CourseDetailActivity.class, StudyTestSupport.courseDetail("1005", "10050102"));
        VideoPlayerFragment video = StudyTestSupport.player(detail, VideoPlayerFragment.class);
        StudyTestSupport.awaitPlaying(video);
        View control = video.getControlView();
        View container = StudyTestSupport.factory(detail).getView().findViewById(R.id.fl_handout_player);
        // The handout pane starts hidden.
        assertEquals(View.GONE, container.getVisibility());

        control.findViewById(R.id.ctv_player_course_handout_file).performClick();  // 显示讲义: the first one, a PDF
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("隐藏讲义", StudyTestSupport.text(control, R.id.ctv_player_course_handout_file));
        // The PDF handout counts as loaded once its length reads 2.
        TestSupport.idleUntil(() -> handout(detail) instanceof PdfViewerFragment
                && ((PdfViewerFragment) handout(detail)).getLength() == 2, StudyTestSupport.WAIT);

        control.findViewById(R.id.ctv_player_course_handout_dir).performClick();   // the list: 要点二, a web page at 00:30
        // popupRow(1) is the second row of the handout list popup.
        View second = StudyTestSupport.popupRow(1);
        assertEquals("要点二：信息披露专章", StudyTestSupport.text(second, R.id.tv_handout_disc));
        second.performClick();
        TestSupport.idleUntil(() -> handout(detail) instanceof WebViewFragment && handout(detail).getView() != null,
                StudyTestSupport.WAIT);
        WebView web = (WebView) handout(detail).getView().findViewById(R.id.webview_core);
        // The web handout loads handout-1.html for this courseware from the stub server.
        assertEquals("http://" + server.domain() + "/files/courseware/10050102/handout-1.html", shadowOf(web).getLastLoadedUrl());
        // settle lets the seek requested by the web handout reach the player before the position
        // is read.
        StudyTestSupport.settle();
        // The seek lands on 30, the 00:30 time point of that list entry.
        assertEquals(30, video.getCurPosition());

        control.findViewById(R.id.ctv_player_course_handout_dir).performClick();   // 要点三, a recording
        // Row 2 is the recording, which the app cannot play.
        StudyTestSupport.popupRow(2).performClick();
        TestSupport.idleUntil(() -> handout(detail) instanceof ErrorViewFragment && handout(detail).getView() != null,
                StudyTestSupport.WAIT);
        // The error view's label carries the media-handout message.
        assertEquals("该类型的媒体讲义，APP无法播放，请访问PC端查阅",
                StudyTestSupport.text(handout(detail).getView(), R.id.tv_error_lable));
    }
}
