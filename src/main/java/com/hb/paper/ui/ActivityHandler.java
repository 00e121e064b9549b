/*
 * For each result message, releases the BaseActivity's plain loading lock, runs the ResultHandler
 * base handling, then passes the message to the activity's dispatchMessage.
 */
package com.hb.paper.ui;

import android.os.Message;

import com.hb.paper.net.interfaces.ResultHandler;

class ActivityHandler extends ResultHandler {

    final BaseActivity activity;

    ActivityHandler(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.unLockLoadData();
        super.handleMessage(msg);
        activity.dispatchMessage(msg);
    }
}
