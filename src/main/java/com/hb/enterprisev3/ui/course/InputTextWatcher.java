/*
 * Toggles the detail screen's send button after each edit of the input box; text that trims to
 * nothing disables it.
 */
package com.hb.enterprisev3.ui.course;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入框文字监听：有内容时发送按钮可用
 */
class InputTextWatcher implements TextWatcher {

	final CourseCommentDetailActivity activity;

	InputTextWatcher(CourseCommentDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Input made only of whitespace, such as a single space, leaves the button disabled.
		activity.sendButton.setEnabled(s.toString().trim().length() > 0);
	}
}
