/*
 * Passes pull-to-refresh gestures on to the course catalogue fragment. Each pull first puts its
 * empty view back into state 0, then loads courses with true for the top or false for the bottom.
 */
package com.hb.enterprisev3.ui.train;

import com.hb.common.android.view.widget.OnRefreshListener;

class CourseCatalogueRefreshListener implements OnRefreshListener {
    /**
     * 关联的Fragment
     */
    final TrainCourseCatagolueFragment fragment;

    CourseCatalogueRefreshListener(TrainCourseCatagolueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshTop() {
        fragment.emptyView.setEmptyState(0);
        fragment.loadCourses(true);
    }

    @Override
    public void onRefreshBottom() {
        fragment.emptyView.setEmptyState(0);
        fragment.loadCourses(false);
    }
}
