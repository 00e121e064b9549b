/*
 * Reloads the history from the owning activity on both top and bottom refresh, so both pull
 * directions issue the same loadHistory call.
 */
package com.hb.enterprisev3.ui.exam;

import com.hb.common.android.view.widget.OnRefreshListener;

class AnsweredHistoryRefreshListener implements OnRefreshListener {
    final AnsweredHistoryActivity activity;

    AnsweredHistoryRefreshListener(AnsweredHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBottom() {
        activity.loadHistory();
    }

    @Override
    public void onRefreshTop() {
        activity.loadHistory();
    }
}
