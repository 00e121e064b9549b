/*
 * Plays a courseware with a judgment question and checks that the player stops at the question's
 * position. A wrong answer keeps the dialog open and playback stopped, and a right one resumes
 * playing past that position. Study screens are opened and tracked through a StudyTestSupport
 * instance, and tearDown closes them before stopping the server.
 */
package com.hb.enterprisev3.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RadioGroup;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.ui.course.CourseDetailActivity;
import com.hb.studycontrol.ui.antifakeview.AntiFakeDialog;
import com.hb.studycontrol.ui.videoplayer.VideoPlayerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ReplacementServer;

/** D4: the question of a courseware shown at its play position, answered wrong, then right. */
@RunWith(RobolectricTestRunner.class)
public class AntiFakeTest {
    private ReplacementServer server;
    /**
     * Tracks the screens this test opens so tearDown can close them all.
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
    public void questionAtItsPositionPausesUntilAnsweredRight() throws Exception {
        // Course 1005 with courseware 10050101 is the one that holds the question.
        Activity detail = screens.open(CourseDetailActivity.class, StudyTestSupport.courseDetail("1005", "10050101"));
        VideoPlayerFragment video = StudyTestSupport.player(detail, VideoPlayerFragment.class);
        StudyTestSupport.awaitPlaying(video);
        // Polls until the latest dialog is an AntiFakeDialog that is showing.
        StudyTestSupport.running(() -> ShadowDialog.getLatestDialog() instanceof AntiFakeDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(10, video.getCurPosition());                  // the judgment question at 10 s
        // The player must be paused while the question is open.
        assertFalse(video.isPlaying());
        assertEquals("新《证券法》全面推行证券发行注册制。",
                StudyTestSupport.text(dialog.getWindow().getDecorView(), R.id.tv_judgment_question_content));
        RadioGroup options = (RadioGroup) dialog.findViewById(R.id.rg_judgment_question_items);

        options.check(1);                                           // 错误: wrong, the dialog stays
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("回答错误", StudyTestSupport.text(dialog.getWindow().getDecorView(), R.id.tv_result_content));
        // After play(2) the dialog must still be open and the video paused, so a wrong answer
        // blocks further playing.
        StudyTestSupport.play(2);
        assertTrue(dialog.isShowing());
        assertFalse(video.isPlaying());

        options.check(0);                                           // 正确: right, playing goes on
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("回答正确", StudyTestSupport.text(dialog.getWindow().getDecorView(), R.id.tv_result_content));
        assertTrue(video.isPlaying());
        // After play(1) the dialog has closed and the position has moved past 10.
        StudyTestSupport.play(1);
        assertFalse(dialog.isShowing());
        assertTrue(video.getCurPosition() > 10);
    }
}
