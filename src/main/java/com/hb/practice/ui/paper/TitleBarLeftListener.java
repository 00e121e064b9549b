/*
 * Closes the AnswerCardActivity when the title bar reports a tap on its left button; taps on any
 * other title bar child are ignored.
 */
package com.hb.practice.ui.paper;

import android.view.View;

import com.hb.practice.ui.QuizCustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.practice.ui.TitleClickListener;

class TitleBarLeftListener implements TitleClickListener {

	final AnswerCardActivity activity;

	TitleBarLeftListener(final AnswerCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view, TITLE_CHILDVIEW_FLAG flag) {
		if (TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag) {
			activity.finish();
		}
	}
}
