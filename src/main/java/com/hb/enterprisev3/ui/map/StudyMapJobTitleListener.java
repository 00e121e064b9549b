/*
 * Handles title bar taps for the job study map screen: the left button finishes the activity, and
 * the right button or any other child does nothing.
 */
package com.hb.enterprisev3.ui.map;

import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;

class StudyMapJobTitleListener implements TitleClickListener {
	final StudyMapJobActivity activity;

	StudyMapJobTitleListener(StudyMapJobActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v, TITLE_CHILDVIEW_FLAG childFlag) {
		if (TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == childFlag) {
			activity.finish();
		} else if (TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON == childFlag) {
		}
	}

}
