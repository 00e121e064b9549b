/*
 * Receives image-loader callbacks for one placeholder drawable that QuestionImageGetter handed to
 * Html.fromHtml; only a completed load changes anything, and the other callbacks just log.
 */
package com.hb.common.android.view.widget;

import android.graphics.Bitmap;
import android.view.View;

import com.hb.common.android.util.LogUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class DrawableImageLoadListener implements ImageLoadingListener {
	
	
	final QuestionImageGetter getter;
	
	final ImagePlaceholderDrawable drawable;
	
	
	
	
	DrawableImageLoadListener(QuestionImageGetter imageGetter, ImagePlaceholderDrawable drawable) {
		getter = imageGetter;
		this.drawable = drawable;
	}
	

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		LogUtil.d("", "onLoadingCancelled()");
	}

	@Override
	public void onLoadingComplete(String path, View view, Bitmap loadedImage) {
		
		LogUtil.d("", "onLoadingComplete()");
		
		// Setting the owner's current text back onto it makes the TextView lay out and redraw with
		// the new bitmap. getText() is a CharSequence, so the String overload that reparses HTML
		// is not called and existing spans stay.
		drawable.setBitmap(loadedImage);
		getter.owner.setText(getter.owner.getText());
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
