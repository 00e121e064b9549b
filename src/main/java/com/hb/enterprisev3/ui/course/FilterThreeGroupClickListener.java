/*
 * Takes over group clicks on the course type filter screen. It passes the clicked group's model to
 * expandCategory with false, then returns true, which tells ExpandableListView the click is
 * handled, so its default expand and collapse does not run.
 */
package com.hb.enterprisev3.ui.course;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupClickListener;

import com.hb.enterprisev3.net.model.course.CourseTypeModel;

class FilterThreeGroupClickListener implements OnGroupClickListener {
  
  final CourseCenterFilterThreeActivity activity;
  
  FilterThreeGroupClickListener(CourseCenterFilterThreeActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
    CourseTypeModel obj = (CourseTypeModel) activity.expandableAdapter.getGroup(groupPosition);
    activity.expandCategory(obj, false);
    return true;
  }

}
