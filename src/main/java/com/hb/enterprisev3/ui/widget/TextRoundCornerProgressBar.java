/*
 * Builds a horizontal row of a weighted track and a percentage label, with the filled bar as a
 * child of the track whose width is set in pixels. Sizes come from layoutWidth and layoutHeight,
 * which start at 0. init registers a ProgressBarLayoutListener on the track's layout pass. While
 * both sizes are still 0, updateProgress yields a zero-width bar with square corners. setMax and
 * setProgress each redraw immediately.
 */
package com.hb.enterprisev3.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 带文字的圆角进度条：圆角背景上为进度部分，右侧显示百分比文字
 */
public class TextRoundCornerProgressBar extends LinearLayout {

	FrameLayout progressLayout;

	int layoutWidth;

	int layoutHeight;

	/** 进度区之外（文字）占用的宽度 */
	int widthOffset;

	private View progressView;

	private TextView textView;

	private float max = 100;

	private float progress;

	public TextRoundCornerProgressBar(Context context) {
		super(context);
		init(context);
	}

	public TextRoundCornerProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(HORIZONTAL);
		progressLayout = new FrameLayout(context);
		// Width 0 with weight 1 lets the track take whatever width the wrap-content label leaves.
		addView(progressLayout, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
		progressView = new View(context);
		progressLayout.addView(progressView, new FrameLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
		textView = new TextView(context);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		addView(textView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		progressLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ProgressBarLayoutListener(this));
	}

	/**
	 * Converts dp to pixels with the display density, e.g. 10dp at density 2 gives 20.
	 */
	float dp2px(float dp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}

	public void setMax(float max) {
		this.max = max;
		updateProgress();
	}

	public void setProgress(float progress) {
		this.progress = progress;
		updateProgress();
	}

	void updateBackground() {
		GradientDrawable background = new GradientDrawable();
		background.setColor(0xFFE0E0E0);
		// A radius of half the height rounds the short ends into semicircles.
		background.setCornerRadius(layoutHeight / 2f);
		progressLayout.setBackgroundDrawable(background);
	}

	void updateProgress() {
		// Clamped to 0..1, and a max of 0 or below gives 0. E.g. progress 33.7 of 100 gives 0.337,
		// a bar 0.337 of layoutWidth wide and the text 33%, truncated. Progress 150 gives a full
		// bar and 100%.
		float ratio = max <= 0 ? 0 : Math.max(0, Math.min(progress / max, 1f));
		GradientDrawable foreground = new GradientDrawable();
		foreground.setColor(0xFF2A8CF0);
		foreground.setCornerRadius(layoutHeight / 2f);
		progressView.setBackgroundDrawable(foreground);
		ViewGroup.LayoutParams params = progressView.getLayoutParams();
		params.width = (int) (layoutWidth * ratio);
		progressView.setLayoutParams(params);
		textView.setText((int) (ratio * 100) + "%");
	}
}
