/*
 * Forwards network handler messages to an AntiFakeFragment as what and obj; a message whose obj is
 * null is dropped without reaching the base handler.
 */
package com.hb.studycontrol.ui.antifakeview;

import android.os.Message;

import com.hb.enterprisev3.net.interfaces.NetworkHandler;

class AntiFakeHandler extends NetworkHandler {
	final AntiFakeFragment dialog;

	AntiFakeHandler(AntiFakeFragment f){
		super();
		this.dialog = f;
	}
	@Override
	public void handleMessage(Message msg) {
		if (msg.obj != null) {
			dialog.dispatchMessage(msg.what, msg.obj);
			super.handleMessage(msg);
		}
	}
}
