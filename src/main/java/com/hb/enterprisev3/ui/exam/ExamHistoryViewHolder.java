/*
 * Caches a row's three text views and its current position, so the adapter's click handler can map
 * a tapped view back to its item.
 */
package com.hb.enterprisev3.ui.exam;

import android.widget.TextView;

class ExamHistoryViewHolder {
    final AnsweredHistoryAdapter adapter;
    int position;
    TextView resultText, detailButton, timeText;

    ExamHistoryViewHolder(AnsweredHistoryAdapter adapter) {
        this.adapter = adapter;
    }
}
