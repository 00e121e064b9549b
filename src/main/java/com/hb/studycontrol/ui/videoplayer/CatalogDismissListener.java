/*
 * Forwards the catalog popup's dismissal to the combo box's notifyClosed, so the combo box's
 * closed state follows the popup.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.widget.PopupWindow;

/* 目录展开关闭事件监听器 */
class CatalogDismissListener implements PopupWindow.OnDismissListener{
	
	final VideoPlayerCourseCatalogComboBox comboBox;
	
	CatalogDismissListener(VideoPlayerCourseCatalogComboBox comboBox){
		this.comboBox = comboBox;
	}
	
	@Override
	public void onDismiss()
	{
		comboBox.notifyClosed();
	}
}
