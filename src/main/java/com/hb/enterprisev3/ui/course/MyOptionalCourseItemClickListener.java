/*
 * Handles the optional-course filter bar. Position 1 toggles the filter panel. Any other position
 * sets sortType to 2, stores the value as status and reloads the list.
 */
package com.hb.enterprisev3.ui.course;

import com.hb.enterprisev3.ui.widget.OnItemClickListener;

class MyOptionalCourseItemClickListener implements OnItemClickListener {
  
  final MyOptionalCourseFragment fragment;
  
  MyOptionalCourseItemClickListener(MyOptionalCourseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(int position, int value) {
    if(position == 1) {
      fragment.filterPanel.setOpen(!fragment.filterPanel.isOpen());
    } else {
      fragment.sortType = 2;
      fragment.status = value;
      fragment.getCourseList(false);
    }
  }

}
