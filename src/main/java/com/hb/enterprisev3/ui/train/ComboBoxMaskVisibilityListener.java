/*
 * Ties the fragment's shared maskView to a combo box's drop-down: each open makes it VISIBLE and
 * each close sets it GONE, so it takes no layout space while the list is closed.
 */
package com.hb.enterprisev3.ui.train;

import android.view.View;

import com.hb.enterprisev3.ui.widget.BaseComboBox;
import com.hb.enterprisev3.ui.widget.OnComboBoxStateListener;

/**
 * @ClassName: ComboBoxMaskVisibilityListener
 * @Description: 切换控件可见性监听类
 */
class ComboBoxMaskVisibilityListener implements OnComboBoxStateListener {

	final TrainIndexFragment fragment;

	ComboBoxMaskVisibilityListener(TrainIndexFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onOpen(BaseComboBox baseComboBox) {
		fragment.maskView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClose(BaseComboBox baseComboBox) {
		fragment.maskView.setVisibility(View.GONE);
	}
}
