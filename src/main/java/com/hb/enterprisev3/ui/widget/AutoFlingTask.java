/*
 * Timer task that posts message 0 to the gallery's handler unless the gallery is being touched, so
 * the page change itself runs on the handler's thread rather than the timer thread.
 */
package com.hb.enterprisev3.ui.widget;

import java.util.TimerTask;

/**
 * 定时翻页任务：未被触摸时通知主线程翻到下一张
 */
class AutoFlingTask extends TimerTask {

	final HorizontalDisplayView.GalleryDisplay gallery;

	AutoFlingTask(HorizontalDisplayView.GalleryDisplay gallery) {
		this.gallery = gallery;
	}

	@Override
	public void run() {
		if (!gallery.touching) {
			gallery.handler.sendEmptyMessage(0);
		}
	}
}
