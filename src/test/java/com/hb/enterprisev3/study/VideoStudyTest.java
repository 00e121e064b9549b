/*
 * Plays a 480 s video courseware from the course detail screen and follows its study progress to
 * the server and back to the screen. Playing 24 s should send progress; pausing records the
 * position reached, from which the server's schedule and the chapter list's progress text are
 * checked. Closing the screen records the position again, and reopening the course with no
 * courseware id must resume at that position and show a tip naming it.
 */
package com.hb.enterprisev3.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.ui.course.CourseDetailActivity;
import com.hb.enterprisev3.util.DateFormatter;
import com.hb.studycontrol.ui.videoplayer.VideoPlayerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;

/** D1: a video courseware played from the course detail, its study time recorded and shown back. */
@RunWith(RobolectricTestRunner.class)
public class VideoStudyTest {
    private static final String COURSEWARE = "10040101";
    private static final String NAME = "1.1 有效倾听";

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
    public void videoProgressIsRecordedAndShownBack() throws Exception {
        Activity detail = screens.open(CourseDetailActivity.class, StudyTestSupport.courseDetail("1004", COURSEWARE));
        VideoPlayerFragment video = StudyTestSupport.player(detail, VideoPlayerFragment.class);
        StudyTestSupport.awaitPlaying(video);
        assertEquals(480, video.getLength());
        // getGlobalVisibleRect returns true only when part of the bottom control bar is on screen.
        assertTrue(video.getControlView().findViewById(R.id.layout_player_bottom).getGlobalVisibleRect(new Rect()));  // the small window shows its controls

        // At one report every 20 s, 24 s of clock gives at least one report.
        StudyTestSupport.play(24);                       // the study time goes to the server every 20 s
        TestSupport.idleUntil(() -> StudyTestSupport.schedule(server, COURSEWARE) > 0, StudyTestSupport.WAIT);

        video.getControlView().findViewById(R.id.btn_player_play).performClick();   // pause: the position reached is recorded
        StudyTestSupport.settle();
        int position = video.getCurPosition();
        assertTrue(!video.isPlaying() && position >= 20);
        // One second of slack between the player's position and the recorded one.
        TestSupport.idleUntil(() -> StudyTestSupport.lastScale(server, COURSEWARE) >= position - 1, StudyTestSupport.WAIT);
        int recorded = StudyTestSupport.lastScale(server, COURSEWARE);
        // The schedule is the recorded position as a percentage of 480 with one decimal, e.g. 24 s
        // gives round(24000 / 480) / 10 = 5.0.
        double expected = Math.round(recorded * 1000.0 / 480) / 10.0;
        assertEquals(expected, StudyTestSupport.schedule(server, COURSEWARE), 0.0);
        // Built with the same formatter the screen uses, so the text compared matches its
        // rounding.
        String shown = DateFormatter.getProgressText((float) expected) + "%";
        TestSupport.idleUntil(() -> shown.equals(StudyTestSupport.chapterProgress(detail, NAME)), StudyTestSupport.WAIT);

        screens.closeAll();                              // closing records the position once more
        // Lets the final report from closing reach the server before it is read.
        TestSupport.settleNetwork();
        int last = StudyTestSupport.lastScale(server, COURSEWARE);
        assertTrue(last >= recorded);
        String shownAgain = DateFormatter.getProgressText((float) StudyTestSupport.schedule(server, COURSEWARE)) + "%";
        // Without a courseware id the screen picks the courseware itself; the test expects it to
        // resume the one just studied.
        Activity again = screens.open(CourseDetailActivity.class, StudyTestSupport.courseDetail("1004", null));  // studied again: it goes on from there
        TestSupport.idleUntil(() -> shownAgain.equals(StudyTestSupport.chapterProgress(again, NAME)), StudyTestSupport.WAIT);
        VideoPlayerFragment next = StudyTestSupport.player(again, VideoPlayerFragment.class);
        StudyTestSupport.awaitPlaying(next);
        assertTrue(next.getCurPosition() >= last);
        View tip = next.getHelpView();
        assertEquals(View.VISIBLE, tip.getVisibility());
        // The tip shows the position as minutes and seconds, e.g. 83 s as 01:23.
        assertEquals(String.format("已为您定位到上次学习位置 %02d:%02d", last / 60, last % 60),
                StudyTestSupport.text(tip, R.id.tv_player_tip));
    }
}
