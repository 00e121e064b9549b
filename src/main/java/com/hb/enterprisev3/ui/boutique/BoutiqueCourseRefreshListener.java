/*
 * Drives the catalogue fragment's loading from the list's pull gestures, resetting the empty view
 * to state 0 and then loading courses. A pull at the top reloads from the start (true), while a
 * pull at the bottom loads the next page (false).
 */
package com.hb.enterprisev3.ui.boutique;

import com.hb.common.android.view.widget.OnRefreshListener;

class BoutiqueCourseRefreshListener implements OnRefreshListener{

	final BoutiqueCourseCatagolueFragment fragment;

	BoutiqueCourseRefreshListener(BoutiqueCourseCatagolueFragment fragment) {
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
