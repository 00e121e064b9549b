/*
 * Studies a four-page PDF courseware. It is downloaded into the file cache and opened in
 * PdfViewerFragment. Each page turn sends progress that shows both on the server as the schedule
 * and in the chapter row of the course detail. Reopening the courseware returns to the last page
 * read, and full screen swaps the control view, hides the detail layout and sets the window
 * brightness. openDocument is the shared wait for the document to be ready, and swipeLeft turns a
 * page with touch events.
 */
package com.hb.enterprisev3.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.ui.course.CourseDetailActivity;
import com.hb.studycontrol.HandlerHolder;
import com.hb.studycontrol.ui.pdfreader.PdfSeekBar;
import com.hb.studycontrol.ui.pdfreader.PdfViewerFragment;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;

/** D2: a PDF courseware downloaded, read page by page with its progress recorded; full screen and brightness. */
@RunWith(RobolectricTestRunner.class)
public class PdfStudyTest {
    /**
     * Courseware id used for the course detail, the cached file name and the server progress
     * lookups.
     */
    private static final String COURSEWARE = "10020201";
    /**
     * Name of the chapter row whose progress text is read from the detail screen.
     */
    private static final String NAME = "2.1 利润表分析";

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
     * The reader's length reaching 4 is taken to mean the file was downloaded and opened.
     */
    private PdfViewerFragment openDocument(Activity detail) throws InterruptedException {
        PdfViewerFragment pdf = StudyTestSupport.player(detail, PdfViewerFragment.class);
        TestSupport.idleUntil(() -> pdf.getLength() == 4, StudyTestSupport.WAIT);      // downloaded and opened
        return pdf;
    }

    @Test
    public void pagesTurnedAndProgressRecorded() throws Exception {
        Activity detail = screens.open(CourseDetailActivity.class, StudyTestSupport.courseDetail("1002", COURSEWARE));
        PdfViewerFragment pdf = openDocument(detail);
        // The file is cached as the courseware id plus .pdf in HandlerHolder's cache dir.
        assertTrue(new File(HandlerHolder.getFileCacheDir(), COURSEWARE + ".pdf").isFile());
        View control = pdf.getControlView();
        // Opening shows page 1 of 4, so the server's schedule reaches 1 / 4 = 25.0.
        TestSupport.idleUntil(() -> StudyTestSupport.schedule(server, COURSEWARE) == 25.0, StudyTestSupport.WAIT);
        assertEquals("1/4", StudyTestSupport.text(control, R.id.pdf_read_progress_fen));
        // the first page's reply reaches the row before the next page is turned: when two replies cross,
        // the row keeps the one that arrives last
        TestSupport.idleUntil(() -> "25%".equals(StudyTestSupport.chapterProgress(detail, NAME)), StudyTestSupport.WAIT);

        // The swipe is sent to the first child of the reader's view core.
        swipeLeft(((ViewGroup) pdf.getViewCore()).getChildAt(0));                  // the next page
        // Page 2 of 4 gives 2 / 4 = 50.0.
        TestSupport.idleUntil(() -> StudyTestSupport.schedule(server, COURSEWARE) == 50.0, StudyTestSupport.WAIT);
        assertEquals("2/4", StudyTestSupport.text(control, R.id.pdf_read_progress_fen));
        TestSupport.idleUntil(() -> "50%".equals(StudyTestSupport.chapterProgress(detail, NAME)), StudyTestSupport.WAIT);

        PdfSeekBar pages = (PdfSeekBar) control.findViewById(R.id.pdf_flip_seekbar);   // the page bar: the last page
        // Progress 3 is the fourth page, because the page bar counts from 0, which is why 4 / 4 =
        // 100.0 follows.
        pages.setProgress(3);
        // setProgress alone does not end a touch, so onStopTrackingTouch is called by hand, as a
        // lifted finger would call it.
        pages.onStopTrackingTouch(pages);
        TestSupport.idleUntil(() -> StudyTestSupport.schedule(server, COURSEWARE) == 100.0, StudyTestSupport.WAIT);
        assertEquals("4/4", StudyTestSupport.text(control, R.id.pdf_read_progress_fen));
        TestSupport.idleUntil(() -> "100%".equals(StudyTestSupport.chapterProgress(detail, NAME)), StudyTestSupport.WAIT);
    }

