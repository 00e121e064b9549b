/*
 * TextView that shows an HTML string with inline images loaded through QuestionImageGetter.
 * setText(String) stores the HTML and, while the view has no measured width yet, leaves the
 * parsing to reloadTask so that image widths can be capped to the view. The image size and
 * placeholder setters only affect images created by later parses.
 */
package com.hb.practice.ui.widget;

import android.content.Context;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.hb.enterprisev3.R;

public class QuestionTextView extends TextView {

	int defaultImageRes = R.drawable.practice_questionview_default;
	int imageWidth = 150;
	int imageHeight = 150;
	String html = "";
	Runnable reloadTask = new QuestionTextReloader(this);
	Html.ImageGetter imageGetter = new QuestionImageGetter(this);

	public QuestionTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		this.setSingleLine(false);
		this.setMovementMethod(ScrollingMovementMethod.getInstance());
		this.setGravity(Gravity.LEFT);
	}

	public QuestionTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public QuestionTextView(Context context) {
		super(context);
		init(context);
	}

	public void setDefaultImageRes(int imageSource) {
		this.defaultImageRes = imageSource;
	}

	/**
	 * A value of 0 keeps the current size, which starts at 150.
	 */
	public void setImageRect(int width, int height) {
		if (width != 0) {
			this.imageWidth = width;
		}
		if (height != 0) {
			this.imageHeight = height;
		}
	}

	public void setText(String html) {
		this.html = html;

		// Removes any pending reload so only the latest HTML gets parsed.
		this.removeCallbacks(reloadTask);
		if (this.getMeasuredWidth() == 0) {
			this.post(reloadTask);
		} else {
			super.setText(Html.fromHtml(html, imageGetter, null));
		}
	}
}
