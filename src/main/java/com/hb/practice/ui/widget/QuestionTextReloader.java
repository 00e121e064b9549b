/*
 * Task that parses the view's stored HTML again with its image getter and shows the result.
 */
package com.hb.practice.ui.widget;

import android.text.Html;

class QuestionTextReloader implements Runnable {
	final QuestionTextView view;

	QuestionTextReloader(QuestionTextView view) {
		this.view = view;
	}

	@Override
	public void run() {
		// The parsed result is a CharSequence, so this calls the plain TextView setText and does
		// not reschedule itself.
		view.setText(Html.fromHtml(view.html, view.imageGetter, null));
	}
}
