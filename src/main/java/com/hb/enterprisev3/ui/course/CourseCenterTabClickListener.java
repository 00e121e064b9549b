/*
 * Reacts to the course center filter tabs. Tabs 0 and 1 store the tab index and its value on the
 * fragment, clear the course-type selection and reload the list. Tab 2 fetches course types
 * instead.
 */
package com.hb.enterprisev3.ui.course;

import com.hb.enterprisev3.ui.widget.OnItemClickListener;

class CourseCenterTabClickListener implements OnItemClickListener {
  
  final CourseCenterFragment fragment; 
  
  CourseCenterTabClickListener(CourseCenterFragment fragment) {
    this.fragment = fragment;
  }
  
  public void onItemClick(int position, int value) {
    switch(position){
      case 0:
      case 1:
        fragment.filterStatus = position;
        fragment.filterType = value;
        // Passing a null adapter resets the static selected ids without redrawing any adapter.
        CourseTypeListAdapter.setSelectId(null, "");
        CourseExpandableAdapter.setSelectId(null, "");
        fragment.getCourseList(false);
        break;

      case 2: {
        fragment.getCourseTypes("", 1);
        break;
      }

    }
  }
  
}
