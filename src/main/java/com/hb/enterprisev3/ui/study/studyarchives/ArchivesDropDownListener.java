/*
 * Handles a pick in the fragment's course drop-down. It closes the drop-down, marks the chosen
 * position in its adapter and shows the picked label in the title. It then switches the fragment
 * to the tab with the same index.
 */
package com.hb.enterprisev3.ui.study.studyarchives;

import android.view.View;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.ui.exam.DropDownAdapter;
import com.hb.enterprisev3.ui.exam.OnListItemClickListener;

class ArchivesDropDownListener implements OnListItemClickListener {

	final ArchivesFragment fragment;

	ArchivesDropDownListener(final ArchivesFragment fr) {
		super();
		this.fragment = fr;
	}

	@Override
	public void onListItemClick(View view, int position) {
		String content = (String) fragment.courseComboBox.getAdapter().getData()
				.get(position);
		fragment.courseComboBox.closeDropDownView();
		((DropDownAdapter) fragment.courseComboBox
				.getAdapter()).setParamCode(position);
		fragment.titleView.setText(fragment.getResources().getString(R.string.mycourse,
				content));
		fragment.selectedTab = position;
		fragment.selectTab(fragment.selectedTab);
	}

}
