/*
 * Keeps the detail screen's tab group in step with its view pager: moving to page 0 checks the
 * chapter tab, and moving to page 1 checks the check tab.
 */
package com.hb.enterprisev3.ui.course;

import android.support.v4.view.ViewPager;

import com.hb.enterprisev3.R;

class DetailPageChangeListener implements ViewPager.OnPageChangeListener {
	final CourseDetailActivity activity;

	DetailPageChangeListener(CourseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int currentPosition) {
		// Any other page index leaves the tabs unchanged.
		switch (currentPosition) {
		case 0:
			this.activity.tabGroup.check(R.id.chapter_tab);
			break;
		case 1:
			this.activity.tabGroup.check(R.id.check_tab);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
