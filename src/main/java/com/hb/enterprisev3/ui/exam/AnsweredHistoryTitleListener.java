/*
 * Closes the history activity when the title bar's left button is clicked. Clicks on any other
 * title child are ignored, and the activity reference is fixed at construction.
 */
package com.hb.enterprisev3.ui.exam;

import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.TitleClickListener;

class AnsweredHistoryTitleListener implements TitleClickListener {
    final AnsweredHistoryActivity activity;

    AnsweredHistoryTitleListener(AnsweredHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v, CustomTitleBar.TITLE_CHILDVIEW_FLAG currFlag) {
        if (CustomTitleBar.TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == currFlag) {
            activity.finish();
        }
    }
}
