/*
 * Loads the next page of search results on a pull at the bottom by calling search(false). Pulls at
 * the top do nothing.
 */
package com.hb.enterprisev3.ui.enjoy;

import com.hb.common.android.view.widget.OnRefreshListener;

class EnjoyCourseSearchRefreshListener implements OnRefreshListener {
    
    final EnjoyCourseSearchActivity activity;
    
    EnjoyCourseSearchRefreshListener(EnjoyCourseSearchActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRefreshBottom() {
        activity.search(false);
    }

    @Override
    public void onRefreshTop() {
    }
}
