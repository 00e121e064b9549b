/*
 * Gives Html.fromHtml a drawable for each img source and returns it immediately, showing the
 * default image at the origin, sized imageWidth by imageHeight. The real image is loaded
 * asynchronously from the source plus a fixed suffix, and RadioButtonImageLoadingListener replaces
 * the default image once it arrives.
 */
package com.hb.studycontrol.ui.antifakeview;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.hb.common.android.util.ImageLoader2;
import com.nostra13.universalimageloader.core.ImageLoader;

class RadioButtonImageGetter implements Html.ImageGetter {
	final QuestionRadioButton radioButton;
	RadioButtonImageGetter(QuestionRadioButton radioButton){
		this.radioButton=radioButton;
	}
	@Override
	public Drawable getDrawable(String source) {
		RadioButtonImageDrawable drawable = new RadioButtonImageDrawable(radioButton,radioButton.getContext());
		drawable.setDrawable(radioButton.getResources().getDrawable(radioButton.defaultImageRes));
		int imageWidth = radioButton.imageWidth;
		int imageHeight = radioButton.imageHeight;
		drawable.setBounds(0, 0, imageWidth, imageHeight);
		// setBitmap fits the image to the view's width only when view is set.
		drawable.view=radioButton;
		ImageLoader.getInstance().loadImage(source + "&tbtId=0&type=Mobile", ImageLoader2.getDisplayImageOptions(),
				new RadioButtonImageLoadingListener(this,drawable));	
		return drawable;
	}
}
