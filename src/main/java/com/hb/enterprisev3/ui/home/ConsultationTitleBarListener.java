/*
 * Title-bar click handler for the consultation screen; only the left button reacts, by finishing
 * the activity, and other title-bar children have no effect.
 */
package com.hb.enterprisev3.ui.home;

import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;

class ConsultationTitleBarListener implements TitleClickListener {
	final ConsultaionActivity activity;
	
	ConsultationTitleBarListener(ConsultaionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v, TITLE_CHILDVIEW_FLAG tag) {
		if (tag == TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON) {
			activity.finish();
		}
	}
}
