/*
 * Routes pull gestures in the comment detail list back to its activity.
 */
package com.hb.enterprisev3.ui.course;

import com.hb.common.android.view.widget.OnRefreshListener;

/**
 * 评论详情刷新：下拉重新加载主评论详情与第一页回复，上拉加载更多回复
 */
class RefreshListener implements OnRefreshListener {

	final CourseCommentDetailActivity activity;

	RefreshListener(CourseCommentDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefreshTop() {
		activity.loadMainCommentDetail();
		// True restarts the replies from the first page; the bottom gesture passes false to append
		// the next page.
		activity.loadChildComments(true);
	}

	@Override
	public void onRefreshBottom() {
		activity.loadChildComments(false);
	}
}
