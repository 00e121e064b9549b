/*
 * Gives a combo box state listener whose open and close callbacks have empty bodies, so a combo
 * box using it does nothing extra on either event.
 */
package com.hb.enterprisev3.ui.train;

import com.hb.enterprisev3.ui.widget.BaseComboBox;
import com.hb.enterprisev3.ui.widget.OnComboBoxStateListener;

/**
 * @ClassName: ComboBoxIdleListener
 * @Description: 切换控件状态监听类
 */
class ComboBoxIdleListener implements OnComboBoxStateListener {

	final TrainIndexFragment fragment;

	ComboBoxIdleListener(TrainIndexFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onOpen(BaseComboBox baseComboBox) {

	}

	@Override
	public void onClose(BaseComboBox baseComboBox) {

	}
}
