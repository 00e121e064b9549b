/*
 * Handles clicks on the course detail title bar: the left button finishes the detail activity,
 * while the right button and any other child view do nothing.
 */
package com.hb.enterprisev3.ui.course;

import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.TitleClickListener;

class TitleBarClickListener implements TitleClickListener {
	final CourseDetailActivity activity;

	TitleBarClickListener(CourseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v, CustomTitleBar.TITLE_CHILDVIEW_FLAG flag) {
		if (CustomTitleBar.TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag)
			this.activity.finish();
		else if (CustomTitleBar.TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON == flag) {
		}
		
	}
}
