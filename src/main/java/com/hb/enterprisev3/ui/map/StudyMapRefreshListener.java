/*
 * Pull-down refresh for the study map fragment: it resets the fragment's empty view to state 0 and
 * requests the map again through its messageHandler; bottom refresh does nothing.
 */
package com.hb.enterprisev3.ui.map;

import com.hb.common.android.view.widget.OnRefreshListener;
import com.hb.enterprisev3.net.interfaces.StudyMapApi;

class StudyMapRefreshListener implements OnRefreshListener {
	final StudyMapFragment fragment;

	StudyMapRefreshListener(StudyMapFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefreshBottom() {
	}

	@Override
	public void onRefreshTop() {
		// 清除界面状态
		fragment.emptyView.setEmptyState(0);
		StudyMapApi.getStudyMap(fragment.messageHandler);
	}

}
