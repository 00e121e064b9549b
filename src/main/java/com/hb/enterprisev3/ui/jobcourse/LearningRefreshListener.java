/*
 * Loads type "1" course pages for the learning fragment. A top refresh requests page "1", and a
 * bottom refresh requests the adapter's page number plus one. Both first set the empty view to
 * state 0, and the response goes to the fragment's messageHandler.
 */
package com.hb.enterprisev3.ui.jobcourse;

import com.hb.common.android.view.widget.OnRefreshListener;
import com.hb.enterprisev3.net.interfaces.JobCourseApi;

class LearningRefreshListener implements OnRefreshListener {
    final JobCourseLearningFragment fragment;

    LearningRefreshListener(JobCourseLearningFragment fragment) {
        this.fragment = fragment;
    }

    public void onRefreshBottom() {
        this.fragment.emptyView.setEmptyState(0);
        JobCourseApi.getJobCourseList(this.fragment.messageHandler, String.valueOf(this.fragment.adapter.getPageNumber() + 1), "1");
    }

    public void onRefreshTop() {
        this.fragment.emptyView.setEmptyState(0);
        JobCourseApi.getJobCourseList(this.fragment.messageHandler, "1", "1");
    }
}
