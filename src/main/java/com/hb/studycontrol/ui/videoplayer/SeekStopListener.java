/*
 * Seeks the fragment only when the user releases the progress bar, using the bar's progress as the
 * target position; changes during dragging are ignored.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.widget.SeekBar;

/**
 * 进度条拖动结束事件
 */
class SeekStopListener implements SeekBar.OnSeekBarChangeListener {

    final VideoPlayerSmallControlView smallControlView;
    
    /**
    * ProgressBar changeListener
    */
   SeekStopListener(VideoPlayerSmallControlView smallControlView){
       this.smallControlView = smallControlView;
   }

    
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		
		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// If there is no fragment, the release is dropped and nothing seeks.
		if (smallControlView.fragment != null) {
			int cur = seekBar.getProgress();
			smallControlView.fragment.seek(cur);
			
		}
	} 

}
