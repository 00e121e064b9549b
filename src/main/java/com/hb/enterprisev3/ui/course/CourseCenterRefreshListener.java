/*
 * Routes pull-to-refresh on the course center list to the fragment's getCourseList. A pull at the
 * bottom passes true, and a pull at the top passes false.
 */
package com.hb.enterprisev3.ui.course;

import com.hb.common.android.view.widget.OnRefreshListener;

class CourseCenterRefreshListener implements OnRefreshListener {
  
  final CourseCenterFragment fragment;
  
  CourseCenterRefreshListener(CourseCenterFragment fragment) {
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
