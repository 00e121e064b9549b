package com.hb.enterprisev3.ui.train;

import android.view.View;

import com.hb.enterprisev3.ui.widget.SafePopupWindow;

/**
 * @ClassName: TrainIndexShowRunnable
 * @Description: 显示弹出窗口Runnable类
 */
class TrainIndexShowRunnable implements Runnable {

	final TrainIndexFragment fragment;

	final View view;

	final SafePopupWindow widget;

	/**
	 * Captures the fragment, anchor view and popup so updatePopupPosition can run later, when this is posted.
	 */
	TrainIndexShowRunnable(TrainIndexFragment fragment, View view, SafePopupWindow widget) {
		this.fragment = fragment;
		this.view = view;
		this.widget = widget;
	}

	@Override
	public void run() {
		fragment.updatePopupPosition(view, widget);
	}
}
