/*
 * Closes the search activity on any click of the view this listener is attached to.
 */
package com.hb.enterprisev3.ui.evaluation;

import android.view.View;

class SearchBackClickListener implements View.OnClickListener
{
    final EvaluationSearchActivity activity;

    SearchBackClickListener(EvaluationSearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
