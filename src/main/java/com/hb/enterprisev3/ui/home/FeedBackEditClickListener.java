/*
 * Click handler that puts focus on the feedback text field and then toggles the soft keyboard, so
 * tapping the area starts typing in that field.
 */
package com.hb.enterprisev3.ui.home;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class FeedBackEditClickListener implements View.OnClickListener {
	final FeedBackActivity activity;

	FeedBackEditClickListener(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.feedbackEdit.requestFocus();
		InputMethodManager imm = (InputMethodManager) activity.feedbackEdit
				.getContext().getSystemService(
						Context.INPUT_METHOD_SERVICE);
		// Focus is requested first so the keyboard, when shown, targets the feedback field;
		// because this is a toggle, a second tap hides it again.
		imm.toggleSoftInput(0,
				InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
