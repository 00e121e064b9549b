/*
 * Keeps the radio tabs in step with swipes: each selected page index from 0 to 3 checks its radio
 * button, then the fragment is told to notify its selected child fragments.
 */
package com.hb.enterprisev3.ui.train;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.hb.enterprisev3.R;

/**
 * @ClassName: TrainSituationPageChangeListener
 * @Description: 页面切换监听类
 */
class TrainSituationPageChangeListener implements OnPageChangeListener {

	final TrainSituationFragment fragment;

	TrainSituationPageChangeListener(TrainSituationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int position) {
		// The index order must mirror TrainSituationTabCheckListener; a position outside 0 to 3
		// checks nothing, yet notifySelectedFragments still runs.
		switch (position) {
		case 0:
			fragment.radioGroup.check(R.id.rbUnOpenClass);
			break;
		case 1:
			fragment.radioGroup.check(R.id.rbStudyingClass);
			break;
		case 2:
			fragment.radioGroup.check(R.id.rbPassedClass);
			break;
		case 3:
			fragment.radioGroup.check(R.id.rbFinishedClass);
			break;
		}
		fragment.notifySelectedFragments();
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}
}
