/*
 * Sends a tap on the filter screen's list to selectCourseType with the tapped model and false. The
 * model is read by position from the activity's listAdapter, so that adapter must back the clicked
 * list.
 */
package com.hb.enterprisev3.ui.course;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.hb.enterprisev3.net.model.course.CourseTypeModel;

class FilterThreeItemClickListener implements OnItemClickListener {
  
  final CourseCenterFilterThreeActivity activity;
  
  FilterThreeItemClickListener(CourseCenterFilterThreeActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    CourseTypeModel obj = (CourseTypeModel) activity.listAdapter.getItem(position);
    activity.selectCourseType(obj, false);
  }
  
}
