/*
 * Caches a message row's title, time and icon views, its bound position and the owning
 * MessageListAdapter.
 */
package com.hb.enterprisev3.ui.message;

import android.widget.ImageView;
import android.widget.TextView;

class MessageItemHolder {
    final MessageListAdapter adapter;
    TextView titleView;
    TextView timeView;
    int position;
    ImageView typeIcon;
    ImageView unreadDot;

    MessageItemHolder(MessageListAdapter adapter) {
        this.adapter = adapter;
    }

}
