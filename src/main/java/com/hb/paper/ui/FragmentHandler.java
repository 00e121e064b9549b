/*
 * Always runs the ResultHandler base handling first. Only while the fragment has an activity does
 * it then release the plain loading lock and dispatch the message.
 */
package com.hb.paper.ui;

import android.os.Message;

import com.hb.paper.net.interfaces.ResultHandler;

class FragmentHandler extends ResultHandler {

	final BaseFragment fragment;

	FragmentHandler(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if(fragment.getActivity() != null){
			fragment.unLockLoadData();
            fragment.dispatchMessage(msg);
		}


	}
}
