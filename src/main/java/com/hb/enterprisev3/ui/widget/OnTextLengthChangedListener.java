/*
 * Notification, with no arguments, that a text length has changed.
 */
package com.hb.enterprisev3.ui.widget;

public interface OnTextLengthChangedListener {
	
	/**
	 * 文本长度发生变化的事件
	 */
	public void onTextLengthChanged();
}
