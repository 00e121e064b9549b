/*
 * Custom view that draws a 270-degree gauge starting at 135 degrees: a full track arc first, then
 * a progress arc of the same stroke on top of it.
 */
package com.hb.enterprisev3.ui.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形进度条：灰色圆环上按百分比画出进度弧
 */
public class ArcProgressbar extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private final RectF oval = new RectF();

	private int progress;

	public ArcProgressbar(Context context) {
		super(context);
	}

	public ArcProgressbar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** 设置进度（0-100） */
	public void setProgress(int progress) {
		// Clamps the value to 0..100, so 150 draws as 100 and -5 as 0, then requests a redraw.
		this.progress = Math.max(0, Math.min(100, progress));
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The stroke is a twelfth of the shorter side; for a 120x120 view that is 10px, giving an
		// oval from 10 to 110 on each axis.
		float stroke = Math.min(getWidth(), getHeight()) / 12f;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(stroke);
		oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
		paint.setColor(0xFFE0E0E0);
		canvas.drawArc(oval, 135, 270, false, paint);
		paint.setColor(0xFF2A8CF0);
		// The sweep scales with progress, so 50 gives 135 degrees and 100 covers the whole track.
		canvas.drawArc(oval, 135, 270 * progress / 100f, false, paint);
	}
}
