/*
 * Passes the list view's pull gestures to the course list fragment, calling loadCourses(true) for
 * a pull at the top and loadCourses(false) for a pull at the bottom.
 */
package com.hb.enterprisev3.ui.enjoy;

import com.hb.common.android.view.widget.OnRefreshListener;

//课程Listview刷新监听器
class EnjoyCourseListRefreshListener implements OnRefreshListener{

    final EnjoyCourseListFragment fragment;
    
    EnjoyCourseListRefreshListener(EnjoyCourseListFragment fragment){
        this.fragment = fragment;
    }
    
    @Override
    public void onRefreshBottom() {
        fragment.loadCourses(false);
    }

    @Override
    public void onRefreshTop() {
        fragment.loadCourses(true);
    }
    
}
