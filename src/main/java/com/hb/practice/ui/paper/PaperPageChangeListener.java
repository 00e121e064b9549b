package com.hb.practice.ui.paper;

import android.support.v4.view.ViewPager;

/**
 * 翻页：记下翻页方向，提交离开的那一页尚未提交的答案，刷新上一题/下一题按钮
 */
class PaperPageChangeListener implements ViewPager.OnPageChangeListener {

	final PaperCoreActivtiy activity;

	PaperPageChangeListener(PaperCoreActivtiy activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Moving forward leaves the page before the new one, moving back the page after it.
		activity.isPrevDirection = position > activity.counter;
		if (activity.selectedAnswers.size() > 0) {
			activity.submitSubQuiz(false);
			activity.selectedAnswers.clear();
		}
		activity.counter = position;
		activity.updateButtons();
	}
}
