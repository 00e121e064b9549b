/*
 * Sets the music stream volume directly from the volume seek bar, passing no flags to the audio
 * manager.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.media.AudioManager;
import android.widget.SeekBar;

/**
 * 声音拖动监听器
 */
class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

	private final VideoPlayerSettingView settingView;
	
	VolumeSeekListener(VideoPlayerSettingView settingView){
		this.settingView = settingView;
	}

	
	

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// The progress is used as a raw volume index, so the bar's range must match the stream's
		// volume range.
		int cur = settingView.volumeSeekBar.getProgress();
		settingView.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 
				cur, 0);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

}
