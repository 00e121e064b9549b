/*
 * Forwards a tap on a side-menu row to MainActivity, which shows the sub-fragment for that row's
 * position; the view argument is not used.
 */
package com.hb.enterprisev3.ui.home;

import android.view.View;

class MainListItemClickListener implements ListItemClickListener {
    final MainActivity activity;
    
    MainListItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListItemClick(View v, int position) {
        
        activity.showSubFragment(position);
    }
}
