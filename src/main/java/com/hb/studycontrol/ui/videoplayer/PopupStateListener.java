/*
 * Mirrors a combo box drop-down's state onto the control view's level toggle: opening checks
 * videoLevelView and closing unchecks it, whichever combo box is the sender.
 */
package com.hb.studycontrol.ui.videoplayer;

import com.hb.studycontrol.ui.widget.BaseComboBox;
import com.hb.studycontrol.ui.widget.PopupWindowListener;

class PopupStateListener implements PopupWindowListener {
	final VideoPlayerDefaultControlView controlView;
	
	PopupStateListener(VideoPlayerDefaultControlView controlView) {
		this.controlView = controlView;
	}

	@Override
	public void onClose(BaseComboBox sender) {
		controlView.videoLevelView.setChecked(false);
	}

	@Override
	public void onOpen(BaseComboBox sender) {
		controlView.videoLevelView.setChecked(true);
	}

}
