package com.hb.practice.ui.paper;

import android.view.ViewGroup;

/**
 * Gives the stem its share (splitRatio) of the composite view's height; the child question takes
 * the rest. Does nothing before the view has been laid out.
 */
class ParentChildHeightUpdater implements Runnable {

	final QuestionParentChildView view;

	ParentChildHeightUpdater(QuestionParentChildView view) {
		this.view = view;
	}

	@Override
	public void run() {
		int height = view.getHeight();
		if (height <= 0) {
			return;
		}
		ViewGroup.LayoutParams params = view.questionText.getLayoutParams();
		params.height = (int) (height * view.splitRatio);
		view.questionText.setLayoutParams(params);
	}
}
