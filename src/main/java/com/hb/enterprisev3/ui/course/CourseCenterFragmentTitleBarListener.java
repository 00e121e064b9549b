/*
 * Handles clicks on the course center fragment's title bar. The left button first closes the
 * filter panel if it is open, then calls showMenu when the host is MainActivity. The right button
 * starts CourseCenterSearchActivity.
 */
package com.hb.enterprisev3.ui.course;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;
import com.hb.enterprisev3.ui.home.MainActivity;

class CourseCenterFragmentTitleBarListener implements TitleClickListener {
  
  final CourseCenterFragment fragment;
  
  CourseCenterFragmentTitleBarListener(CourseCenterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v, TITLE_CHILDVIEW_FLAG flag) {
    if(TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag) {
      if(fragment.filterPanel.isOpen()) {
        fragment.filterPanel.setOpen(false);
      }
      
      FragmentActivity activity = fragment.getActivity();
      // In any other host activity, the left button only closes the panel.
      if(activity instanceof MainActivity) {
        MainActivity main = (MainActivity) activity;
        main.showMenu();
      }
    } else if(TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON == flag) {
      Intent intent = new Intent(fragment.getActivity(), CourseCenterSearchActivity.class);
      fragment.startActivity(intent);
    }
  }

}
