/*
 * Toggles the detail screen's send hint after each edit: it is enabled for non-blank text and
 * disabled when the text is empty or only whitespace.
 */
package com.hb.enterprisev3.ui.course;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 评论条文字监听：评论条上有暂存的内容时发送提示可用
 */
class HintTextWatcher implements TextWatcher {

	final CourseCommentDetailActivity activity;

	HintTextWatcher(CourseCommentDetailActivity activity) {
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
		// Reads the view from the activity on every change instead of caching it.
		activity.sendHintView.setEnabled(s.toString().trim().length() > 0);
	}
}
