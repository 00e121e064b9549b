/*
 * A scrollable multi-line TextView that renders HTML with inline images. setText(String) stores
 * the HTML and, while the view is unmeasured, defers parsing to retryTask posted on the view;
 * HtmlImageDrawable also posts retryTask when the view lacks a width. Images come through
 * imageGetter, sized by imageWidth and imageHeight with defaultImageRes shown until they load.
 */
package com.hb.paper.ui.widget;

import android.content.Context;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.hb.enterprisev3.R;

public class QuestionTextView extends TextView {
	int defaultImageRes = R.drawable.questionview_default;
	int imageWidth = 150;
	int imageHeight = 150;
	/**
	 * The latest HTML passed to setText; the retry task re-parses it whenever it runs.
	 */
	String htmlText = "";
	Runnable retryTask = new QuestionTextViewRetry(this);

	public QuestionTextView(Context context) {
		super(context);
		init(context);
	}

	public QuestionTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public QuestionTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		setSingleLine(false);
		setMovementMethod(ScrollingMovementMethod.getInstance());
		setGravity(Gravity.LEFT);
	}

	/**
	 * Lets the retry task reach TextView's setText and skip this class's String overload.
	 */
	void superSetText(CharSequence htmlText) {
		super.setText(htmlText);
	}

	Html.ImageGetter imageGetter = new HtmlImageGetter(this);

	public void setDefaultImageRes(int defaultImageRes) {
		this.defaultImageRes = defaultImageRes;
	}

	public void setImageRect(int width, int height) {
		// Zero keeps the current value, for example setImageRect(200, 0) gives 200×150.
		if (width != 0) {
			imageWidth = width;
		}
		if (height != 0) {
			imageHeight = height;
		}
	}

	public void setText(String htmlText) {
		this.htmlText = htmlText;
		// Drops a pending retry so the posted one below is the only one queued.
		removeCallbacks(retryTask);
		// The posted retry parses without checking the width again.
		if (getMeasuredWidth() == 0) {
			post(retryTask);
		} else
			super.setText(Html.fromHtml(htmlText, imageGetter, null));
	}
}
