/*
 * Handles the my-course title bar. The left button calls showMenu when the host is MainActivity.
 * The right button opens CourseSearchActivity with the extra ".param_courseClassify" set to 1,
 * while MyOptionalCourseTitleBarListener opens the same screen with 0.
 */
package com.hb.enterprisev3.ui.course;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;
import com.hb.enterprisev3.ui.home.MainActivity;

class MyCourseTitleBarListener implements TitleClickListener {
  
  final MyCourseFragment fragment;
  
  MyCourseTitleBarListener(MyCourseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v, TITLE_CHILDVIEW_FLAG flag) {
    if(TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag) {
      FragmentActivity activity = fragment.getActivity();
      // Any other host activity ignores the left button.
      if(activity instanceof MainActivity) {
        MainActivity main = (MainActivity) activity;
        main.showMenu();
      }
    } else if(TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON == flag) {
      Intent intent = new Intent(fragment.getActivity(), CourseSearchActivity.class);
      intent.putExtra(".param_courseClassify", 1);
      fragment.startActivity(intent);
    }
  }

}
