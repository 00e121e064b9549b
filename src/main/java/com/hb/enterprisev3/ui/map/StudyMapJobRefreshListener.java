/*
 * Reloads a job's study points on pull-down. onRefreshTop resets the activity's empty view to
 * state 0 and requests the points for its jobId through its messageHandler; bottom refresh does
 * nothing.
 */
package com.hb.enterprisev3.ui.map;

import com.hb.common.android.view.widget.OnRefreshListener;
import com.hb.enterprisev3.net.interfaces.StudyMapApi;

/**
 * 岗位学习点列表刷新监听
 * 
 */
class StudyMapJobRefreshListener implements OnRefreshListener {
	final StudyMapJobActivity activity;

	StudyMapJobRefreshListener(StudyMapJobActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefreshBottom() {
	}

	@Override
	public void onRefreshTop() {
		// 清除界面状态
		activity.emptyView.setEmptyState(0);
		StudyMapApi.getStudyPointForJob(activity.messageHandler, activity.jobId);
	}
}
