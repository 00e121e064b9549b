/*
 * Handles the index fragment's title bar: the left button opens the side menu, and the right
 * button opens the search screen with the currently selected status.
 */
package com.hb.enterprisev3.ui.evaluation;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;
import com.hb.enterprisev3.ui.home.MainActivity;

class TitleBarClickListener implements TitleClickListener
{
    final EvaluationIndexFragment fragment;

    TitleBarClickListener(EvaluationIndexFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view_child, TITLE_CHILDVIEW_FLAG flag)
    {
        if (TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag)
        {
            FragmentActivity parent = fragment.getActivity();
            // The menu is shown only when the host activity is a MainActivity; otherwise the click
            // does nothing.
            if (parent instanceof MainActivity)
            {
                MainActivity mainActivity = (MainActivity) parent;
                mainActivity.showMenu();
            }
        }
        else if (TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON == flag)
        {
            Intent intent = new Intent(fragment.getActivity(), EvaluationSearchActivity.class);
            // The status is the drop-down position that IndexDropDownItemListener stored as a
            // string.
            intent.putExtra(EvaluationSearchActivity.PARAM_EVALUATION_STATUS, fragment.evaluationStatus);
            fragment.startActivity(intent);
        }
    }
}
