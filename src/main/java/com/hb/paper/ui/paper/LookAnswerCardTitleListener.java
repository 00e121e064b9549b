/*
 * Closes the result card from its title bar: the left button calls finishWithResult.
 */
package com.hb.paper.ui.paper;

import android.view.View;

import com.hb.paper.ui.QuizCustomTitleBar.TITLE_CHILDVIEW_FLAG;

/**
 * 结果卡标题栏：左侧按钮关闭结果卡
 */
class LookAnswerCardTitleListener implements com.hb.paper.ui.TitleChildClickListener {

	final LookAnswerCardActivity activity;

	LookAnswerCardTitleListener(LookAnswerCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View childView, TITLE_CHILDVIEW_FLAG childFlag) {
		// Clicks on any other title child are ignored.
		if (TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == childFlag) {
			activity.finishWithResult();
		}
	}
}
