/*
 * Receives the asynchronous image load for one check box drawable; only completion acts, and the
 * other callbacks just log, so a failed or cancelled load leaves the default image in place.
 */
package com.hb.studycontrol.ui.antifakeview;

import android.graphics.Bitmap;
import android.view.View;

import com.hb.common.android.util.LogUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class CheckBoxImageLoadingListener implements ImageLoadingListener {
	final CheckBoxImageGetter imageGetter;
	final CheckBoxImageDrawable drawable;
	
	CheckBoxImageLoadingListener(CheckBoxImageGetter getter,CheckBoxImageDrawable drawable){
		this.imageGetter = getter;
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
		// Setting the same text again makes the check box lay out with the drawable's new bounds,
		// without calling the image getter again.
		imageGetter.checkBox.setText(imageGetter.checkBox.getText());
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
