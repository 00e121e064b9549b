/*
 * Groups the container and three CheckedTextView references of one filter row, together with the
 * CourseChapterAdapter that made it.
 */
package com.hb.enterprisev3.ui.course;

import android.view.View;
import android.widget.CheckedTextView;

class CourseFilterViewHolder {
  
  final CourseChapterAdapter adapter;
  
  View container;
  CheckedTextView firstCheckBox;
  CheckedTextView secondCheckBox;
  CheckedTextView thirdCheckBox;
  
  CourseFilterViewHolder(CourseChapterAdapter adapter) {
    this.adapter = adapter;
  }
}
