/*
 * Gives Html.fromHtml one drawable per image tag, starting as the owner's default image at the
 * owner's configured size. The real image is requested from Universal Image Loader, and an
 * ImageLoadCallback fills the drawable when it arrives. The drawable is returned at once so the
 * text can be laid out before the load ends.
 */
package com.hb.paper.ui.widget;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.hb.common.android.util.ImageLoader2;
import com.nostra13.universalimageloader.core.ImageLoader;

class HtmlImageGetter implements Html.ImageGetter {
	final QuestionTextView owner;

	HtmlImageGetter(QuestionTextView owner) {
		this.owner = owner;
	}

	@Override
	public Drawable getDrawable(String source) {
		final HtmlImageDrawable drawable = new HtmlImageDrawable(this.owner,
				owner.getContext());
		drawable.setDrawable(owner.getResources().getDrawable(
				owner.defaultImageRes));
		drawable.setBounds(0, 0, owner.imageWidth, owner.imageHeight);
		drawable.view = this.owner;
		// The request URI is the tag's source with extra query parameters appended.
		ImageLoader.getInstance().loadImage(
				source + "&tbtId=0&type=Mobile",
				ImageLoader2.getDisplayImageOptions(),
				new ImageLoadCallback(HtmlImageGetter.this, drawable));
		return drawable;
	}
}
