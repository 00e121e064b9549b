package com.hb.practice.ui.paper;

import android.view.MotionEvent;
import android.view.View;

/**
 * Dragging the handle moves the border between the stem and the child question (the stem keeps
 * between 10% and 80% of the height).
 */
class ParentChildTouchListener implements View.OnTouchListener {

	private static final float MIN_RATIO = 0.1f;
	private static final float MAX_RATIO = 0.8f;

	final QuestionParentChildView view;

	ParentChildTouchListener(QuestionParentChildView view) {
		this.view = view;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			return true;
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			int height = view.getHeight();
			if (height > 0) {
				int[] location = new int[2];
				view.getLocationOnScreen(location);
				float ratio = (event.getRawY() - location[1]) / height;
				view.splitRatio = Math.max(MIN_RATIO, Math.min(MAX_RATIO, ratio));
				new ParentChildHeightUpdater(view).run();
			}
			return true;
		default:
			return false;
		}
	}
}
