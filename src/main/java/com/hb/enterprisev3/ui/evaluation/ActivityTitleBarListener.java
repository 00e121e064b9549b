/*
 * Handles title bar clicks for the evaluation start screen: a click on the left button closes the
 * activity, and clicks on any other title bar child are ignored.
 */
package com.hb.enterprisev3.ui.evaluation;

import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;

class ActivityTitleBarListener implements TitleClickListener
{
    final StartEvaluationInfoActivity activity;

    ActivityTitleBarListener(StartEvaluationInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view_child, TITLE_CHILDVIEW_FLAG flag)
    {
        if (TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag)
        {
            activity.finish();
        }
    }
}
