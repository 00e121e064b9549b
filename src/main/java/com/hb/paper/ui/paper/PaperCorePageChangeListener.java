package com.hb.paper.ui.paper;

import android.support.v4.view.ViewPager;

/**
 * 滑动翻页：向后翻一页时提交刚离开那一页未提交的答案，然后刷新上一题/下一题按钮
 * 
 * The page left behind is only known as "the previous page" (PaperCoreActivtiy.submitAnswer(false)),
 * so an answer left on a page reached by going back is not sent here; it is still in the paper and
 * goes with the submission of the whole paper.
 */
class PaperCorePageChangeListener implements ViewPager.OnPageChangeListener {

	final PaperCoreActivtiy activity;

	private int lastPosition = 0;

	PaperCorePageChangeListener(PaperCoreActivtiy activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		if (activity.selectedAnswers.size() > 0) {
			if (activity.isExamMode && position == lastPosition + 1) {
				activity.submitAnswer(false);
			}
			activity.selectedAnswers.clear();
		}
		lastPosition = position;
		activity.updateNavButtons();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
