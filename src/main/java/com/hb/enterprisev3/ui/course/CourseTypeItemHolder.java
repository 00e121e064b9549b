/*
 * Caches a course-type row's title and selection indicator plus its position; the adapter
 * reference is stored but the shown code never reads it.
 */
package com.hb.enterprisev3.ui.course;

import android.view.View;
import android.widget.TextView;

class CourseTypeItemHolder {

	final CourseTypeListAdapter adapter;

	int position;
	TextView nameView;
	View indicatorView;

	CourseTypeItemHolder(final CourseTypeListAdapter adapter) {
		this.adapter = adapter;
	}
}