    @Test
    public void reopenedDocumentShowsThePageWhereReadingStopped() throws Exception {
        Activity detail = screens.open(CourseDetailActivity.class, StudyTestSupport.courseDetail("1002", COURSEWARE));
        PdfViewerFragment pdf = openDocument(detail);
        TestSupport.idleUntil(() -> "25%".equals(StudyTestSupport.chapterProgress(detail, NAME)), StudyTestSupport.WAIT);
        swipeLeft(((ViewGroup) pdf.getViewCore()).getChildAt(0));                  // read on to page 2
        TestSupport.idleUntil(() -> StudyTestSupport.schedule(server, COURSEWARE) == 50.0, StudyTestSupport.WAIT);
        // The server's last recorded page for this courseware is 2.
        assertEquals(2, StudyTestSupport.lastScale(server, COURSEWARE));

        screens.closeAll();                                                          // the user leaves and comes back
        // settleNetwork lets the pending progress requests finish before reopening, so the
        // reopened screen reads page 2 from what the server stored.
        TestSupport.settleNetwork();
        Activity again = screens.open(CourseDetailActivity.class, StudyTestSupport.courseDetail("1002", COURSEWARE));
        PdfViewerFragment reopened = openDocument(again);
        // settle gives the reader time to move to the stored page before its position is read.
        StudyTestSupport.settle();
        assertEquals(2, reopened.getCurPosition());                                 // the reader shows page 2 again
        assertEquals("2/4", StudyTestSupport.text(reopened.getControlView(), R.id.pdf_read_progress_fen));
    }

    @Test
    public void fullScreenAndBrightness() throws Exception {
        Activity detail = screens.open(CourseDetailActivity.class, StudyTestSupport.courseDetail("1002", COURSEWARE));
        PdfViewerFragment pdf = openDocument(detail);
        View small = pdf.getControlView();
        // Full screen hides the title bar and the detail content.
        small.findViewById(R.id.btn_player_zoomin).performClick();                   // full screen
        assertEquals(View.GONE, detail.findViewById(R.id.custom_title_bar).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.content_box).getVisibility());
        View full = pdf.getControlView();
        // Full screen swaps in a different control view, one that holds pdf_bottom.
        assertTrue(full != small && full.findViewById(R.id.pdf_bottom) != null);
        StudyTestSupport.settle();                                                    // laid out: the page fills the screen
        // After layout, the player's view is as tall as the whole window.
        assertEquals(detail.getWindow().getDecorView().getHeight(), StudyTestSupport.factory(detail).getView().getHeight());

        // The brightness bar is opened from the full-screen controls, and its container becomes
        // visible.
        full.findViewById(R.id.layout_pdf_img_light).performClick();                  // the brightness bar
        PdfSeekBar light = (PdfSeekBar) full.findViewById(R.id.pdf_light_seekbar);
        assertEquals(View.VISIBLE, ((View) light.getParent()).getVisibility());
        // The brightness is checked on the activity's window attributes, where the bar's value is
        // applied.
        light.setProgress(51);
        assertEquals(0.2f, detail.getWindow().getAttributes().screenBrightness, 0.001f);

        // onKeyDown returning true shows that the player consumed back to leave full screen.
        assertTrue(StudyTestSupport.factory(detail).onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));                 // back: the small window again
        // The small control view comes back as the same instance.
        assertTrue(pdf.getControlView() == small);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.content_box).getVisibility());
    }

    /** A finger swipe from right to left across the page. */
    private static void swipeLeft(View view) {
        // All events share the down time t, as one gesture does; x moves from 400 to 100 in steps
        // of 100 over 30 ms at a fixed y of 100.
        long t = SystemClock.uptimeMillis();
        float y = 100;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, y, 0));
    }
}
