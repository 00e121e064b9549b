/*
 * Runs the inherited handling for every message, then unlocks and passes the result to the
 * fragment only while it is attached.
 */
package com.hb.practice.ui;

import android.os.Message;

import com.hb.practice.net.interfaces.LoadingMessageHandler;

class FragmentLoadHandler extends LoadingMessageHandler {

	final BaseFragment fragment;

	FragmentLoadHandler(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if(fragment.getActivity() != null){
			fragment.unLockLoadData();
			fragment.handleResultMessage(msg);
		}
	}
}
