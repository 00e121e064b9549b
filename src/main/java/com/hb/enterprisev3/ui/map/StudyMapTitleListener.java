/*
 * Handles title bar taps for the study map fragment: the left button opens the side menu when the
 * host is a MainActivity, and other buttons do nothing.
 */
package com.hb.enterprisev3.ui.map;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;
import com.hb.enterprisev3.ui.home.MainActivity;

class StudyMapTitleListener implements TitleClickListener {
	final StudyMapFragment fragment;

	StudyMapTitleListener(StudyMapFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v, TITLE_CHILDVIEW_FLAG childFlag) {
		if (TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == childFlag) {
			FragmentActivity fa = fragment.getActivity();
			// getActivity returns null once the fragment is detached; instanceof is false for
			// null, so the tap is then ignored.
			if (fa instanceof MainActivity) {
				((MainActivity) fa).showMenu();
			}
		} else if (TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON == childFlag) {

		}

	}

}
