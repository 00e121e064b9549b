/*
 * Lets the search results page only at the bottom: a bottom refresh calls
 * searchEvaluations(false), while a top refresh does nothing.
 */
package com.hb.enterprisev3.ui.evaluation;

import com.hb.common.android.view.widget.OnRefreshListener;

class SearchRefreshListener implements OnRefreshListener
{
    final EvaluationSearchActivity activity;

    SearchRefreshListener(EvaluationSearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRefreshBottom()
    {
        activity.searchEvaluations(false);
    }

    @Override
    public void onRefreshTop()
    {
    }
}
