/*
 * Checks the standalone player screen opened straight from an intent that carries only a course
 * id. The first test expects it to start on the first courseware in landscape with the full
 * control bar, then switch to the second courseware chosen from the catalogue popup. The second
 * test turns Wi-Fi-only playing on and expects a confirmation dialog to hold back the player until
 * its continue button is pressed. Each test runs against a fresh replacement server and a fresh
 * sign-in, and the activities it opened are destroyed before that server stops.
 */
package com.hb.enterprisev3.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.ui.player.PlayerActivity;
import com.hb.studycontrol.ui.videoplayer.VideoPlayerCourseCatalogComboBox;
import com.hb.studycontrol.ui.videoplayer.VideoPlayerDefaultControlView;
import com.hb.studycontrol.ui.videoplayer.VideoPlayerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ReplacementServer;

/** D5: the standalone player by intent (full screen, the course catalogue); the full-screen video screen is an empty shell that shows nothing. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    private ReplacementServer server;
    /**
     * Keeps the controllers of every activity opened through open(), so tearDown can destroy them
     * with closeAll.
     */
    private final StudyTestSupport screens = new StudyTestSupport();

    @Before
    public void setUp() throws Exception {
        // The server must be running before signIn, which also switches Wi-Fi-only playing off for
        // the tests.
        server = TestSupport.startServer();
        StudyTestSupport.signIn("13800000001");
    }

    @After
    public void tearDown() {
        // Activities are destroyed and the main looper idled before the server stops, so the
        // players end while it still answers.
        screens.closeAll();
        TestSupport.stop(server);
    }

    @Test
    public void playerByIntentPlaysAndSwitchesFromTheCatalogue() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class);
        // No courseware id is given; the player is expected to choose 10040101 on its own.
        intent.putExtra(".PARAM_COURSE_ID", "1004");
        Activity player = screens.open(PlayerActivity.class, intent);
        VideoPlayerFragment video = StudyTestSupport.player(player, VideoPlayerFragment.class);
        // awaitPlaying moves the app's clock on in 100 ms steps until the video plays with a known
        // length, failing after WAIT (15 s of real time).
        StudyTestSupport.awaitPlaying(video);
        assertEquals("10040101", video.getParamCourseWareId());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        View control = video.getControlView();
        assertTrue(control instanceof VideoPlayerDefaultControlView);
        assertEquals("1.1 有效倾听", StudyTestSupport.text(control, R.id.tv_player_name));

        // The click opens a PopupWindow, which Robolectric records as the application's latest
        // popup.
        control.findViewById(R.id.ck_item_catagolue_player).performClick();          // the course catalogue
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        VideoPlayerCourseCatalogComboBox catalogue = (VideoPlayerCourseCatalogComboBox) popup.getContentView();
        // Group 0, child 1 is the second courseware of the first chapter, drawn fresh with no
        // recycled view or parent.
        View row = catalogue.getAdapter().getChildView(0, 1, true, null, null);
        assertEquals("1.2 清晰表达", StudyTestSupport.text(row, R.id.tv_coursewareName));
        // Choosing a row should both close the popup and start that courseware.
        row.performClick();                                                           // plays that courseware
        assertFalse(popup.isShowing());
        // Each round reads the shown player again through current(player) instead of reusing
        // video, and also needs its view, so the check holds whether the switch reuses the
        // fragment or replaces it.
        TestSupport.idleUntil(() -> StudyTestSupport.current(player) != null
                && "10040102".equals(StudyTestSupport.current(player).getParamCourseWareId())
                && StudyTestSupport.current(player).getView() != null, StudyTestSupport.WAIT);
        StudyTestSupport.awaitPlaying(StudyTestSupport.current(player));
        assertEquals("1.2 清晰表达", StudyTestSupport.text(StudyTestSupport.current(player).getControlView(),
                R.id.tv_player_name));
    }

    @Test
    public void onMobileDataTheDialogsContinuePlays() throws Exception {
        // Runs after signIn, which had turned this off; on the test's mobile network the app must
        // now ask before playing.
        AppConfig.getInstance().setOnlyWifiPlay(true);                                // Wi-Fi only, on mobile data: asked first
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class);
        intent.putExtra(".PARAM_COURSE_ID", "1004");
        Activity player = screens.open(PlayerActivity.class, intent);
        // The latest dialog may be a loading dialog, which has no ok button, so the wait lasts
        // until a dialog with that button is shown.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null                  // not the loading one
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_form_btn_ok) != null, StudyTestSupport.WAIT);
        View ok = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_form_btn_ok);
        assertEquals("继续", ((TextView) ok).getText().toString());
        // Until the user agrees, no player is placed on the study page.
        assertEquals(null, StudyTestSupport.current(player));
        ok.performClick();
        // The click is what lets the player appear; player() waits for it and awaitPlaying for
        // actual playback.
        StudyTestSupport.awaitPlaying(StudyTestSupport.player(player, VideoPlayerFragment.class));
    }
}
