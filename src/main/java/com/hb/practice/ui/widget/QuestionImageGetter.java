/*
 * Image getter for Html.fromHtml that returns a QuestionImageDrawable at once, showing the view's
 * default image at the view's image size, and starts an asynchronous load of the source; the load
 * listener later swaps in the real bitmap.
 */
package com.hb.practice.ui.widget;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.hb.common.android.util.ImageLoader2;
import com.nostra13.universalimageloader.core.ImageLoader;

class QuestionImageGetter implements Html.ImageGetter {
	final QuestionTextView view;
	
	QuestionImageGetter(QuestionTextView view){
		this.view = view;
	}

	@Override
	public Drawable getDrawable(String source) {
		final QuestionImageDrawable drawable = new QuestionImageDrawable(view, view.getContext());
		drawable.setDrawable(view.getResources().getDrawable(view.defaultImageRes));
		drawable.setBounds(0, 0, view.imageWidth, view.imageHeight);
		drawable.view = view;
		
		// The extra parameters are joined with '&', so they are added after any query the source
		// URL already has.
		ImageLoader.getInstance().loadImage(source + "&tbtId=0&type=Mobile", ImageLoader2.getDisplayImageOptions(), new QuestionImageLoadingListener(this, drawable));
		return drawable;
	}

}
