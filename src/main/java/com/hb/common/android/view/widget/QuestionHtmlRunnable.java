/*
 * Deferred work posted by QuestionTextView.setText; it parses the owner's html as it is when run
 * and then applies link spans.
 */
package com.hb.common.android.view.widget;

import android.text.Html;

class QuestionHtmlRunnable implements Runnable {
	
	
	final QuestionTextView owner;
	
	QuestionHtmlRunnable(QuestionTextView owner) {
		this.owner = owner;
	}
	
	
	@Override
	public void run() {
		owner.setText(Html.fromHtml(owner.html, owner.imageGetter, null));
		owner.applyHrefSpans();
	}

}
