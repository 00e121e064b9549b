/*
 * Title bar click handler for the training plan detail activity. The left button finishes the
 * activity, and every other title bar child is ignored.
 */
package com.hb.enterprisev3.ui.trainplan;

import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;

/**
 * @Description 官方班详情标题栏：左侧返回按钮关闭页面
 */
class DetailTitleClickListener implements TitleClickListener {

	final TrainPlanDetailActivity activity;

	DetailTitleClickListener(TrainPlanDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v, TITLE_CHILDVIEW_FLAG flag) {
		if (TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag) {
			activity.finish();
		}
	}
}
