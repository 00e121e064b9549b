/*
 * Re-parses the radio button's stored HTML text and sets it, so Html.fromHtml asks the image
 * getter again for each img tag.
 */
package com.hb.studycontrol.ui.antifakeview;

import android.text.Html;

class RadioButtonHtmlRunnable implements Runnable {
	final QuestionRadioButton radioButton;
	
	RadioButtonHtmlRunnable(QuestionRadioButton radioButton){
		this.radioButton=radioButton;
	}
	
	@Override
	public void run() {
			radioButton.setText(Html.fromHtml(radioButton.text,radioButton.imageGetter, null));
	}

}
