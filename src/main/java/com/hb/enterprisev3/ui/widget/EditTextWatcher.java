/*
 * Text watcher for TitleEditText that sets the clear button's visibility from the text length
 * after every edit. GONE rather than INVISIBLE frees the button's space while the field is empty.
 */
package com.hb.enterprisev3.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 有文字时显示清除按钮，没有文字时隐藏
 */
class EditTextWatcher implements TextWatcher {

	final TitleEditText titleEditText;

	EditTextWatcher(TitleEditText titleEditText) {
		this.titleEditText = titleEditText;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		titleEditText.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
	}
}
