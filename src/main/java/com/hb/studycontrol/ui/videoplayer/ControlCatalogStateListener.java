/*
 * Keeps the catalog toggle button's checked state in step with the catalog combo box: checked
 * while it is open, unchecked once it closes.
 */
package com.hb.studycontrol.ui.videoplayer;

	class ControlCatalogStateListener implements ComboBoxStateListener
	{
		final VideoPlayerDefaultControlView controlView;

		ControlCatalogStateListener(VideoPlayerDefaultControlView outer)
		{
			controlView = outer;
		}

		@Override
		public void onClose(VideoPlayerCourseCatalogComboBox comboBox)
		{
			controlView.catalogToggle.setChecked(false);
		}

		@Override
		public void onOpen(VideoPlayerCourseCatalogComboBox comboBox)
		{
			controlView.catalogToggle.setChecked(true);
		}

	}
