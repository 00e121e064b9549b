/*
 * Forwards refresh gestures to StudyMapPointInfoActivity.loadData: a top refresh passes true and a
 * bottom refresh passes false.
 */
package com.hb.enterprisev3.ui.map;

import com.hb.common.android.view.widget.OnRefreshListener;

class StudyMapPointInfoRefreshListener implements OnRefreshListener {

    final StudyMapPointInfoActivity activity;

    StudyMapPointInfoRefreshListener(StudyMapPointInfoActivity activity) {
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
