/*
 * Caches the views of one course row, plus the list position it was last bound to, in the row's
 * tag.
 */
package com.hb.enterprisev3.ui.jobcourse;

import android.widget.ImageView;
import android.widget.TextView;

public class CourseViewHolder {
	int position;
	ImageView coverImage;
	TextView timeText;
	TextView typeText;
	TextView nameText;
	TextView progressText;
	TextView praiseText;

	protected CourseViewHolder() {
	}
}
