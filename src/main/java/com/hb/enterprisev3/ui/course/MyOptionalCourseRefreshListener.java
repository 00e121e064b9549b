/*
 * Routes pull-to-refresh on the optional-course list to getCourseList. A pull at the bottom passes
 * true, and a pull at the top passes false.
 */
package com.hb.enterprisev3.ui.course;

import com.hb.common.android.view.widget.OnRefreshListener;

class MyOptionalCourseRefreshListener implements OnRefreshListener {
  
  final MyOptionalCourseFragment fragment;
  
  MyOptionalCourseRefreshListener(MyOptionalCourseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefreshBottom() {
    fragment.getCourseList(true);
  }

  @Override
  public void onRefreshTop() {
    fragment.getCourseList(false);
  }
}
