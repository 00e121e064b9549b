/*
 * Reacts to title bar clicks for the archives fragment. Only the left button does anything: it
 * opens the side menu when the hosting activity is MainActivity, and any other flag or host is
 * ignored.
 */
package com.hb.enterprisev3.ui.study.studyarchives;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.home.MainActivity;
import com.hb.enterprisev3.ui.TitleClickListener;

class ArchivesTitleBarListener implements TitleClickListener {

	final ArchivesFragment fragment;

	ArchivesTitleBarListener(final ArchivesFragment fr) {
		super();
		this.fragment = fr;
	}

	@Override
	public void onClick(View view,
			CustomTitleBar.TITLE_CHILDVIEW_FLAG flag) {
		if (CustomTitleBar.TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag) {
			FragmentActivity activity = fragment.getActivity();
			if (activity instanceof MainActivity) {
				((MainActivity) activity).showMenu();
			}
		}
	}

}
