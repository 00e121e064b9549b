/*
 * Forwards list refresh gestures to FinishedClassIndexFragment: each resets the fragment's empty
 * view to state 0, then calls loadTrainList with true for a top pull and false for a bottom pull.
 */
package com.hb.enterprisev3.ui.train.trainClassList;

import com.hb.common.android.view.widget.OnRefreshListener;

/**
 * 已完成列表
 */
class FinishedClassRefreshListener implements OnRefreshListener {
    final FinishedClassIndexFragment fragment;

    FinishedClassRefreshListener(FinishedClassIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBottom() {
        fragment.emptyView.setEmptyState(0);
        fragment.loadTrainList(false);

    }

    @Override
    public void onRefreshTop() {
        fragment.emptyView.setEmptyState(0);
        fragment.loadTrainList(true);
    }
}
