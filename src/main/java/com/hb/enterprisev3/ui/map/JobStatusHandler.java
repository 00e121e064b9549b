/*
 * Delivers replies to a job open request: it unlocks the top activity first, then passes the
 * message code and payload to the adapter's handleResult.
 */
package com.hb.enterprisev3.ui.map;

import android.os.Message;

import com.hb.enterprisev3.net.interfaces.NetworkHandler;

class JobStatusHandler extends NetworkHandler {
	final JobStudyStatusAdapter adapter;

	JobStatusHandler(JobStudyStatusAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		this.adapter.unlockTopActivity();
		int what = msg.what;
		Object obj = msg.obj;
		this.adapter.handleResult(what, obj);
	}
}
