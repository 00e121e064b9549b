/*
 * Passes every dismissal of a combo box's drop-down window on to that combo box's notifyClosed,
 * which tells its PopupWindowListener.
 */
package com.hb.studycontrol.ui.widget;

import android.widget.PopupWindow;

class ComboBoxDismissListener implements PopupWindow.OnDismissListener {

	final BaseComboBox comboBox;
	
	ComboBoxDismissListener(BaseComboBox comboBox){
		this.comboBox =comboBox;
	}
	
	@Override
	public void onDismiss() {
		comboBox.notifyClosed();
	}

}
