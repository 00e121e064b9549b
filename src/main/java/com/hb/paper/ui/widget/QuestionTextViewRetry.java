/*
 * Parses the owner's htmlText with its image getter and sets the result through superSetText,
 * reading the text when it runs rather than when it was posted.
 */
package com.hb.paper.ui.widget;

import android.text.Html;

class QuestionTextViewRetry implements Runnable {
	final QuestionTextView owner;

	QuestionTextViewRetry(QuestionTextView owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.superSetText(Html.fromHtml(owner.htmlText, owner.imageGetter,
				null));
	}
}
