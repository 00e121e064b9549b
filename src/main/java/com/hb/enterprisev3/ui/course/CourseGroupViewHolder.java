/*
 * Caches the title view of one CourseExpandableAdapter group row and the group position it shows.
 */
package com.hb.enterprisev3.ui.course;

import android.widget.TextView;

class CourseGroupViewHolder {
  
  final CourseExpandableAdapter owner;
  
  TextView titleView;
  int groupPosition;
  
  CourseGroupViewHolder(CourseExpandableAdapter adapter) {
    this.owner = adapter;
  }
  
}
