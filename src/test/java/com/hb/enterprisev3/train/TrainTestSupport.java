package com.hb.enterprisev3.train;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.login.UserInfoLoader;
import com.hb.enterprisev3.net.interfaces.AccountApi;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** Helpers of the train-area tests: sign-in through the app's AccountApi, screens, list rows. */
final class TrainTestSupport {
    static final String CONTAINER = "com.hb.enterprisev3.ui.FragmentContainerActivity";

    private TrainTestSupport() {}

    /**
     * Signs in through the app's own calls: the CAS sign-in (the app keeps the session cookie),
     * then the user info, stored as the current user by the app's UserInfoLoader when complete.
     */
    static void signIn(String phone) throws Exception {
        // 1: stored as the current user; -1: the profile still has to be completed (user 10002)
        assertTrue(TestSupport.signIn(phone, "123456") != 0);
    }

    /** Opens a fragment screen as the app does: FragmentContainerActivity with the class name. */
    static Activity openFragment(String fragmentClass) throws Exception {
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), CONTAINER);
        intent.putExtra(".PARAM_FRAGMENTCONTAINER_CLASS", fragmentClass);
        return TestSupport.open(intent);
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

    /** The visible views with this id under root, in tree order. */
    static List<View> findAll(View root, int id) {
        List<View> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), id, out);
        }
    }

    /** The list with this id whose adapter has the given simple class name. */
    static ListView listOf(View root, int id, String adapterName) {
        for (View v : findAll(root, id)) {
            if (v instanceof ListView) {
                Adapter a = adapter((ListView) v);
                if (a != null && a.getClass().getSimpleName().equals(adapterName)) return (ListView) v;
            }
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Every text shown under root, joined by '|'. */
    static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        texts(root, sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), sb);
        }
    }
}
