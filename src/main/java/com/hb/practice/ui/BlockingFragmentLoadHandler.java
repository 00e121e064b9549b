/*
 * Hands a loading result to a BaseFragment through its blocking unlock, inherited handling and
 * handleResultMessage, but only while the fragment is attached.
 */
package com.hb.practice.ui;

import android.os.Message;

import com.hb.practice.net.interfaces.LoadingMessageHandler;

class BlockingFragmentLoadHandler extends LoadingMessageHandler {

	final BaseFragment fragment;

	BlockingFragmentLoadHandler(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		// When getActivity() is null, even the unlock and inherited handling are skipped.
		if(fragment.getActivity() != null){
			fragment.unLockLoadData_Block();
			super.handleMessage(msg);
			fragment.handleResultMessage(msg);
		}
	}
}
