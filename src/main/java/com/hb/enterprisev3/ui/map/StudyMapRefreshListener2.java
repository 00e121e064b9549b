package com.hb.enterprisev3.ui.map;

import com.hb.common.android.view.widget.OnRefreshListener;

/**
 * Pull-to-refresh bridge: pulling the top calls loadData(true), reaching the bottom calls
 * loadData(false).
 */
class StudyMapRefreshListener2 implements OnRefreshListener {

    final StudyMapPointInfoActivity activity;

    StudyMapRefreshListener2(StudyMapPointInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBottom() {
        activity.loadData(false);
    }

    @Override
    public void onRefreshTop() {
        activity.loadData(true);
    }

}
