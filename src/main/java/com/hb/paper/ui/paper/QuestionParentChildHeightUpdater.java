/*
 * Runnable that sets the stem area's height to splitRatio of the whole view's height.
 */
package com.hb.paper.ui.paper;

import android.view.ViewGroup;

/**
 * 综合题显示后，把题干区域的高度设为整个题目高度的 splitRatio
 */
class QuestionParentChildHeightUpdater implements Runnable {

	final QuestionParentChildView view;

	QuestionParentChildHeightUpdater(QuestionParentChildView view) {
		this.view = view;
	}

	@Override
	public void run() {
		int total = view.getHeight();
		// The height is 0 before layout, so the split is skipped then. Otherwise a 1000 px view
		// with ratio 0.4 gives a 400 px stem.
		if (total > 0) {
			ViewGroup.LayoutParams lp = view.questionText.getLayoutParams();
			lp.height = (int) (total * view.splitRatio);
			view.questionText.setLayoutParams(lp);
		}
	}
}
