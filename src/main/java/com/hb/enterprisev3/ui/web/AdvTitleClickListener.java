/*
 * Title bar click handler for the advertisement detail activity. A tap on the left button finishes
 * the activity; the other children do nothing.
 */
package com.hb.enterprisev3.ui.web;

import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;

/**
 * 广告详情标题栏：左侧按钮关闭页面
 */
class AdvTitleClickListener implements TitleClickListener {

	final AdvDetailActivity activity;

	AdvTitleClickListener(AdvDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v, TITLE_CHILDVIEW_FLAG position) {
		if (position == TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON) {
			activity.finish();
		}
	}
}
