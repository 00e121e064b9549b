/*
 * Turns a radio tab check into a page change, mapping each of the four radio ids to pages 0
 * through 3 of the fragment's view pager.
 */
package com.hb.enterprisev3.ui.train;

import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.hb.enterprisev3.R;

/**
 * @ClassName: TrainSituationTabCheckListener
 * @Description: 切换按钮点击事件监听类
 */
class TrainSituationTabCheckListener implements OnCheckedChangeListener {

	final TrainSituationFragment fragment;

	TrainSituationTabCheckListener(TrainSituationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int changeId) {
		// An unknown id leaves the pager where it is; checking rbPassedClass, for example, moves
		// to page 2, which TrainSituationPageChangeListener maps back to the same radio.
		switch (changeId) {
		case R.id.rbUnOpenClass:
			fragment.viewPager.setCurrentItem(0);
			break;
		case R.id.rbStudyingClass:
			fragment.viewPager.setCurrentItem(1);
			break;
		case R.id.rbPassedClass:
			fragment.viewPager.setCurrentItem(2);
			break;
		case R.id.rbFinishedClass:
			fragment.viewPager.setCurrentItem(3);
			break;
		}
	}

}
