/*
 * Title bar handler for the report screen.
 */
package com.hb.enterprisev3.ui.course;

import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;

/**
 * 举报页标题栏：左侧按钮关闭页面
 */
class ReportTitleClickListener implements TitleClickListener {

	final ReportCommentActivity activity;

	ReportTitleClickListener(ReportCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v, TITLE_CHILDVIEW_FLAG flag) {
		// Only the left button acts, finishing the activity; taps reported for any other title
		// child are ignored.
		if (TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag) {
			activity.finish();
		}
	}
}
