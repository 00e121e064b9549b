/*
 * Mirrors the hand-out drop-down's open and closed state onto the hand-out toggle, checking it on
 * open and unchecking it on close.
 */
package com.hb.studycontrol.ui.videoplayer;

import com.hb.studycontrol.ui.widget.BaseComboBox;
import com.hb.studycontrol.ui.widget.PopupWindowListener;

	class ControlHandOutStateListener implements PopupWindowListener
	{
		final VideoPlayerDefaultControlView controlView;

		ControlHandOutStateListener(VideoPlayerDefaultControlView outer)
		{
			controlView = outer;
		}

		@Override
		public void onClose(BaseComboBox comboBox)
		{
			controlView.handOutToggle.setChecked(false);
		}

		@Override
		public void onOpen(BaseComboBox comboBox)
		{
			controlView.handOutToggle.setChecked(true);
		}

	}
