/*
 * Receives the course type that has just become selected in a course type list.
 */
package com.hb.enterprisev3.ui.course;

import com.hb.enterprisev3.net.model.course.CourseTypeModel;

public interface CourseTypeChangeListener {
	public void onChanged(final CourseTypeModel model);
}
