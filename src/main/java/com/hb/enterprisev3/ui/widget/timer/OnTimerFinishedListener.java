/*
 * Called once when a running countdown reaches zero or is stopped.
 */
package com.hb.enterprisev3.ui.widget.timer;

/**
 * 倒计时结束
 */
public interface OnTimerFinishedListener {

	void onTimerStoped();
}
