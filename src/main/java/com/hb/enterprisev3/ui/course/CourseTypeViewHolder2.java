package com.hb.enterprisev3.ui.course;

import android.widget.TextView;

/**
 * Caches a grid cell's name view. It is stored as the cell's tag so recycled cells skip
 * findViewById.
 */
class CourseTypeViewHolder2 {
  
  final CourseTypeGridAdapter adapter;
  
  TextView nameView;
  
  CourseTypeViewHolder2(CourseTypeGridAdapter adapter) {
    this.adapter = adapter;
  }
}
