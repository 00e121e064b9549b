/*
 * Lays out radio children left to right and wraps to a new row when the running width passes the
 * group's width. onMeasure and onLayout make the same walk over visible children. Each row's
 * height comes from the current child's height, so the rows line up only when all children are the
 * same height.
 */
package com.hb.enterprisev3.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/**
 * 流式radio控件
 * 
 */
public class FlowRadioGroup extends RadioGroup {

	public FlowRadioGroup(Context context) {
		super(context);
	}

	public FlowRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int childCount = this.getChildCount();

		int width = r - l;

		int row = 0; // 当前行号

		int left = 0;
		for (int i = 0; i < childCount; i++) {
			View child = this.getChildAt(i);
			if (child.getVisibility() == View.GONE)
				continue;

			int childWidth = child.getMeasuredWidth();

			int childHeight = child.getMeasuredHeight();

			left += childWidth;

			// Example: width 300 with children 120 wide and 40 tall. The first two end at 120 and
			// 240; the third would reach 360 > 300, so it moves to row 1 at x 0..120 and y 40..80.
			int layoutHeight = row * childHeight + childHeight;

			if (left > width) {
				row++;

				layoutHeight = row * childHeight + childHeight;

				left = childWidth;

			}

			child.layout(left - childWidth, layoutHeight - childHeight, left,
					layoutHeight);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);

		int childCount = this.getChildCount();

		int height = 0; // 容器高度
		int left = 0;
		int row = 0; // 当前行号
		for (int i = 0; i < childCount; i++) {
			View child = this.getChildAt(i);
			if (child.getVisibility() == View.GONE)
				continue;
			// Measuring with 0,0 passes UNSPECIFIED specs, so each child takes its preferred size
			// whatever the group's constraints.
			child.measure(0, 0);

			int childWidth = child.getMeasuredWidth();

			int childHeight = child.getMeasuredHeight();

			left += childWidth;

			// Ends as the bottom of the last visible child's row; with no visible children the
			// height stays 0.
			height = row * childHeight + childHeight;

			if (left > width) {
				row++;

				height = row * childHeight + childHeight;

				left = childWidth;

			}

		}

		// The width is taken from the spec size whatever its mode.
		this.setMeasuredDimension(width, height);
	}
}
