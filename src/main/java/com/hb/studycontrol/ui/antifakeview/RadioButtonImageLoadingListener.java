/*
 * Receives the asynchronous load for one radio button drawable; only completion acts, and the
 * other callbacks only log, so a failed or cancelled load keeps the default image.
 */
package com.hb.studycontrol.ui.antifakeview;

import android.graphics.Bitmap;
import android.view.View;

import com.hb.common.android.util.LogUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class RadioButtonImageLoadingListener implements ImageLoadingListener {
	final RadioButtonImageGetter imageGetter;
	final RadioButtonImageDrawable drawable;
	RadioButtonImageLoadingListener(RadioButtonImageGetter getter,RadioButtonImageDrawable drawable){
		this.imageGetter=getter;
		this.drawable=drawable;
	}
	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		LogUtil.d("", "onLoadingCancelled()");
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		LogUtil.d("", "onLoadingComplete()");
		drawable.setBitmap(loadedImage);
		// Setting the current text again makes the radio button lay out with the drawable's new
		// bounds, without running the image getter again.
		imageGetter.radioButton.setText(imageGetter.radioButton.getText());
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		LogUtil.d("", "onLoadingFailed()");
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		LogUtil.d("", "onLoadingStarted()");
	}

}
