/*
 * Routes title bar clicks on the answer page to the activity it holds: the left button asks before
 * leaving during an exam and otherwise closes the page, and the right button opens the answer
 * card.
 */
package com.hb.practice.ui.paper;

import android.view.View;

import com.hb.practice.ui.QuizCustomTitleBar.TITLE_CHILDVIEW_FLAG;

/**
 * 答题页标题栏：左键在答题时询问是否退出、查看时关闭页面；右键打开答题卡
 */
class TitleClickListener implements com.hb.practice.ui.TitleClickListener {

	final PaperCoreActivtiy activity;

	TitleClickListener(PaperCoreActivtiy activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v, TITLE_CHILDVIEW_FLAG flag) {
		if (flag == TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON) {
			if (activity.isExam) {
				activity.showExitDialog();
			} else {
				activity.finish();
			}
		} else if (flag == TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON) {
			activity.openAnswerCard();
		}
	}
}
