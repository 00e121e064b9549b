/*
 * Closes the search activity when the attached view is tapped.
 */
package com.hb.enterprisev3.ui.enjoy;

import android.view.View;

class EnjoyCourseSearchBackListener implements View.OnClickListener {
    
    final EnjoyCourseSearchActivity activity;
    
    EnjoyCourseSearchBackListener(EnjoyCourseSearchActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
