/*
 * Notified when the catalog combo box opens or closes.
 */
package com.hb.studycontrol.ui.videoplayer;

public interface ComboBoxStateListener
{
	void onClose(VideoPlayerCourseCatalogComboBox comboBox);
	
	void onOpen(VideoPlayerCourseCatalogComboBox comboBox);
}
