/*
 * Hands a loading result to a BaseFragmentActivity: unLockLoadData_Block runs first, then the
 * inherited handling, then the activity's handleResultMessage, in that order.
 */
package com.hb.practice.ui;

import android.os.Message;

import com.hb.practice.net.interfaces.LoadingMessageHandler;

class BlockingFragmentActivityLoadHandler extends LoadingMessageHandler {

	final BaseFragmentActivity activity;

	BlockingFragmentActivityLoadHandler(BaseFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.unLockLoadData_Block();
		super.handleMessage(msg);
		activity.handleResultMessage(msg);
	}
}
