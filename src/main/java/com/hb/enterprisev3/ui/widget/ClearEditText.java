/*
 * Extends the practice module's clear-button edit text by calling an optional listener after each
 * text change, once the base class has handled it.
 */
package com.hb.enterprisev3.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

/**
 * 带清除按钮的输入框，文本长度变化时通知监听者
 */
public class ClearEditText extends com.hb.practice.ui.widget.ClearEditText {

	private OnTextLengthChangedListener textLengthChangedListener;

	public ClearEditText(Context context) {
		super(context);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnTextLengthChangedListener(OnTextLengthChangedListener listener) {
		this.textLengthChangedListener = listener;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The base handling runs first, so it has already reacted to the new text before the
		// listener fires.
		super.afterTextChanged(s);
		if (textLengthChangedListener != null) {
			// This fires on every edit, not only when the length differs; replacing one letter
			// with another also calls it.
			textLengthChangedListener.onTextLengthChanged();
		}
	}
}
