/*
 * Supplies Html.fromHtml with a drawable for each img source and returns it at once, showing the
 * default image sized imageWidth by imageHeight at the origin. Meanwhile the image is loaded
 * asynchronously with a fixed suffix appended to the source, and CheckBoxImageLoadingListener
 * later swaps it in.
 */
package com.hb.studycontrol.ui.antifakeview;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.hb.common.android.util.ImageLoader2;
import com.nostra13.universalimageloader.core.ImageLoader;

class CheckBoxImageGetter implements Html.ImageGetter {
	final QuestionCheckBox checkBox;
	
	CheckBoxImageGetter(QuestionCheckBox checkBox){
		this.checkBox = checkBox;
	}
	
	@Override
	public Drawable getDrawable(String source) {
		CheckBoxImageDrawable drawable = new CheckBoxImageDrawable(checkBox,checkBox.getContext());

		drawable.setDrawable(checkBox.getResources().getDrawable(checkBox.defaultImageRes));
		int imageWidth = checkBox.imageWidth;
		int imageHeight = checkBox.imageHeight;
		drawable.setBounds(0, 0, imageWidth, imageHeight);
		// setBitmap resizes the image only when view is set.
		drawable.view=checkBox;
		ImageLoader.getInstance().loadImage(source + "&tbtId=0&type=Mobile", ImageLoader2.getDisplayImageOptions(),
				new CheckBoxImageLoadingListener(this, drawable));
			
		return drawable;
	}
}
