/*
 * Closes the filter panel and reports the change whenever the course type selection changes,
 * whatever the new type is.
 */
package com.hb.enterprisev3.ui.course;

import com.hb.enterprisev3.net.model.course.CourseTypeModel;

class FilterChangeListener implements CourseTypeChangeListener {

	final CourseFiltePanel panel;

	FilterChangeListener(final CourseFiltePanel panel) {
		this.panel = panel;
	}

	@Override
	public void onChanged(final CourseTypeModel model) {
		panel.closeAndNotifyChange();
	}
}
