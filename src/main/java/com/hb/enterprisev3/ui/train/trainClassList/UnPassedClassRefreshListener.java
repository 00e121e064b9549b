/*
 * Forwards refresh gestures to UnPassedClassIndexFragment: each resets the empty view to state 0,
 * then loads page 1 on a top pull or the adapter's current page on a bottom pull.
 */
package com.hb.enterprisev3.ui.train.trainClassList;

import com.hb.common.android.view.widget.OnRefreshListener;

/**
 * 未通过列表
 */
class UnPassedClassRefreshListener implements OnRefreshListener {
    final UnPassedClassIndexFragment fragment;

    UnPassedClassRefreshListener(UnPassedClassIndexFragment fragment) {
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
