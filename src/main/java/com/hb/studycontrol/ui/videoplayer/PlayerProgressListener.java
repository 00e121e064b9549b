/*
 * Callback for playhead updates, receiving the player and its position.
 */
package com.hb.studycontrol.ui.videoplayer;

import com.hb.vplayer.VideoPlayer;

public interface PlayerProgressListener {
	void onProgressChange(VideoPlayer py, int pos);
}
