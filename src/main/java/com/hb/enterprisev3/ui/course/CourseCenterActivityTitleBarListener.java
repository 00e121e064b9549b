/*
 * Handles clicks on the course center activity's title bar. The left button closes the activity
 * and the right button calls openSearch. Any other flag is ignored. Both checks are plain ifs, but
 * the flags differ, so at most one branch runs.
 */
package com.hb.enterprisev3.ui.course;

import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;

class CourseCenterActivityTitleBarListener implements TitleClickListener {
  
  final CourseCenterActivity activity;
  
  CourseCenterActivityTitleBarListener(CourseCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v, TITLE_CHILDVIEW_FLAG flag) {
    if(TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag) {
      activity.finish();
    }
    if(TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON == flag) {
      activity.openSearch();
    }
  }

}
