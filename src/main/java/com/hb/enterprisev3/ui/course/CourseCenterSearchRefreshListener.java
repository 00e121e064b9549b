/*
 * Connects the search list's pull-to-refresh to the search screen: a bottom pull loads more
 * results with performSearch(false), and a top pull does nothing.
 */
package com.hb.enterprisev3.ui.course;

import com.hb.common.android.view.widget.OnRefreshListener;

class CourseCenterSearchRefreshListener implements OnRefreshListener {
	final CourseCenterSearchActivity activity;

	CourseCenterSearchRefreshListener(CourseCenterSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefreshTop() {
	}

	@Override
	public void onRefreshBottom() {
		this.activity.performSearch(false);
	}
}
