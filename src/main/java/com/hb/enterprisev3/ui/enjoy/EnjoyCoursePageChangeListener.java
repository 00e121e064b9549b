/*
 * Reacts to the course pager changing page. The first page sets full-screen menu touch mode and
 * every other page turns it off. The fragment then updates its counts for the new position, and
 * the state stored in courseStates for that page picks which image is shown.
 */
package com.hb.enterprisev3.ui.enjoy;

import android.support.v4.view.ViewPager;

import com.hb.enterprisev3.ui.home.MainActivity;

class EnjoyCoursePageChangeListener implements ViewPager.OnPageChangeListener {
    
    final EnjoyCourseFragment fragment;
    
    EnjoyCoursePageChangeListener(EnjoyCourseFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
    
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }
    
    @Override
    public void onPageSelected(int position) {
        if(position == 0){
            MainActivity.setMenuTouchMode_IsFullScreen(fragment, true);
        }else{
            MainActivity.setMenuTouchMode_IsFullScreen(fragment, false);
        }
        
        fragment.updateCounts(position);
        
        // A missing state or -1 shows image "0"; any other state is shown one higher, so a stored
        // 2 shows "3".
        if(fragment.courseStates.get(position) != null && fragment.courseStates.get(position) != -1){
            fragment.controlImageShow(String.valueOf(fragment.courseStates.get(position)+1));
        }else{
            fragment.controlImageShow("0");
        }
    }
}
