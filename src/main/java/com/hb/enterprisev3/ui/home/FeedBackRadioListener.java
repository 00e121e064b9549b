/*
 * Turns the checked feedback-type radio button into the numeric type code stored on
 * FeedBackActivity, which the submit action later reads.
 */
package com.hb.enterprisev3.ui.home;

import android.widget.RadioGroup;

import com.hb.enterprisev3.R;

class FeedBackRadioListener implements RadioGroup.OnCheckedChangeListener {
	final FeedBackActivity activity;

	FeedBackRadioListener(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.type_button_bug:
			activity.selectedTypeId = 1;
			break;
		case R.id.type_button_suggestion:
			activity.selectedTypeId = 2;
			break;
		case R.id.type_button_advice:
			activity.selectedTypeId = 3;
			break;
		case R.id.type_button_consultation:
			activity.selectedTypeId = 4;
			break;
		default:
			// Any other id, including -1 when the group is cleared, resets the type to -1; for
			// example, checking the suggestion button stores 2.
			activity.selectedTypeId = -1;
		}
	}
}
