/*
 * While the fragment has an activity, releases its blocking loading lock, runs the base
 * ResultHandler handling and dispatches the message. When detached, it does nothing.
 */
package com.hb.paper.ui;

import android.os.Message;

import com.hb.paper.net.interfaces.ResultHandler;

class BlockingFragmentHandler extends ResultHandler {

	final BaseFragment fragment;

	BlockingFragmentHandler(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if(fragment.getActivity() != null){
			fragment.unLockLoadData_Block();
			super.handleMessage(msg);
            fragment.dispatchMessage(msg);

		}
	}
}
