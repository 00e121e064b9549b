package com.hb.enterprisev3.ui.course;

import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;

class FilterThreeTitleBarListener implements TitleClickListener {
  
  final CourseCenterFilterThreeActivity activity;
  
  FilterThreeTitleBarListener(CourseCenterFilterThreeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v, TITLE_CHILDVIEW_FLAG flag) {
    // Clears selectedId before finishing, so leaving by the cancel button keeps no choice and the
    // caller's filter stays. The right button does nothing.
    if(TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag) {
      activity.selectedId = null;
      activity.finish();
    } else if(TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON == flag) {
      
    }
  }

}
