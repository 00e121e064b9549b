/*
 * Click span placed over each link of a QuestionTextView; a click forwards the link URL and its
 * zero-based position among the links to the owner's HrefClickListener.
 */
package com.hb.common.android.view.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.hb.common.android.util.LogUtil;

class HrefClickableSpan extends ClickableSpan {

	private String url;
	private int index;
	final QuestionTextView owner;
	
	
	
	
	HrefClickableSpan(QuestionTextView owner, String url, int index) {
		this.owner = owner;
		this.url = url;
		this.index = index;
		
		
	}
	
	
	@Override
	public void onClick(View widget) {

		LogUtil.i("", "点击:" + url);
		if(owner.hrefListener != null)
			owner.hrefListener.onClickHref(url, index);
	}
	
	
	@Override
	public void updateDrawState(TextPaint ds) {
		super.updateDrawState(ds);
		// Keeps the default link styling from super but paints the text opaque red.
		ds.setColor(0xffff0000);
	}

}
