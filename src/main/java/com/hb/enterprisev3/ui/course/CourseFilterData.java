/*
 * Mutable holder for the course filter selections; the strings start empty and the course type
 * starts null.
 */
package com.hb.enterprisev3.ui.course;

import com.hb.enterprisev3.net.model.course.CourseTypeModel;

public class CourseFilterData {
	public CourseTypeModel courseType;
	public String keyword = "";
	public String sortOrder = "";
	public String category = "";
	public String status = "";
}
