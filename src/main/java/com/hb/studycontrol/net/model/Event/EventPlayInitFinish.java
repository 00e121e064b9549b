/*
 * Result of a courseware study initialization: a success flag, the stored progress and the last
 * position to resume from. Fields left unset stay at zero or false.
 */
package com.hb.studycontrol.net.model.Event;

/**
 * 课件学习初始化完成事件（".Event_PlayInit_Finished"）
 */
public class EventPlayInitFinish {
	/** 初始化是否成功 */
	private boolean isSuccess;
	/** 已学进度（0-100） */
	private double progress;
	/** 上次学习位置（视频为秒，文档为页） */
	private double lastPosition;

	public boolean getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public double getProgress() {
		return progress;
	}

	public void setProgress(double progress) {
		this.progress = progress;
	}

	public double getLastPosition() {
		return lastPosition;
	}

	public void setLastPosition(double lastPosition) {
		this.lastPosition = lastPosition;
	}
}
