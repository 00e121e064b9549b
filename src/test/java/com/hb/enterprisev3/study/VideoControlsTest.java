/*
 * Drives the video player's controls on the course detail screen and checks where playback ends
 * up. Reaching the end, whether by dragging the seek bar or by watching with the controls hidden,
 * must record the courseware as finished and move the same player on to the next one. A quality
 * change keeps the position, full screen is entered and left through the back key, the next button
 * hands a document to a document viewer, and taps and swipes on the touch layer toggle the
 * controls or seek. The gesture and reflection helpers at the end feed input the way a finger and
 * a finished seek-bar drag would.
 */
package com.hb.enterprisev3.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.ui.course.CourseDetailActivity;
import com.hb.studycontrol.ui.pdfreader.PdfViewerFragment;
import com.hb.studycontrol.ui.videoplayer.VideoPlayerDefaultControlView;
import com.hb.studycontrol.ui.videoplayer.VideoPlayerFragment;
import com.hb.studycontrol.ui.videoplayer.VideoPlayerSmallControlView;
import com.hb.vplayer.VideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;

/** D1 rules: seeking to the end finishes a courseware and plays the next; quality; full screen; next to another type. */
@RunWith(RobolectricTestRunner.class)
public class VideoControlsTest {
    private ReplacementServer server;
    /**
     * Holds the opened activities until tearDown destroys them.
     */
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
    public void seekToTheEndFinishesTheCoursewareAndPlaysTheNext() throws Exception {
        Activity detail = screens.open(CourseDetailActivity.class, StudyTestSupport.courseDetail("1004", "10040101"));
        VideoPlayerFragment video = StudyTestSupport.player(detail, VideoPlayerFragment.class);
        StudyTestSupport.awaitPlaying(video);
        SeekBar bar = (SeekBar) video.getControlView().findViewById(R.id.skb_player_progress);
        // The bar's max becomes 480 once the video length (480 s) reaches it, so progress values
        // are in seconds.
        StudyTestSupport.running(() -> bar.getMax() == 480);
        // 477 is 3 s before the end at 480.
        bar.setProgress(477);                                     // drag the seek bar near the end
        ((SeekBar.OnSeekBarChangeListener) shadowListener(bar)).onStopTrackingTouch(bar);
        // Five seconds on the clock take playback from 477 past 480, then settle lets the server's
        // answers arrive.
        StudyTestSupport.play(5);                                  // the end: recorded finished, the next plays
        TestSupport.idleUntil(() -> StudyTestSupport.schedule(server, "10040101") == 100.0, StudyTestSupport.WAIT);
        TestSupport.idleUntil(() -> "100%".equals(StudyTestSupport.chapterProgress(detail, "1.1 有效倾听")), StudyTestSupport.WAIT);
        // The same fragment instance now holds the next courseware.
        assertEquals("10040102", video.getParamCourseWareId());
        assertTrue(StudyTestSupport.chapterSelected(detail, "1.2 清晰表达"));
        StudyTestSupport.awaitPlaying(video);
        // A position under 10 s shows the next courseware started near its beginning instead of at
        // the old position.
        assertTrue(video.getCurPosition() < 10);
    }

    @Test
    public void theEndPlaysTheNextAlsoWithTheControlsHidden() throws Exception {
        Activity detail = screens.open(CourseDetailActivity.class, StudyTestSupport.courseDetail("1004", "10040101"));
        VideoPlayerFragment video = StudyTestSupport.player(detail, VideoPlayerFragment.class);
        StudyTestSupport.awaitPlaying(video);
        StudyTestSupport.play(3);                                   // the bar shows the first seconds
        // Equal start and end points make a tap, which hides the controls.
        gesture(video.getTouchView().findViewById(R.id.view_touch), 100, 100);   // a tap hides the controls
        assertEquals(View.INVISIBLE, video.getControlView().getVisibility());
        // Seeks straight to 10 s before the end; the 15 s played next reach the end without any
        // control shown.
        video.seek(470);
        StudyTestSupport.play(15);                                  // watched to the end, controls still hidden
        TestSupport.idleUntil(() -> "10040102".equals(video.getParamCourseWareId()), StudyTestSupport.WAIT);
    }

