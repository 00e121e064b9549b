/*
 * Control contract for a video player: set a URL, play, pause, seek, stop, release, and query
 * position.
 */
package com.hb.vplayer;

public interface VideoPlayer {

	void setVideoUrl(String url);
	String getVideoUrl();

	void initialize();
	void play();
	void pause();
	void seek(int position);
	void stop();
	void release();
	void destroy();
	void recoverRelease();

	int getCurrentPosition();
	int getDuration();
	boolean isPlaying();
}
