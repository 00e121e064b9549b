/*
 * Holds one archive row's child views and its current list position, used to map clicks back to a
 * course.
 */
package com.hb.enterprisev3.ui.study.studyarchives;

import android.widget.ImageView;
import android.widget.TextView;

public class CourseViewHolder {
	int position;
	ImageView coverImage;
	TextView nameText;
	TextView timeText;
	TextView teacherText;
	TextView creditText;

	protected CourseViewHolder() {

	}
}
