/*
 * Works opposite to DetailPageChangeListener: checking the chapter tab shows pager page 0, and
 * checking the check tab shows page 1.
 */
package com.hb.enterprisev3.ui.course;

import android.widget.RadioGroup;

import com.hb.enterprisev3.R;

class TabCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
	final CourseDetailActivity activity;

	TabCheckedChangeListener(CourseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.chapter_tab:
			this.activity.viewPager.setCurrentItem(0);
			break;
		case R.id.check_tab:
			this.activity.viewPager.setCurrentItem(1);
		}
	}
}
