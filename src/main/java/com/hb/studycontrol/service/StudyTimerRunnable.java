/*
 * Runnable posted on the main-thread Handler; each run hands control to
 * StudyServiceManager.onTimer.
 */
package com.hb.studycontrol.service;

/**
 * 计时周期到：提交学习进度并安排下一周期
 */
class StudyTimerRunnable implements Runnable {
	final StudyServiceManager manager;

	StudyTimerRunnable(StudyServiceManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		manager.onTimer();
	}
}
