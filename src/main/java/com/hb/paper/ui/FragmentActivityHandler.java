/*
 * Per message, releases the BaseFragmentActivity's plain loading lock, runs the ResultHandler base
 * handling, then calls the activity's dispatchMessage.
 */
package com.hb.paper.ui;

import android.os.Message;

import com.hb.paper.net.interfaces.ResultHandler;

class FragmentActivityHandler extends ResultHandler {

	final BaseFragmentActivity activity;

	FragmentActivityHandler(BaseFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.unLockLoadData();
		super.handleMessage(msg);
		activity.dispatchMessage(msg);
	}
}
