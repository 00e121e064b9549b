/*
 * Delivers replies to a point open request: it unlocks the top activity first, then hands the
 * message code and payload to the adapter's handleResult.
 */
package com.hb.enterprisev3.ui.map;

import android.os.Message;

import com.hb.enterprisev3.net.interfaces.NetworkHandler;

class StudyPointHandler extends NetworkHandler {
	final StudyPointAdapter adapter;

	StudyPointHandler(StudyPointAdapter adapter) {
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
