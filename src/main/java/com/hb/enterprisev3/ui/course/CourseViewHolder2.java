/*
 * Caches the views of one course row for reuse, and position records which list item the row
 * currently shows.
 */
package com.hb.enterprisev3.ui.course;

import android.widget.ImageView;
import android.widget.TextView;

public class CourseViewHolder2 {
	
	protected CourseViewHolder2() {
	}
	public int position;
	ImageView coverView;
	TextView nameView;
	TextView praiseView;
	TextView typeView;
	TextView addButton;
}
