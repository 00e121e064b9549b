/*
 * A tap on an entry in the course type list moves the tab indicator to that index and closes the
 * type chooser.
 */
package com.hb.enterprisev3.ui.enjoy;

import android.view.View;
import android.widget.AdapterView;

class EnjoyCourseTypeClickListener implements AdapterView.OnItemClickListener {

    final EnjoyCourseFragment fragment;
    
    EnjoyCourseTypeClickListener(EnjoyCourseFragment fragment){
        this.fragment = fragment;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.tabIndicator.setCurrentIndex(position);
        fragment.setChooseTypeView(false);
    }
    
}
