/*
 * When the popup is dismissed, sets the fragment's window alpha back to 1.0, the fully opaque
 * value.
 */
package com.hb.enterprisev3.ui.train;

import android.widget.PopupWindow.OnDismissListener;

/**
 * @ClassName: TrainIndexDismissListener
 * @Description: 弹出窗口隐藏监听类
 */
class TrainIndexDismissListener implements OnDismissListener {

	final TrainIndexFragment fragment;

	TrainIndexDismissListener(TrainIndexFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDismiss() {
		fragment.setWindowAlpha(1.0f);
	}

}
