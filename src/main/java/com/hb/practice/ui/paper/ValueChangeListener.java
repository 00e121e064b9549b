/*
 * Reports a timer's total and remaining seconds to a listener.
 */
package com.hb.practice.ui.paper;

/**
 * 计时变化：总秒数与剩余秒数
 */
public interface ValueChangeListener {
	void onChanged(int total, int left);
}
