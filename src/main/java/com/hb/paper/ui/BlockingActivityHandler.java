/*
 * For each result message, releases the BaseActivity's blocking loading lock, runs the
 * ResultHandler base handling, then passes the message to dispatchMessage.
 */
package com.hb.paper.ui;

import android.os.Message;

import com.hb.paper.net.interfaces.ResultHandler;

class BlockingActivityHandler extends ResultHandler {

	final BaseActivity activity;

	BlockingActivityHandler(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.unLockLoadData_Block();
		super.handleMessage(msg);
        activity.dispatchMessage(msg);
	}
}
