package com.hb.studycontrol.ui.antifakeview;

import android.os.Message;

import com.hb.studycontrol.net.interfaces.BaseHandler;

class AntiFakeHandler extends BaseHandler {
	final AntiFakeFragment dialog;

	AntiFakeHandler(AntiFakeFragment f){
		super();
		this.dialog = f;
	}
	@Override
	public void handleMessage(Message msg) {
		// Messages with a null obj are dropped, and the base handler does not see them either.
		if (msg.obj != null) {
			dialog.dispatchMessage(msg.what, msg.obj);
			super.handleMessage(msg);
		}
	}
}
