package com.hb.enterprisev3.practice;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.net.interfaces.CourseApi;
import com.hb.enterprisev3.net.interfaces.NetworkHandler;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.course.CourseTestInfoModel;
import com.hb.enterprisev3.ui.account.AccountLoginActivity;
import com.hb.enterprisev3.ui.course.CourseDetailActivity;
import com.hb.enterprisev3.ui.home.MainActivity;
import com.hb.practice.ui.paper.LookAnswerCardActivity;
import com.hb.practice.ui.paper.PaperCoreActivtiy;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Drives the practice screens as a user would, starting them as the course detail does. */
final class PracticeScreens {
    static final long WAIT = 10000;

    private PracticeScreens() {}

    /** Signs in through the sign-in screen and waits for the main screen to be started. */
    static void signIn(String phone, String password) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountLoginActivity.class);
        Activity login = TestSupport.open(intent);
        ((TextView) login.findViewById(R.id.layout_account_login_account_edit)).setText(phone);
        ((TextView) login.findViewById(R.id.layout_account_login_pwd_edit)).setText(password);
        login.findViewById(R.id.btn_account_login_btn).performClick();
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted(WAIT).getComponent().getClassName());
    }

    /** The course's test information, as the course detail asks for it (CourseApi, request 519). */
    static CourseTestInfoModel testInfo(String courseId) throws InterruptedException {
        ResultObject[] result = new ResultObject[1];
        CourseApi.getCourseTestInfo(new NetworkHandler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                result[0] = (ResultObject) msg.obj;
            }
        }, "", courseId);
        TestSupport.idleUntil(() -> result[0] != null, WAIT);
        assertEquals(200, result[0].getHead().getCode());
        return ResultObject.getData(result[0], CourseTestInfoModel.class);
    }

    /** Opens a course's detail as the course centre does, and waits for its after-course test row. */
    static CourseDetailActivity openCourse(String courseId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class);
        intent.putExtra(".mParamLessonId", courseId);
        intent.putExtra(".mParamPlayModel", "1");
        intent.putExtra("mParamCourseType", 1);
        CourseDetailActivity detail = (CourseDetailActivity) TestSupport.open(intent);
        // The row is the footer of the chapter list: scroll to the list's end until it shows.
        ExpandableListView chapters = (ExpandableListView) detail.findViewById(R.id.course_chapterlList);
        TestSupport.idleUntil(() -> {
            chapters.setSelection(chapters.getCount() - 1);
            return shown(detail.findViewById(R.id.practise_row));
        }, WAIT);
        return detail;
    }

    /** Taps the test row and confirms the start; returns the practice paper it opens. */
    static PaperCoreActivtiy startTest(CourseDetailActivity detail) throws Exception {
        // the row answers only once the course's test information has arrived; the course's own
        // dialog (playing on a mobile network) may come over the confirm at any idle, so confirm
        // on the idle that finds it on top
        TestSupport.idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && d.findViewById(R.id.btn_dialog_common_confirm) != null) {
                d.findViewById(R.id.btn_dialog_common_confirm).performClick();
                return true;
            }
            detail.findViewById(R.id.practise_row).performClick();
            return false;
        }, WAIT);
        return (PaperCoreActivtiy) TestSupport.open(awaitScreen(PaperCoreActivtiy.class));
    }

    /** Taps the answer-card icon of the test row; returns the results screen it opens. */
    static LookAnswerCardActivity openHistory(CourseDetailActivity detail) throws Exception {
        detail.findViewById(R.id.practise_row_icon).performClick();
        return (LookAnswerCardActivity) TestSupport.open(awaitScreen(LookAnswerCardActivity.class));
    }

    static boolean shown(View v) {
        return v != null && v.isShown();
    }

    static ViewPager pager(Activity paper) {
        return (ViewPager) paper.findViewById(R.id.vp_content);
    }

    /** Waits until the paper shows {@code pages} pages, each with its question view. */
    static void awaitPages(Activity paper, int pages) throws InterruptedException {
        TestSupport.idleUntil(() -> pager(paper).getAdapter().getCount() == pages && page(paper, pages - 1) != null, WAIT);
    }

    /** The view of page {@code index} (null until its fragment has a view). */
    static View page(Activity paper, int index) {
        ViewPager pager = pager(paper);
        if (index >= pager.getAdapter().getCount()) return null;
        Fragment f = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        return f.getView();
    }

    /** Every view below {@code root} that is a {@code type}, in layout order. */
    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), type, out);
        }
    }

    /** Taps the option row tagged {@code index} of a choice or judge question page. */
    static void tapOption(View page, int index) {
        for (View v : find(page, com.hb.practice.ui.widget.QuestionTextView.class)) {
            if (Integer.valueOf(index).equals(v.getTag())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no option " + index + " on page:\n" + TestSupport.dump(page));
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits until the latest toast shows {@code text}. */
    static void awaitToast(String text) throws InterruptedException {
        try {
            TestSupport.idleUntil(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())), WAIT);
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + text + "\" not shown; latest: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Waits for a showing dialog whose content has a view with this id. */
    static Dialog awaitDialogWith(int viewId) throws InterruptedException {
        Dialog[] found = new Dialog[1];
        TestSupport.idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && d.findViewById(viewId) != null) {
                found[0] = d;
                return true;
            }
            return false;
        }, WAIT);
        return found[0];
    }

    /** Waits for the next screen started, checks which one it is and returns its intent. */
    static Intent awaitScreen(Class<? extends Activity> screen) throws InterruptedException {
        Intent next = TestSupport.nextStarted(WAIT);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
