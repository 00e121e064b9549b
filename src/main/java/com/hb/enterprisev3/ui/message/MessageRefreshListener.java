/*
 * Turns refresh gestures on MessageFragment's list into page requests, and first sets its empty
 * view to state 0.
 */
package com.hb.enterprisev3.ui.message;

import com.hb.common.android.view.widget.OnRefreshListener;
import com.hb.enterprisev3.net.interfaces.MessageApi;

class MessageRefreshListener implements OnRefreshListener {
    final MessageFragment fragment;

    MessageRefreshListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBottom() {
        fragment.emptyView.setEmptyState(0);
        // A bottom refresh requests the page after the adapter's counter, e.g. counter 2 requests
        // page 3; a top refresh always requests page 1.
        MessageApi.getMessagePager(fragment.messageHandler, fragment.adapter.getPageNumber() + 1);
    }

    @Override
    public void onRefreshTop() {
        fragment.emptyView.setEmptyState(0);
        MessageApi.getMessagePager(fragment.messageHandler, 1);
    }
}
