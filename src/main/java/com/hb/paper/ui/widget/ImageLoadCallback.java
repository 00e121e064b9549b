/*
 * Listener for one inline image load. Only completion does work: it hands the bitmap to the
 * drawable and sets the owner's current text again so the layout picks up the new bounds. The
 * other events only log, so a failed or cancelled load keeps the placeholder.
 */
package com.hb.paper.ui.widget;

import android.graphics.Bitmap;
import android.view.View;

import com.hb.common.android.util.LogUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class ImageLoadCallback implements ImageLoadingListener {
	final HtmlImageGetter getter;
	final HtmlImageDrawable drawable;

	ImageLoadCallback(HtmlImageGetter getter, HtmlImageDrawable drawable) {
		this.getter = getter;
		this.drawable = drawable;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		LogUtil.d("", "onLoadingStarted()");
	}

	@Override
	public void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		LogUtil.d("", "onLoadingFailed()");
	}

	@Override
	public void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
		LogUtil.d("", "onLoadingComplete()");
		drawable.setBitmap(loadedImage);
		// getText returns a CharSequence, so TextView's own setText runs rather than the String
		// overload, with no reparse or new image loads.
		getter.owner.setText(getter.owner.getText());
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		LogUtil.d("", "onLoadingCancelled()");
	}
}
