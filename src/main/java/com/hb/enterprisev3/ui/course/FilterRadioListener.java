/*
 * Closes the filter panel and reports the change whenever any radio group option is checked.
 */
package com.hb.enterprisev3.ui.course;

import android.widget.RadioGroup;

class FilterRadioListener implements RadioGroup.OnCheckedChangeListener {

	final CourseFiltePanel panel;

	FilterRadioListener(final CourseFiltePanel panel) {
		this.panel = panel;
	}

	@Override
	public void onCheckedChanged(final RadioGroup group, final int checkedId) {
		panel.closeAndNotifyChange();
	}
}
