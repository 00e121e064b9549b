/*
 * Title bar handler for the comment detail screen. It names the ui package interface in full
 * because this class shares its simple name.
 */
package com.hb.enterprisev3.ui.course;

import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;

/**
 * 评论详情标题栏：左侧返回，右侧"更多"对主评论操作（本人的可删除，他人的可举报；回复走底部评论条）
 */
class TitleClickListener implements com.hb.enterprisev3.ui.TitleClickListener {

	final CourseCommentDetailActivity activity;

	TitleClickListener(CourseCommentDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v, TITLE_CHILDVIEW_FLAG flag) {
		if (TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag) {
			activity.finish();
		} else if (TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON == flag) {
			// True marks the main comment as the target before the dialog opens, and whether the
			// current user wrote that comment decides the actions offered.
			activity.setShowFromButton(true);
			activity.showMoreDialog(activity.judageIsCurrentUser(activity.courseComment.getPublishUserId()), true);
		}
	}
}