    @Test
    public void qualityKeepsThePositionAndFullScreenComesBack() throws Exception {
        Activity detail = screens.open(CourseDetailActivity.class, StudyTestSupport.courseDetail("1004", "10040101"));
        VideoPlayerFragment video = StudyTestSupport.player(detail, VideoPlayerFragment.class);
        StudyTestSupport.awaitPlaying(video);
        StudyTestSupport.play(5);
        View small = video.getControlView();
        assertTrue(small instanceof VideoPlayerSmallControlView);

        small.findViewById(R.id.tv_player_video_level).performClick();            // 清晰度: 高清
        // popupRow unwraps a HeaderViewListAdapter if present, so index 1 is the second quality
        // row itself.
        View hd = StudyTestSupport.popupRow(1);
        assertEquals("高清", StudyTestSupport.text(hd, R.id.chkContent));
        // Taken before switching, so the check after the switch shows the new stream did not
        // restart from 0.
        int position = video.getCurPosition();
        hd.performClick();
        StudyTestSupport.awaitPlaying(video);
        // The high-quality stream is told apart by its URL ending.
        assertTrue(((VideoPlayer) video.getViewCore()).getVideoUrl().endsWith("/10040101/video-1.mp4"));
        assertTrue(video.getCurPosition() >= position);

        small.findViewById(R.id.btn_player_zoomin).performClick();                // full screen
        // Full screen asks for landscape and swaps in the full control view.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.getRequestedOrientation());
        assertTrue(video.getControlView() instanceof VideoPlayerDefaultControlView);
        // Back returns true while it can leave full screen; the second back returns false, leaving
        // the key to the activity.
        assertTrue(StudyTestSupport.factory(detail).onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));       // back: the small window again
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, detail.getRequestedOrientation());
        // The very same small control view comes back, not a new one.
        assertTrue(video.getControlView() == small);
        assertFalse(StudyTestSupport.factory(detail).onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    @Test
    public void nextCoursewareOfAnotherTypeGetsItsPlayer() throws Exception {
        Activity detail = screens.open(CourseDetailActivity.class, StudyTestSupport.courseDetail("1003", "10030101"));
        VideoPlayerFragment video = StudyTestSupport.player(detail, VideoPlayerFragment.class);
        StudyTestSupport.awaitPlaying(video);
        // The next courseware of course 1003 is a document, so a different viewer must replace the
        // video player.
        video.getControlView().findViewById(R.id.btn_player_next).performClick();  // 1.2 半年度报告 is a document
        PdfViewerFragment pdf = StudyTestSupport.player(detail, PdfViewerFragment.class);
        assertEquals("10030102", pdf.getParamCourseWareId());
        // Waits for the document to load; its length should then read 3.
        TestSupport.idleUntil(() -> pdf.getLength() == 3, StudyTestSupport.WAIT);
        assertTrue(StudyTestSupport.chapterSelected(detail, "1.2 半年度报告"));
    }

    @Test
    public void touchLayerTapTogglesTheControlsAndSwipeSeeks() throws Exception {
        Activity detail = screens.open(CourseDetailActivity.class, StudyTestSupport.courseDetail("1004", "10040101"));
        VideoPlayerFragment video = StudyTestSupport.player(detail, VideoPlayerFragment.class);
        StudyTestSupport.awaitPlaying(video);
        View touch = video.getTouchView().findViewById(R.id.view_touch);
        // Two taps in a row hide the controls and then show them again.
        gesture(touch, 100, 100);                                  // a tap: the controls go and come back
        assertEquals(View.INVISIBLE, video.getControlView().getVisibility());
        gesture(touch, 100, 100);
        assertEquals(View.VISIBLE, video.getControlView().getVisibility());

        int position = video.getCurPosition();
        int width = detail.getResources().getDisplayMetrics().widthPixels;
        // The finger moves half the screen width, e.g. on a width of 800 from 100 to 500; the
        // check asks for at least 230 s, a little under half of 480, leaving room for rounding.
        gesture(touch, width / 8, width / 8 + width / 2);          // half the width to the right: half the length on
        // settle runs what is due without moving the clock, so the jump in position comes from the
        // swipe, not from playback.
        StudyTestSupport.settle();
        assertTrue(video.getCurPosition() >= position + 230);
    }

    /** A finger put down at x1 and lifted at x2 (a tap when they are equal). */
    private static void gesture(View view, float x1, float x2) {
        // Every event shares this down time, which groups them into one gesture.
        long t = android.os.SystemClock.uptimeMillis();
        // The finger stays at height 50 throughout; only x changes.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x1, 50, 0));
        // A swipe adds two moves, halfway at t+50 and at the end point at t+100, before the lift
        // at t+150.
        if (x1 != x2) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, (x1 + x2) / 2, 50, 0));
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, x2, 50, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 150, android.view.MotionEvent.ACTION_UP, x2, 50, 0));
    }

    /**
     * Reads SeekBar's private listener field, so it depends on that field name in the Android
     * framework that Robolectric runs.
     */
    private static Object shadowListener(SeekBar bar) throws Exception {
        java.lang.reflect.Field f = SeekBar.class.getDeclaredField("mOnSeekBarChangeListener");
        f.setAccessible(true);
        return f.get(bar);
    }
}
