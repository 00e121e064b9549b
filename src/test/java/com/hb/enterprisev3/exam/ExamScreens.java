package com.hb.enterprisev3.exam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.login.UserInfoLoader;
import com.hb.enterprisev3.net.interfaces.NetworkHandler;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.ui.exam.StartExamInfoActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the exam-area tests: sign-in through the app's own calls, screens, views. */
final class ExamScreens {
    static final long WAIT = 15000;
    static final String CONTAINER = "com.hb.enterprisev3.ui.FragmentContainerActivity";

    private ExamScreens() {}

    /**
     * Signs in as the app does (CAS sign-in, then UserInfo/GetUserInfo kept by UserInfoLoader) and
     * fetches the app context (UserInfo/GetServeContext) as the main screen does at start.
     */
    static void signIn(String phone, String password) throws Exception {
        assertEquals(1, TestSupport.signIn(phone, password));
        com.hb.enterprisev3.config.AppConfig config = com.hb.enterprisev3.config.AppConfig.getInstance();
        config.updateApplicationContext();
        TestSupport.idleUntil(() -> !"".equals(config.getApplicationContext().getExamServeDomain()), WAIT);
        // The module keeps its last Toast in a static field; a Toast of a former test's
        // application would not be seen by this test.
        java.lang.reflect.Field toast = com.hb.paper.util.ToastUtils.class.getDeclaredField("lastToast");
        toast.setAccessible(true);
        toast.set(null, null);
    }

    interface Request {
        void send(NetworkHandler handler);
    }

    /** Runs one of the app's Api calls and waits for its reply. */
    static ResultObject call(Request request) throws InterruptedException {
        ResultObject[] result = new ResultObject[1];
        request.send(new NetworkHandler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                result[0] = (ResultObject) msg.obj;
            }
        });
        TestSupport.idleUntil(() -> result[0] != null, WAIT);
        return result[0];
    }

    /** The exam info screen as the exam list opens it. */
    static Intent examInfo(String roundId, int publishWay) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartExamInfoActivity.class);
        intent.putExtra(".PARAM_EXAM_ROUNDID", roundId);
        intent.putExtra(".PARAM_EXAMPAPER_STATUS", 0);
        intent.putExtra(".PARAM_TRAIN_ID", "");
        intent.putExtra(".PARAM_EXAM_PUBLISHWAY", publishWay);
        return intent;
    }

    /** Opens a fragment screen as the app does: FragmentContainerActivity with the class name. */
    static Activity openFragment(String fragmentClass) throws Exception {
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), CONTAINER);
        intent.putExtra(".PARAM_FRAGMENTCONTAINER_CLASS", fragmentClass);
        return TestSupport.open(intent);
    }

    /** Lets the main looper run what is due, and the frames (layout) of the next moments. */
    static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The visible TextView under root whose text is exactly this, or null. */
    static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = withText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The views of a type under root, in tree order. */
    static <T extends View> List<T> all(View root, Class<T> type) {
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

    /** Taps a button of the dialog shown last (R.id.btn_ok / R.id.btn_cancel of the paper dialogs). */
    static void tapDialog(int buttonId) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(buttonId).performClick();
    }

    static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString();
    }

    /** The adapter a list shows (without its header/footer wrapper). */
    static Adapter adapter(ListView list) {
        ListAdapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    static int rows(ListView list) {
        Adapter a = adapter(list);
        return a == null ? 0 : a.getCount();
    }

    /** Row i as the adapter draws it (its click listener included). */
    static View row(ListView list, int i) {
        return adapter(list).getView(i, null, list);
    }
}
