/*
 * Handles the optional-course title bar. The left button closes the filter panel if it is open,
 * then calls showMenu when the host is MainActivity. The right button opens CourseSearchActivity
 * with ".param_courseClassify" set to 0, where MyCourseTitleBarListener passes 1.
 */
package com.hb.enterprisev3.ui.course;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;
import com.hb.enterprisev3.ui.home.MainActivity;

class MyOptionalCourseTitleBarListener implements TitleClickListener {
  
  final MyOptionalCourseFragment fragment;
  
  MyOptionalCourseTitleBarListener(MyOptionalCourseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v, TITLE_CHILDVIEW_FLAG flag) {
    if(TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag) {
      // The panel is closed even when the host is not MainActivity and no menu follows.
      if(fragment.filterPanel.isOpen()) {
        fragment.filterPanel.setOpen(false);
      }
      
      FragmentActivity activity = fragment.getActivity();
      if(activity instanceof MainActivity) {
        MainActivity main = (MainActivity) activity;
        main.showMenu();
      }
    } else if(TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON == flag) {
      Intent intent = new Intent(fragment.getActivity(), CourseSearchActivity.class);
      intent.putExtra(".param_courseClassify", 0);
      fragment.startActivity(intent);
    }
  }

}
