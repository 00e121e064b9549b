/*
 * Moves the my-course pager when a tab radio button is checked. Enabled goes to page 0,
 * wait-sign-in to page 1 and completed to page 2. These are the same pairs
 * MyCoursePageChangeListener maps in reverse, so tab and page stay in step. Other ids do nothing.
 */
package com.hb.enterprisev3.ui.course;

import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.hb.enterprisev3.R;

class MyCourseCheckedChangeListener implements OnCheckedChangeListener {
  
  final MyCourseFragment fragment;
  
  MyCourseCheckedChangeListener(MyCourseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    switch(checkedId){
      case R.id.mycourse_enabled:
        fragment.viewPager.setCurrentItem(0);
        break;

      case R.id.mycourse_completed:
        fragment.viewPager.setCurrentItem(2);
        break;

      case R.id.mycourse_waitsignin:
        fragment.viewPager.setCurrentItem(1);
        break;

      default:
        break;
    }
  }

}
