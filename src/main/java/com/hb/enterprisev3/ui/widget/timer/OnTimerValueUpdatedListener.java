/*
 * Receives the remaining seconds: first the starting value, then each later value above zero.
 */
package com.hb.enterprisev3.ui.widget.timer;

/**
 * 倒计时数值更新（剩余秒数）
 */
public interface OnTimerValueUpdatedListener {

	void onTimerValueUpdated(int value);
}
