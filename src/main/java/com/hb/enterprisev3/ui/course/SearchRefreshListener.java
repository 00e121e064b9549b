/*
 * Connects pull-to-refresh on the search results to the activity: pulling at the bottom loads more
 * with getCourseList(true), and pulling at the top does nothing.
 */
package com.hb.enterprisev3.ui.course;

import com.hb.common.android.view.widget.OnRefreshListener;

class SearchRefreshListener implements OnRefreshListener {

	final CourseSearchActivity activity;

	SearchRefreshListener(final CourseSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefreshBottom() {
		activity.getCourseList(true);
	}

	@Override
	public void onRefreshTop() {

	}

}
