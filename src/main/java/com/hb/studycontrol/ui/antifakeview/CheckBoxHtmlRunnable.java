/*
 * Re-parses the check box's stored HTML text and sets it, so Html.fromHtml asks the image getter
 * again for every img tag.
 */
package com.hb.studycontrol.ui.antifakeview;

import android.text.Html;

class CheckBoxHtmlRunnable implements Runnable {
	final QuestionCheckBox checkBox;
	
	CheckBoxHtmlRunnable(QuestionCheckBox checkBox){
		this.checkBox = checkBox;
	}
	@Override
	public void run() {
			checkBox.setText(Html.fromHtml(checkBox.text, checkBox.imageGetter, null));
	}

}
