/*
 * Counts whole seconds down on the main looper. start reports the initial value at once; tick then
 * decrements every second, reporting each value above 0 and calling stop when it reaches 0. stop
 * fires the finished listener only if a countdown was running, so repeated stops notify once.
 * start cancels any pending tick, so calling it again restarts the count rather than doubling its
 * rate.
 */
package com.hb.enterprisev3.ui.widget.timer;

import android.os.Handler;
import android.os.Looper;

/**
 * 秒级倒计时：每秒在主线程回调剩余秒数，到 0 时回调结束
 */
public class CountDownTimer {

	private final Handler handler = new Handler(Looper.getMainLooper());

	private OnTimerFinishedListener finishedListener;

	private OnTimerValueUpdatedListener valueUpdatedListener;

	private int value;

	private boolean running;

	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			if (!running) {
				return;
			}
			value--;
			// start(3) reports 3, then 2 and 1 a second apart, and a second later reaches 0 and
			// finishes without reporting 0. start(0) reports 0 and finishes after one second.
			if (value <= 0) {
				stop();
			} else {
				if (valueUpdatedListener != null) {
					valueUpdatedListener.onTimerValueUpdated(value);
				}
				handler.postDelayed(this, 1000);
			}
		}
	};

	/**
	 * 开始倒计时
	 * 
	 * @param seconds 秒数
	 */
	public void start(int seconds) {
		handler.removeCallbacks(tick);
		value = seconds;
		running = true;
		if (valueUpdatedListener != null) {
			valueUpdatedListener.onTimerValueUpdated(value);
		}
		handler.postDelayed(tick, 1000);
	}

	/** 停止倒计时并回调结束 */
	public void stop() {
		handler.removeCallbacks(tick);
		boolean wasRunning = running;
		running = false;
		if (wasRunning && finishedListener != null) {
			finishedListener.onTimerStoped();
		}
	}

	public void setOnTimerFinishedListener(OnTimerFinishedListener listener) {
		this.finishedListener = listener;
	}

	public void setOnValueUpdatedListener(OnTimerValueUpdatedListener listener) {
		this.valueUpdatedListener = listener;
	}
}
