/*
 * Maps the brightness seek bar's progress to an app brightness fraction, with a floor of 0.1.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.widget.SeekBar;

/**
 * 亮度拖动监听器
 */
class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {

	private final VideoPlayerSettingView settingView;
	
	BrightnessSeekListener(VideoPlayerSettingView settingView){
		this.settingView = settingView;
	}

	

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Reads the setting view's bar rather than the progress argument. For example, progress 60
		// gives 0.6, while 5 gives 0.05 and is raised to 0.1.
		float val = settingView.brightnessSeekBar.getProgress() / 100.0F;
		if(val < 0.1f){
			val = 0.1f;
		}
		settingView.setAppBrightness(val );
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

}
