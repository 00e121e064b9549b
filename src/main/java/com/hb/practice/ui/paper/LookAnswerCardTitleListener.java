/*
 * Reacts only to the title bar's left button by calling exitWithResult. Other title flags are
 * ignored.
 */
package com.hb.practice.ui.paper;

import android.view.View;

import com.hb.practice.ui.QuizCustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.practice.ui.TitleClickListener;

/**
 * 作答结果页标题栏左键：关闭页面
 */
class LookAnswerCardTitleListener implements TitleClickListener {

	final LookAnswerCardActivity activity;

	LookAnswerCardTitleListener(LookAnswerCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v, TITLE_CHILDVIEW_FLAG flag) {
		if (flag == TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON) {
			activity.exitWithResult();
		}
	}
}
