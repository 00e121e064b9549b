/*
 * Caches one child row's grid and inner adapter, plus the group position that onItemClick reads
 * back.
 */
package com.hb.enterprisev3.ui.course;

import android.widget.GridView;

class CourseChildViewHolder {
  
  final CourseExpandableAdapter owner;
  
  GridView gridView;
  CourseTypeGridAdapter adapter;
  int groupPosition;
  int childPosition;
  
  CourseChildViewHolder(CourseExpandableAdapter adapter) {
    this.owner = adapter;
  }
  
}
