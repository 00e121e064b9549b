/*
 * Forwards each login reply's code and payload to LoginManager.handleLoginMessage, clearing
 * toastEnabled first so the base handler runs with it off.
 */
package com.hb.enterprisev3.login;

import android.os.Message;

import com.hb.enterprisev3.net.interfaces.NetworkHandler;

class LoginManagerHandler extends NetworkHandler {
	
	final LoginManager manager;

	LoginManagerHandler(LoginManager manager)

	{
		super();
		this.manager = manager;
	}

	public void handleMessage(Message message) {
		toastEnabled = false;
		super.handleMessage(message);
		manager.handleLoginMessage(message.what, message.obj, true);
	}
}
