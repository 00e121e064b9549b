/*
 * Groups the container, icon and title views of one course row built by CourseChapterAdapter.
 */
package com.hb.enterprisev3.ui.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class CourseViewHolder {
  
  final CourseChapterAdapter adapter;
  
  View container;
  ImageView iconView;
  TextView titleView;
  
  CourseViewHolder(CourseChapterAdapter adapter) {
    this.adapter = adapter;
  }
}
