/*
 * Turns the list's refresh gestures into fragment calls: the top refresh passes true, loading at
 * the bottom passes false.
 */
package com.hb.enterprisev3.ui.exam;

import com.hb.common.android.view.widget.OnRefreshListener;

class IndexRefreshListener implements OnRefreshListener {

    final ExamIndexFragment fragment;

    IndexRefreshListener(ExamIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBottom() {
        // 加载更多
        fragment.refreshList(false);
    }

    @Override
    public void onRefreshTop() {
        // 刷新列表
        fragment.refreshList(true);
    }
}
