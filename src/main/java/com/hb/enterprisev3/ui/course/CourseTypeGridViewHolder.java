/*
 * Caches the name text view of one CourseTypeGridAdapter cell.
 */
package com.hb.enterprisev3.ui.course;

import android.widget.TextView;

class CourseTypeGridViewHolder {
  
  final CourseTypeGridAdapter adapter;
  
  TextView nameView;
  
  CourseTypeGridViewHolder(CourseTypeGridAdapter adapter) {
    this.adapter = adapter;
  }
}
