/*
 * Seeks the player only when the user releases the seek bar thumb, so progress changes during a
 * drag do not seek.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.widget.SeekBar;

class ControlSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
	final VideoPlayerDefaultControlView controlView;

	ControlSeekBarListener(VideoPlayerDefaultControlView outer)
	{
		controlView = outer;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser)
	{

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
		// Nothing happens until a player is attached.
		if (controlView.player != null)
		{
			int progress = seekBar.getProgress();
			controlView.player.seek(progress);
		}
	}
}
