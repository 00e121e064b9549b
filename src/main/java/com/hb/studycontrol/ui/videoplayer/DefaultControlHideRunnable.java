/*
 * Posted with a delay by VideoPlayerDefaultControlView.setAutoChange. When it runs, autoHide on
 * that view decides whether to hide.
 */
package com.hb.studycontrol.ui.videoplayer;

/**
 * 全屏控制栏无操作后自动隐藏
 */
class DefaultControlHideRunnable implements Runnable {
	final VideoPlayerDefaultControlView controlView;

	DefaultControlHideRunnable(VideoPlayerDefaultControlView controlView) {
		this.controlView = controlView;
	}

	@Override
	public void run() {
		controlView.autoHide();
	}
}
