/*
 * Handler that advances the gallery by one item for each message it receives and plays the nudge
 * animation.
 */
package com.hb.enterprisev3.ui.widget;

import android.os.Handler;
import android.os.Message;

/**
 * 在主线程翻到下一张（最后一张之后回到第一张），并让新的一张从右侧滑入
 */
class FlingHandler extends Handler {

	final HorizontalDisplayView.GalleryDisplay gallery;

	FlingHandler(HorizontalDisplayView.GalleryDisplay gallery) {
		this.gallery = gallery;
	}

	@Override
	public void handleMessage(Message msg) {
		int count = gallery.getCount();
		// touching is checked again here because the user may touch after the timer queued the
		// message. With one item or none there is nothing to move to.
		if (count <= 1 || gallery.touching) {
			return;
		}
		// The modulo wraps around: with 4 items, position 3 goes to (3+1)%4 = 0.
		gallery.setSelection((gallery.getSelectedItemPosition() + 1) % count);
		gallery.nudgeAnimation();
	}
}
