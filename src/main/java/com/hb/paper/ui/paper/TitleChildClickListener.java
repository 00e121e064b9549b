/*
 * Dispatches the paper title bar's buttons to the activity. The left button asks for confirmation
 * before leaving in exam mode and closes directly otherwise; the right button opens the answer
 * card.
 */
package com.hb.paper.ui.paper;

import android.view.View;

import com.hb.paper.ui.QuizCustomTitleBar.TITLE_CHILDVIEW_FLAG;

/**
 * 试卷标题栏：左侧按钮在考试时询问是否退出、查看时直接关闭；右侧按钮打开答题卡
 */
class TitleChildClickListener implements com.hb.paper.ui.TitleChildClickListener {

	final PaperCoreActivtiy activity;

	TitleChildClickListener(PaperCoreActivtiy activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View childView, TITLE_CHILDVIEW_FLAG childFlag) {
		if (TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == childFlag) {
			if (activity.isExamMode) {
				activity.showBackDialog();
			} else {
				activity.closeExam();
			}
		} else if (TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON == childFlag) {
			activity.openAnswerCard();
		}
	}
}
