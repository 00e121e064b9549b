/*
 * Routes messages posted to this handler to its fragment on the main thread; a message with what 1
 * calls the fragment's onPlayFailed, and any other value is ignored.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 视频播放页面的消息：1 播放失败（停止播放器）
 */
class VideoPlayerMessageHandler extends Handler {
	final VideoPlayerFragment fragment;

	VideoPlayerMessageHandler(VideoPlayerFragment fragment) {
		// Binding to the main looper makes onPlayFailed run on the UI thread, whichever thread
		// sent the message.
		super(Looper.getMainLooper());
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			fragment.onPlayFailed();
		}
	}
}
