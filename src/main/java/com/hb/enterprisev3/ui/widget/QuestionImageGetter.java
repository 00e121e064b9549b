/*
 * Supplies images for HTML text in a QuestionTextView: each source at once gets a placeholder
 * drawable holding the default image at the view's image size, and Universal Image Loader loads
 * the real image asynchronously and hands it to ImageLoadCallback.
 */
package com.hb.enterprisev3.ui.widget;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.hb.common.android.util.ImageLoader2;
import com.nostra13.universalimageloader.core.ImageLoader;

class QuestionImageGetter implements Html.ImageGetter {
	
	final QuestionTextView textView;
	
	QuestionImageGetter(QuestionTextView textView){
		this.textView=textView;
	}
	
	@Override
	public Drawable getDrawable(String source) {
		TextImageDrawable textImageDrawable=new TextImageDrawable(textView,textView.getContext());
		textImageDrawable.setDrawable(textView.getResources().getDrawable(textView.defaultImageRes));//设置默认的图片
		textImageDrawable.setBounds(0, 0,textView.imageWidth , textView.imageHeight);
		textImageDrawable.anchorView = textView;
		
        String imgUrl = source;
        // Adds fixed query parameters, with ? when the URL has none and & otherwise: a.jpg becomes
        // a.jpg?tbtId=0&type=Mobile, and a.jpg?w=1 becomes a.jpg?w=1&tbtId=0&type=Mobile.
        if(imgUrl != null && imgUrl.indexOf("?") < 0)
            imgUrl += "?tbtId=0&type=Mobile";
        else
            imgUrl += "&tbtId=0&type=Mobile";
        ImageLoader.getInstance().loadImage(imgUrl, ImageLoader2.getDisplayImageOptions(),new ImageLoadCallback(this,textImageDrawable));
		// The placeholder is returned before loading finishes, so the text is laid out at the
		// placeholder's bounds.
		return textImageDrawable;
	}

}
