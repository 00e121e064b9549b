/*
 * Spinner view that onDraw paints as eight dots around the centre, turned by the current angle.
 * start posts rotateTask, a SpinnerRotateTask holding this view, 100 ms later. The running flag
 * keeps it from being posted twice.
 */
package com.hb.enterprisev3.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载中的旋转指示：八个圆点，每 100ms 转 45 度，隐藏后停止
 */
public class LoadingView extends View {

	int angle = 0;

	/**
	 * Set by start before it posts the rotate task; start does nothing while this is true.
	 */
	boolean running = false;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private final Runnable rotateTask = new SpinnerRotateTask(this);

	public LoadingView(Context context) {
		super(context);
	}

	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		start();
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		if (visibility == View.VISIBLE) {
			start();
		}
	}

	private void start() {
		// The view's own visibility is also checked, because onVisibilityChanged fires for
		// ancestor changes too.
		if (!running && getVisibility() == View.VISIBLE) {
			running = true;
			postDelayed(rotateTask, 100L);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		float r = Math.min(cx, cy);
		// The dot radius is a fifth of the outer radius. Each dot's centre sits r minus dot from
		// the view centre, so every dot touches the edge.
		float dot = r / 5f;
		canvas.save();
		canvas.rotate(angle, cx, cy);
		for (int i = 0; i < 8; i++) {
			paint.setColor(0xFF2A8CF0);
			// Alpha drops by 28 per dot, from 255 for the first to 59 for the eighth.
			paint.setAlpha(255 - i * 28);
			canvas.drawCircle(cx, cy - r + dot, dot, paint);
			// Eight turns of -45 degrees span a full circle, and restore undoes the total.
			canvas.rotate(-45, cx, cy);
		}
		canvas.restore();
	}
}
