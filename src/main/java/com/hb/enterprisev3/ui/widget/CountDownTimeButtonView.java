/*
 * A button that counts down from duration in one-second ticks on a java.util.Timer, showing
 * time/1000 followed by textAfter. startTimeService starts a run only when time is at most zero;
 * initTimer resets time to duration and creates a fresh Timer and CountDownTask. onDestroy saves
 * the remaining time in the application-wide EnterpriseApplication.countDownTime map under a
 * caller key and stops the timer. onCreate with the same key resumes the run if the stored value
 * is at least 1. forceExit stops the run, re-enables the button and notifies endListener.
 */
package com.hb.enterprisev3.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Button;

import com.hb.enterprisev3.EnterpriseApplication;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class CountDownTimeButtonView extends Button {

	private final String timeKey = "time";
	private final String ctimeKey = "ctime";

	String textBefore, textAfter;
	/**
	 * Countdown length in milliseconds, 60000 by default. setLenght changes it for the next start
	 * only.
	 */
	private long duration = 60 * 1000L;

	private Timer timer;
	private TimerTask timerTask;
	Handler handler;
	private boolean downingCheckable = false;
	/**
	 * Remaining milliseconds. It starts at 0, so the first startTimeService passes its guard, and
	 * any positive value blocks a restart.
	 */
	public long time;

	public CountDownTimeButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		handler = new CountDownHandler(this);
		// 设置初始文本和背景
		setText("\u53d1\u9001\u9a8c\u8bc1\u7801");
		// downendBg has not been assigned yet at this point, so the background passed here is
		// null.
		setBackgroundDrawable(getDownendBg());
	}

	/**
	 * Fresh Timer and task objects are created for each run because a cancelled java.util.Timer
	 * cannot schedule again.
	 */
	private void initTimer() {
		time = duration;
		timer = new Timer();
		timerTask = new CountDownTask(this);
	}

	/**
	 * Cancels the task, then the timer, and nulls both, so a second call does nothing more.
	 */
	final void stopTimer() {
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
		if (timer != null) {
			timer.cancel();
		}
		timer = null;
	}

	OnCountdownFinishedListener endListener;

	/**
	 * 当倒计时结束后，需要执行的事件。
	 * 
	 * @param listener
	 *            结束监听
	 */
	public void countdownToEnd(OnCountdownFinishedListener listener) {
		endListener = listener;
	}
	
	/**
	 * 强制退出，并且，触发结束时事件、
	 */
	public void forceExit(){
		// Stops ticking, resets time and re-enables the button, then fires the end listener.
		stopTimer();
		time = 0;
		setEnabled(true);
		if (endListener != null) {
			endListener.countdownToEnd();
		}
	}

	/**
	 * 强制更新倒计时的时间
	 * @param time 时间
	 */
	public void forceUpdateTimeCount(long time){
		// Only overwrites the remaining time; it neither starts the timer nor updates the text.
		this.time = time;
	}
	
	public Drawable getDownendBg() {
		return downendBg;
	}

	public Drawable getDowningBg() {
		return downingBg;
	}

	public boolean isDowningCheckedable() {
		return downingCheckable;
	}

	/**
	 * 当页面控件重新构建时调用，比如横竖屏切换时系统会销毁activity。<br>
	 * 此时恢复之前未完成的计时。
	 */
	public void onCreate(String flag) {
		// 恢复之前未完成的计时
		if (EnterpriseApplication.countDownTime != null
				&& EnterpriseApplication.countDownTime.size() > 0
				&& EnterpriseApplication.countDownTime.get(flag) != null) {
			// A stored value of 42000, for example, resumes at once with the text 42 followed by
			// textAfter and the button disabled.
			long ctime = EnterpriseApplication.countDownTime.get(flag);
			if (ctime >= 1) {
				initTimer();
				time = Math.abs(ctime);
				timer.schedule(timerTask, 0, 1000);
				setText(time / 1000 + textAfter);
				setEnabled(false);
			}
		}

	}

	/**
	 * 当页面被系统销毁时调用，比如横竖屏切换时系统会销毁activity。<br>
	 * 此时保存未完成的计时，便于恢复时重新构建计时控件的状态。
	 */
	public void onDestroy(String flag) {
		if (EnterpriseApplication.countDownTime == null)
			EnterpriseApplication.countDownTime = new HashMap<String, Long>();
		// The current time is stored even when it is 0, replacing any earlier entry for the flag;
		// onCreate ignores a stored 0.
		EnterpriseApplication.countDownTime.put(flag, time);
		// 停止计时控件
		stopTimer();
	}

	// 倒计时结束后按钮背景
	private Drawable downendBg;

	// 倒计时中按钮背景
	private Drawable downingBg;

	public void setDownendBg(Drawable downendBg) {
		this.downendBg = downendBg;
	}

	public void setDowningBg(Drawable downingBg) {
		this.downingBg = downingBg;
	}

	/**
	 * 设置倒计时的过程中，按钮是否有效。
	 * 
	 * @param checkable
	 *            true/false，是/否
	 */
	public void setDowningCheckedable(boolean checkable) {
		downingCheckable = checkable;
	}

	/**
	 * 设置倒计时长度。默认是1分钟
	 * 
	 * @param duration
	 *            时间长度。
	 * @return 当前控件
	 */
	public CountDownTimeButtonView setLenght(long duration) {
		this.duration = duration;
		return this;
	}

	/**
	 * 设置运行后按钮的文本。<br>
	 * 最终的结果是：time/1000 + textAfter;
	 * 
	 * @param textAfter
	 *            倒计时单位。s/秒/小时/天
	 */
	public CountDownTimeButtonView setTextAfter(String textAfter) {
		this.textAfter = textAfter;
		return this;
	}

	/**
	 * 设置按钮初始的文本。
	 * 
	 * @param textBefore
	 *            初始文本
	 */
	public CountDownTimeButtonView setTextBefore(String textBefore) {
		this.textBefore = textBefore;
		setText(this.textBefore);
		return this;
	}

	/**
	 * 开启计时。
	 */
	public void startTimeService() {
		// A call while time is positive, i.e. during a run, is ignored.
		if (time <= 0) {
			initTimer();
			setText(time / 1000 + textAfter);
			// The button stays clickable during the countdown only after
			// setDowningCheckedable(true).
			setEnabled(isDowningCheckedable()); // 设置许可
			timer.schedule(timerTask, 0, 1000);
		}
	}
}
