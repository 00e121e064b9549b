/*
 * Receives the result of loading one image. Only a completed load changes anything; the other
 * callbacks only log.
 */
package com.hb.practice.ui.widget;

import android.graphics.Bitmap;
import android.view.View;

import com.hb.common.android.util.LogUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class QuestionImageLoadingListener implements ImageLoadingListener {
	final QuestionImageGetter getter;
	final QuestionImageDrawable drawable;

	QuestionImageLoadingListener(QuestionImageGetter getter, QuestionImageDrawable drawable) {
		this.getter = getter;
		this.drawable = drawable;
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		LogUtil.d("", "onLoadingCancelled()");
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		LogUtil.d("", "onLoadingComplete()");
		// setBitmap sets the image's size, and setting the text to its current value then makes
		// the TextView lay out again with the new bounds; getText returns a CharSequence, so this
		// goes to the plain TextView setText and keeps the existing spans rather than parsing the
		// HTML and loading images again.
		drawable.setBitmap(loadedImage);
		// 通知更新
		getter.view.setText(getter.view.getText());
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
