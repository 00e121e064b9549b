/*
 * Keeps the my-course tab group in step with the pager. On each page selection it checks the
 * matching radio button (0 enabled, 1 wait-sign-in, 2 completed), then calls
 * notifyFragmentSelection. Scroll callbacks do nothing.
 */
package com.hb.enterprisev3.ui.course;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.hb.enterprisev3.R;

class MyCoursePageChangeListener implements OnPageChangeListener {
  
  final MyCourseFragment fragment; 
  
  MyCoursePageChangeListener(MyCourseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageSelected(int position) {
    switch(position){
      case 0:
        fragment.tabGroup.check(R.id.mycourse_enabled);
        break;

      case 1:
        fragment.tabGroup.check(R.id.mycourse_waitsignin);
        break;

      case 2:
        fragment.tabGroup.check(R.id.mycourse_completed);
        break;

      default:
        break;
    }
    // Runs for every position, including positions with no tab.
    fragment.notifyFragmentSelection();
  }

}
