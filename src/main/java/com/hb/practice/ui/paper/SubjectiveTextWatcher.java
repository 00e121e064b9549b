/*
 * After every edit, forwards the field's whole text to the view's onAnswerChanged.
 */
package com.hb.practice.ui.paper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 简答题输入：每次改动都作为该题的答案
 */
class SubjectiveTextWatcher implements TextWatcher {

	final QuestionSubjectiveView view;
	final EditText editText;

	SubjectiveTextWatcher(QuestionSubjectiveView view, EditText editText) {
		this.view = view;
		this.editText = editText;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Sends the full current content, not the change, so clearing the field passes an empty
		// string.
		view.onAnswerChanged(s.toString());
	}
}
