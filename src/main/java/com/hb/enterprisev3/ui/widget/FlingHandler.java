package com.hb.enterprisev3.ui.widget;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

/**
 * 在主线程翻到下一张，最后一张之后回到第一张
 */
class FlingHandler extends Handler {

	final HorizontalDisplayView.GalleryDisplay gallery;

	FlingHandler(HorizontalDisplayView.GalleryDisplay gallery) {
		this.gallery = gallery;
	}

	@Override
	public void handleMessage(Message msg) {
		int count = gallery.getCount();
		if (count <= 1 || gallery.touching) {
			return;
		}
		if (gallery.getSelectedItemPosition() >= count - 1) {
			gallery.setSelection(0, true);
		} else {
			gallery.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
		}
	}
}
