/*
 * Finishes the search activity when its back view is clicked; no other step runs here.
 */
package com.hb.enterprisev3.ui.train;

import android.view.View;

/**
 * @ClassName: TrainSearchBackClickListener
 * @Description: 返回按钮监听反馈类
 */
class TrainSearchBackClickListener implements View.OnClickListener {

	final TrainSearchActivity activity;

	TrainSearchBackClickListener(TrainSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
