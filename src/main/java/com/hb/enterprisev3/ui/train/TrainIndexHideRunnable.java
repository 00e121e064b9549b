/*
 * Holds a fragment, a view and a popup, all fixed at construction; running it, for example after
 * posting it to a handler or view, passes the view and popup to the fragment's
 * updatePopupPosition.
 */
package com.hb.enterprisev3.ui.train;

import android.view.View;

import com.hb.enterprisev3.ui.widget.SafePopupWindow;

/**
 * @ClassName: TrainIndexHideRunnable
 * @Description: 显示弹出窗口Runnable类
 */
class TrainIndexHideRunnable implements Runnable {

	final TrainIndexFragment fragment;

	final View view;

	final SafePopupWindow widget;

	TrainIndexHideRunnable(TrainIndexFragment fragment, View view, SafePopupWindow widget) {
		this.fragment = fragment;
		this.view = view;
		this.widget = widget;
	}

	@Override
	public void run() {
		fragment.updatePopupPosition(view, widget);
	}
}
