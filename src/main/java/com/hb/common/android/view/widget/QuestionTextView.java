/*
 * Renders an HTML string with inline images and numbered links. setText(String) stores the html
 * and parses it with imageGetter, deferring through a posted runnable while the view is
 * unmeasured. applyHrefSpans then replaces every link span with an HrefClickableSpan that carries
 * its order. hrefListener must be set before setText, because spans are rebuilt only when text is
 * set.
 */
package com.hb.common.android.view.widget;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.hb.enterprisev3.R;

public class QuestionTextView extends TextView {

	int defaultImageRes = R.drawable.questionview_default;
	
	
	
	int imageWidth = 150;
	int imageHeight = 150;
	
	String html = "";
	
	Runnable deferredSetter = new QuestionHtmlRunnable(this);
	
	HrefClickListener hrefListener;
	Html.ImageGetter imageGetter = new QuestionImageGetter(this);
	
	
	
	public QuestionTextView(Context context) {
		super(context);
		initTextView(context);
	}
	
	public QuestionTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initTextView(context);
	}

	public QuestionTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initTextView(context);
	}
	
	/**
	 * Removes every ClickableSpan, including earlier HrefClickableSpans, then adds one
	 * HrefClickableSpan per URLSpan at the same range and flags; the first link gets index 0 and
	 * the next 1. Without a listener, links stay plain URLSpans under the scrolling movement
	 * method.
	 */
	final void applyHrefSpans() {
		if(hrefListener != null) {
			setMovementMethod(LinkMovementMethod.getInstance());
			
			CharSequence  text = getText();
			if(text instanceof Spannable) {
				Spannable spannable = (Spannable)text;
				URLSpan[] hrefSpans = spannable.getSpans(0, spannable.length(), URLSpan.class);
				SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(text);
				
				removeClickableSpans(spannableBuilder);
				
				for(int i = 0; i < hrefSpans.length; i++) {
					URLSpan span = hrefSpans[i];
					spannableBuilder.setSpan(new HrefClickableSpan(this, span.getURL(), i),
							spannable.getSpanStart(span), 
							spannable.getSpanEnd(span),
							spannable.getSpanFlags(span));
				}
				
				super.setText(spannableBuilder);
			}
	
		}
	}
	
	
	private void initTextView(Context context) {
		setSingleLine(false);
		setMovementMethod(ScrollingMovementMethod.getInstance());
		setGravity(Gravity.LEFT);
	}

	private void removeClickableSpans(SpannableStringBuilder spannableBuilder) {
		ClickableSpan[] remove = spannableBuilder.getSpans(0, spannableBuilder.length(), ClickableSpan.class);
		if(remove != null) {
			for(ClickableSpan span : remove) {
				spannableBuilder.removeSpan(span);
			}
		}
		
	}

	
	
	public void setDefaultImageRes(int defaultImageRes) {
		this.defaultImageRes = defaultImageRes;
	}
	
	/**
	 * Zero keeps the current size, so setImageRect(200, 0) gives 200 by 150 with the defaults. It
	 * affects only images fetched afterwards.
	 */
	public void setImageRect(int width, int height) {
		if(width != 0) {
			this.imageWidth = width;
		}
		
		if(height != 0) {
			this.imageHeight = height;
		}
	}
	

	@Override
	public void setOnClickListener(View.OnClickListener l) {

		super.setOnClickListener(l);
	}
	
	public void setOnClickListener(HrefClickListener hrefListener) {
		this.hrefListener = hrefListener;
	}
	
	
	public void setText(String html) {
		this.html = html;
		
		// Drops any pending deferred parse so at most one is queued; the runnable reads html when
		// it runs, so it always uses the latest value.
		removeCallbacks(deferredSetter);
		if(getMeasuredWidth() == 0) { // 还....没测量
			post(deferredSetter);
		} else {
			super.setText(Html.fromHtml(html, imageGetter, null));
			applyHrefSpans();
		}
		
		
	}

}
