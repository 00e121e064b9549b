/*
 * Drag handler that resizes the stem area of a compound question by the finger's vertical movement
 * between touch events.
 */
package com.hb.paper.ui.paper;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 拖动综合题的手柄：上下拖动改变题干区域的高度（题干与小题各至少保留手柄的高度）
 */
class QuestionParentChildTouchListener implements View.OnTouchListener {

	final QuestionParentChildView view;

	private float lastY;

	QuestionParentChildTouchListener(QuestionParentChildView view) {
		this.view = view;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Raw screen Y is used, so the handle's own movement does not distort the delta.
			lastY = event.getRawY();
			return true;
		case MotionEvent.ACTION_MOVE:
			float y = event.getRawY();
			int dy = (int) (y - lastY);
			lastY = y;
			ViewGroup.LayoutParams lp = view.questionText.getLayoutParams();
			int min = view.handleButton.getHeight();
			// The height is clamped between one handle height and the view height minus two handle
			// heights; a 1000 px view with a 50 px handle gives 50..900. When that range is empty,
			// the clamp is skipped and only negative heights are prevented.
			int max = view.getHeight() - view.handleButton.getHeight() * 2;
			int height = view.questionText.getHeight() + dy;
			if (max > min) {
				height = Math.max(min, Math.min(max, height));
			}
			lp.height = Math.max(0, height);
			view.questionText.setLayoutParams(lp);
			return true;
		default:
			// Returning true for every action keeps the later events of the gesture coming to this
			// listener.
			return true;
		}
	}
}
