/*
 * Caches a course-type filter row's radio button and its list position for the click handler.
 */
package com.hb.enterprisev3.ui.course;

import android.widget.RadioButton;

/**
 * 学习中心课程筛选面板，按课程类型筛选列表条目模板类.
 */
public class CourseTypeViewHolder {
	int position;
	RadioButton radioButton;

	protected CourseTypeViewHolder() {
	}
}
