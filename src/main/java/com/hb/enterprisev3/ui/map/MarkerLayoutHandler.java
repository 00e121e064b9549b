/*
 * Handles messages that carry a MarkerViewHolder and sizes that row's marginView from the measured
 * width of its nameCheck; a null message or a null obj is ignored. The measured width is 0 until
 * the view has been measured, which would give margins of -1.
 */
package com.hb.enterprisev3.ui.map;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

class MarkerLayoutHandler extends Handler {
    final StudyPointAdapter host;

    MarkerLayoutHandler(StudyPointAdapter host) {
        super();
        this.host = host;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg != null) {
            MarkerViewHolder holder = (MarkerViewHolder) msg.obj;
            if (holder != null) {
                // Both margins are set to half the width of the name text
                int sz = holder.nameCheck.getMeasuredWidth() / 2;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.marginView.getLayoutParams();
                // Each margin is one less than half the width: a measured width of 121 gives 60,
                // then 59.
                params.rightMargin = sz - 1;
                params.leftMargin = sz - 1;
                holder.marginView.setLayoutParams(holder.marginView.getLayoutParams());
            }
        }
    }
}
