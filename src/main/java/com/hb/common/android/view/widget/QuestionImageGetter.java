/*
 * Gives Html.fromHtml an immediately usable placeholder for each image, sized from the owner's
 * imageWidth and imageHeight and showing its default resource. The real image loads asynchronously
 * and DrawableImageLoadListener swaps it in.
 */
package com.hb.common.android.view.widget;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.hb.common.android.util.ImageLoader2;
import com.nostra13.universalimageloader.core.ImageLoader;

class QuestionImageGetter implements Html.ImageGetter {
	
	
	final QuestionTextView owner;
	
	
	QuestionImageGetter(QuestionTextView owner) {
		this.owner = owner;
	}
	
	
	@Override
	public Drawable getDrawable(String path) {

		ImagePlaceholderDrawable drawable = new ImagePlaceholderDrawable(owner, owner.getContext());
		drawable.setDrawable(owner.getResources().getDrawable(owner.defaultImageRes));
		drawable.setBounds(0, 0, owner.imageWidth, owner.imageHeight);
		drawable.textView = owner;
		
		
		
		// Appends a fixed query suffix to the path before requesting it.
		ImageLoader.getInstance().loadImage(path + "&tbtId=0&type=Mobile", 
				ImageLoader2.getDisplayImageOptions(), 
				new DrawableImageLoadListener(this, drawable));

		return drawable;
	}

}
