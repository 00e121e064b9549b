/*
 * Connects the search list's pull gestures to the activity: a bottom pull loads more with
 * loadTrainList(false), while a top pull does nothing.
 */
package com.hb.enterprisev3.ui.train;

import com.hb.common.android.view.widget.OnRefreshListener;

/**
 * @ClassName: TrainSearchRefreshListener
 * @Description: 刷新监听类
 */
class TrainSearchRefreshListener implements OnRefreshListener {

	final TrainSearchActivity activity;

	TrainSearchRefreshListener(TrainSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefreshTop() {

	}

	@Override
	public void onRefreshBottom() {
		activity.loadTrainList(false);
	}
}
