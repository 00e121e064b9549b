/*
 * Routes the index list's pull gestures to a single loader: a top refresh calls
 * loadEvaluations(true), and a bottom refresh calls loadEvaluations(false).
 */
package com.hb.enterprisev3.ui.evaluation;

import com.hb.common.android.view.widget.OnRefreshListener;

class IndexRefreshListener implements OnRefreshListener
{
    final EvaluationIndexFragment fragment;

    IndexRefreshListener(EvaluationIndexFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBottom()
    {
        fragment.loadEvaluations(false);
    }

    @Override
    public void onRefreshTop()
    {
        fragment.loadEvaluations(true);
    }
}
