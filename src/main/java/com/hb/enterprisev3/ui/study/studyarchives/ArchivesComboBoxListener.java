/*
 * Keeps the fragment's title view checked while the course combo box's drop-down is open and
 * unchecked once it closes.
 */
package com.hb.enterprisev3.ui.study.studyarchives;

import com.hb.enterprisev3.ui.widget.BaseComboBox;
import com.hb.enterprisev3.ui.widget.OnComboBoxStateListener;

class ArchivesComboBoxListener implements OnComboBoxStateListener {

	final ArchivesFragment fragment;

	ArchivesComboBoxListener(final ArchivesFragment fr) {
		super();
		this.fragment = fr;
	}

	@Override
	public void onClose(BaseComboBox comboBox) {
		fragment.titleView.setChecked(false);
	}

	@Override
	public void onOpen(BaseComboBox comboBox) {
		fragment.titleView.setChecked(true);
	}

}
