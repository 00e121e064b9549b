/*
 * Submits the exam automatically when the countdown reports zero seconds left.
 */
package com.hb.paper.ui.paper;

/**
 * 考试计时：剩余时间到 0 时自动交卷（只交一次）
 */
class PaperCoreTimeListener implements TimeListener {

	final PaperCoreActivtiy activity;

	private boolean submitted = false;

	PaperCoreTimeListener(PaperCoreActivtiy activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(int totalSeconds, int leftSeconds) {
		if (leftSeconds == 0 && !submitted) {
			// The flag is set before submitting, so repeated zero ticks submit only once per
			// listener instance.
			submitted = true;
			activity.submitExam();
		}
	}
}
