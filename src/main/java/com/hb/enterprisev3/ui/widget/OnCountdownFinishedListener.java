/*
 * Called by the countdown handler after the button returns to its starting text.
 */
package com.hb.enterprisev3.ui.widget;

public interface OnCountdownFinishedListener {
	/**
	 * 倒计时时间结束时事件
	 */
	public void countdownToEnd();
}
