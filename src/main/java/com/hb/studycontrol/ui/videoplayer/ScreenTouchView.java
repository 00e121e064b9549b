/*
 * Full-surface touch layer that classifies a drag as vertical or horizontal once it passes the
 * touch slop, then streams it to a TouchGestureCallback. A touch that never reached that threshold
 * ends in performClick on release. Every press, move, release and cancel is consumed, and
 * isDowning reports whether a finger is on the view.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 播放画面上的触摸层：识别上下、左右滑动手势交给 TouchGestureCallback，未滑动的轻触作为单击
 */
public class ScreenTouchView extends View {
	private TouchGestureCallback callback;
	private boolean downing = false;
	private boolean moved = false;
	/** 0 未定，1 上下，-1 左右 */
	private int moveType = 0;
	private float originX;
	private float originY;
	private final int touchSlop;

	public ScreenTouchView(Context context) {
		this(context, null);
	}

	public ScreenTouchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setOnTouchEventListener(TouchGestureCallback callback) {
		this.callback = callback;
	}

	/** 手指是否按下 */
	public boolean isDowning() {
		return downing;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downing = true;
				moved = false;
				moveType = 0;
				originX = event.getX();
				originY = event.getY();
				if (callback != null) {
					callback.onDown();
				}
				return true;
			case MotionEvent.ACTION_MOVE:
				float dx = event.getX() - originX;
				float dy = event.getY() - originY;
				// The axis is fixed once per gesture by the larger displacement, and ties go
				// horizontal. For example, with a slop of 8, dx 10 and dy 4 give -1.
				if (moveType == 0 && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
					moveType = Math.abs(dy) > Math.abs(dx) ? 1 : -1;
				}
				if (moveType != 0) {
					moved = true;
					if (callback != null) {
						// The ratios locate where the gesture started within the view. They are
						// guarded against a zero size before layout.
						float ratioX = getWidth() == 0 ? 0 : originX / getWidth();
						float ratioY = getHeight() == 0 ? 0 : originY / getHeight();
						callback.onMove(moveType, originX, originY, event.getX(), event.getY(), ratioX, ratioY);
					}
				}
				return true;
			case MotionEvent.ACTION_UP:
				downing = false;
				if (callback != null) {
					callback.onUp();
				}
				if (!moved) {
					performClick();
				}
				return true;
			// A cancelled gesture still ends the drag for the callback but never counts as a
			// click.
			case MotionEvent.ACTION_CANCEL:
				downing = false;
				if (callback != null) {
					callback.onUp();
				}
				return true;
			default:
				return super.onTouchEvent(event);
		}
	}

	@Override
	public boolean performClick() {
		return super.performClick();
	}
}
