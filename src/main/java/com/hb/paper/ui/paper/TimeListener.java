/*
 * Callback for countdown updates that receives total and remaining seconds.
 */
package com.hb.paper.ui.paper;

/**
 * 计时变化：每次刷新计时显示时收到总秒数与剩余秒数
 */
interface TimeListener {
	void onChanged(int totalSeconds, int leftSeconds);
}
