/*
 * Task that stops study through the status view's fragment; that fragment must be set when the
 * task runs.
 */
package com.hb.studycontrol.ui.videoplayer;

/**
 * 停止学习
 */
class StatusStopRunnable implements Runnable {
	private final VideoPlayerDefaultStatusView statusView;

	StatusStopRunnable(VideoPlayerDefaultStatusView statusView){
		this.statusView = statusView;
	}

	@Override
	public void run() {
		statusView.fragment.stopStudy();
	}
}
