/*
 * Hands a loading result to a BaseFragmentActivity: unLockLoadData runs first, then the inherited
 * handling, then the activity's handleResultMessage.
 */
package com.hb.practice.ui;

import android.os.Message;

import com.hb.practice.net.interfaces.LoadingMessageHandler;

class FragmentActivityLoadHandler extends LoadingMessageHandler {

	final BaseFragmentActivity activity;

	FragmentActivityLoadHandler(BaseFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.unLockLoadData();
		super.handleMessage(msg);
		activity.handleResultMessage(msg);
	}
}
