/*
 * Covers the study map from the job list to a job's point map to a point's info, signed in as the
 * first account against a fresh stub server. openMap opens the map fragment and waits for its two
 * jobs. pointCell and find locate a point's cell by the StudyPointModel in a view's tag rather
 * than by text, since one row can hold several cells. Tests check each intent a click starts, then
 * open it by hand. The locked cases instead check the server state and the toast.
 */
package com.hb.enterprisev3.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.net.model.map.StudyPointModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;

/** T4: the study map: jobs with status, open a job, its points, open a point, point info with courses. */
@RunWith(RobolectricTestRunner.class)
public class StudyMapTest {
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TrainTestSupport.signIn("13800000001");
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    /**
     * Opens the study map fragment and waits until the job list has two rows; the first two tests
     * start here.
     */
    private Activity openMap() throws Exception {
        Activity a = TrainTestSupport.openFragment("com.hb.enterprisev3.ui.map.StudyMapFragment");
        ListView jobs = (ListView) a.findViewById(R.id.id_listview);
        TestSupport.idleUntil(() -> TrainTestSupport.rows(jobs) == 2, 10000);
        return a;
    }

    /** The point cell (a view tagged with the point) of the job map's rows. */
    private static View pointCell(ListView points, String pointId) {
        // Scans the rows, building each one fresh from the adapter, and returns the first cell
        // found; null means no row holds the point yet, which the waits below use as their
        // condition.
        for (int i = 0; i < TrainTestSupport.rows(points); i++) {
            View cell = find(TrainTestSupport.row(points, i), pointId);
            if (cell != null) return cell;
        }
        return null;
    }

    /**
     * Depth-first search that returns v itself when its tag is a StudyPointModel with this id,
     * otherwise the first match among its children in order, or null.
     */
    private static View find(View v, String pointId) {
        if (v.getTag() instanceof StudyPointModel && pointId.equals(((StudyPointModel) v.getTag()).getId())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), pointId);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void openedJobShowsPointsAndAPointShowsItsCourses() throws Exception {
        Activity map = openMap();
        ListView jobs = (ListView) map.findViewById(R.id.id_listview);
        String first = TrainTestSupport.texts(TrainTestSupport.row(jobs, 0));
        // The row text is passed as the assertion message, so a failure shows what the row held;
        // row 0 is the opened job with one of three points done.
        assertTrue(first, first.contains("董事会秘书") && first.contains("已完成1/3"));

        TrainTestSupport.row(jobs, 0).performClick();            // opened job: straight to its map
        Intent jobIntent = TestSupport.nextStarted(5000);
        assertEquals("8001", jobIntent.getStringExtra(".PARAM_STUDYMAP_JOBID"));
        Activity job = TestSupport.open(jobIntent);
        ListView points = (ListView) job.findViewById(R.id.id_listview);
        // Point 8102 is the point in study; the job screen's counter reads 1/3, matching the job
        // row.
        TestSupport.idleUntil(() -> pointCell(points, "8102") != null, 10000);
        assertEquals("1/3", TrainTestSupport.text(job.getWindow().getDecorView(), R.id.id_point_text));

        pointCell(points, "8102").performClick();                 // a point in study
        Intent pointIntent = TestSupport.nextStarted(5000);
        assertEquals("com.hb.enterprisev3.ui.map.StudyMapPointInfoActivity", pointIntent.getComponent().getClassName());
        Activity point = TestSupport.open(pointIntent);
        ListView lessons = (ListView) point.findViewById(R.id.id_listview);
        TestSupport.idleUntil(() -> TrainTestSupport.rows(lessons) == 1, 10000);
        String lesson = TrainTestSupport.texts(TrainTestSupport.row(lessons, 0));
        assertTrue(lesson, lesson.contains("财务报表分析实务") && lesson.contains("学习进度：40%"));
    }

    @Test
    public void lockedJobIsOpenedOnTheServerFirst() throws Exception {
        Activity map = openMap();
        ListView jobs = (ListView) map.findViewById(R.id.id_listview);
        // The click must both leave one mapOpenedJobs record for job 8002 on the server and start
        // the job activity; the wait limit here is 10000 instead of 5000.
        TrainTestSupport.row(jobs, 1).performClick();            // 财务总监, not opened yet
        Intent jobIntent = TestSupport.nextStarted(10000);
        assertEquals("com.hb.enterprisev3.ui.map.StudyMapJobActivity", jobIntent.getComponent().getClassName());
        assertEquals("8002", jobIntent.getStringExtra(".PARAM_STUDYMAP_JOBID"));
        assertEquals(1, server.state().findAll("mapOpenedJobs", "jobId", "8002").size());
    }

    @Test
    public void pointAfterAnUnfinishedOneStaysLocked() throws Exception {
        // The job screen is opened directly with the job id and name extras, without going through
        // the map.
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), "com.hb.enterprisev3.ui.map.StudyMapJobActivity");
        intent.putExtra(".PARAM_STUDYMAP_JOBID", "8001");
        intent.putExtra(".PARAM_STUDYMAP_JOBNAME", "董事会秘书");
        Activity job = TestSupport.open(intent);
        ListView points = (ListView) job.findViewById(R.id.id_listview);
        TestSupport.idleUntil(() -> pointCell(points, "8103") != null, 10000);
        pointCell(points, "8103").performClick();
        // Point 8103 comes after an unfinished point: the click only shows a toast, starts no
        // activity and writes no mapOpenedPoints record.
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("请先完成上一个学习点", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, server.state().findAll("mapOpenedPoints", "pointId", "8103").size());
    }
}
