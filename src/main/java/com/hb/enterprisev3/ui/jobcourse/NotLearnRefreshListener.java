/*
 * Loads type "0" course pages for JobCourseNotLearnFragment. A top refresh requests page "1", and
 * a bottom refresh requests the adapter's page number plus one. Both reset the empty view to state
 * 0 before calling the API, and the results arrive in the fragment's onResult.
 */
package com.hb.enterprisev3.ui.jobcourse;

import com.hb.common.android.view.widget.OnRefreshListener;
import com.hb.enterprisev3.net.interfaces.JobCourseApi;

class NotLearnRefreshListener implements OnRefreshListener {
    final JobCourseNotLearnFragment fragment;

    NotLearnRefreshListener(JobCourseNotLearnFragment fragment) {
        this.fragment = fragment;
    }

    public void onRefreshBottom() {
        this.fragment.emptyView.setEmptyState(0);
        JobCourseApi.getJobCourseList(this.fragment.messageHandler, String.valueOf(this.fragment.adapter.getPageNumber() + 1), "0");
    }

    public void onRefreshTop() {
        this.fragment.emptyView.setEmptyState(0);
        JobCourseApi.getJobCourseList(this.fragment.messageHandler, "1", "0");
    }
}
