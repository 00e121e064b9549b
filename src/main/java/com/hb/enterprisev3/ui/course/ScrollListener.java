/*
 * Collapses the comment input area in the detail screen once the user starts dragging the list.
 */
package com.hb.enterprisev3.ui.course;

import android.widget.AbsListView;

/**
 * 评论详情列表滚动时收起输入栏
 */
class ScrollListener implements AbsListView.OnScrollListener {

	final CourseCommentDetailActivity activity;

	ScrollListener(CourseCommentDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Fires only when a finger starts dragging; flings and the idle state leave the area as it
		// is.
		if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
			activity.setOpenOrCloseCommentArea(false);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
