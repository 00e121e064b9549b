/*
 * Runnable that parses the view's HTML text with its image getter and sets the result as text.
 */
package com.hb.enterprisev3.ui.widget;

import android.text.Html;

class HtmlSetTextTask implements Runnable {
	
	final QuestionTextView textView;
	HtmlSetTextTask(QuestionTextView textView){
		this.textView=textView;
	}

	@Override
	public void run() {
		textView.setText(Html.fromHtml(textView.text, textView.imageGetter, null));
	}

}
