/*
 * Forwards pull-to-refresh events to the fragment's requestData, passing true for a top refresh
 * and false for loading more at the bottom.
 */
package com.hb.enterprisev3.ui.study.studyarchives;

import com.hb.common.android.view.widget.OnRefreshListener;

class EnjoyCourseRefreshListener implements OnRefreshListener {

	final ArchivesEnjoyCourseFragment fragment;

	EnjoyCourseRefreshListener(final ArchivesEnjoyCourseFragment fr) {
		super();
		this.fragment = fr;
	}

	@Override
	public void onRefreshBottom() {
		fragment.requestData(false);
	}

	@Override
	public void onRefreshTop() {
		fragment.requestData(true);
	}

}
