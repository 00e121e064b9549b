/*
 * Passes pull-to-refresh gestures on to the class-test fragment. A pull at the top reloads its
 * exam list with true, and a pull at the bottom reloads it with false.
 */
package com.hb.enterprisev3.ui.train;

import com.hb.common.android.view.widget.OnRefreshListener;

/**
 * 班级考试刷新监听
 */
class ClassTestRefreshListener implements OnRefreshListener {

    final TrainClassTestFragment fragment;

    ClassTestRefreshListener(TrainClassTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshTop() {
        fragment.loadExamList(true);
    }

    @Override
    public void onRefreshBottom() {
        fragment.loadExamList(false);
    }

}
