/*
 * Caches one course-library row's views together with its list position, which getView refreshes
 * on every bind and onClick reads.
 */
package com.hb.enterprisev3.ui.course;

import android.widget.ImageView;
import android.widget.TextView;

public class CourseCenterViewHolder {
	int position;
	ImageView coverImage;
	TextView nameView;
	TextView timeView;
	TextView typeView;
	TextView scheduleView;
	TextView praiseView;

	protected CourseCenterViewHolder() {
	}
}
