/*
 * Title-bar click handler for the about screen that closes the activity when the left button is
 * tapped; taps on any other title-bar child are ignored.
 */
package com.hb.enterprisev3.ui.home;

import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;

class AboutTitleBarListener implements TitleClickListener {
	final AboutActivity activity;
	
	AboutTitleBarListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v, TITLE_CHILDVIEW_FLAG tag) {
		if (TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == tag) {
			activity.finish();
		}
	}
}
