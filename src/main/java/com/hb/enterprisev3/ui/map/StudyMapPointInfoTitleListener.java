/*
 * Handles clicks on StudyMapPointInfoActivity's title bar: the left button finishes the activity,
 * while the right button and any other flag do nothing.
 */
package com.hb.enterprisev3.ui.map;

import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.TitleClickListener;

class StudyMapPointInfoTitleListener implements TitleClickListener {

    final StudyMapPointInfoActivity activity;

    StudyMapPointInfoTitleListener(StudyMapPointInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v, CustomTitleBar.TITLE_CHILDVIEW_FLAG flag) {
        if (CustomTitleBar.TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag) {
            activity.finish();
        } else if (CustomTitleBar.TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON == flag) {

        }
    }
}
