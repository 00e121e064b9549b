/*
 * Forwards user-info replies to UserInfoLoader.dispatchLoadResult, clearing toastEnabled first so
 * the base NetworkHandler runs with it off.
 */
package com.hb.enterprisev3.login;

import android.os.Message;

import com.hb.enterprisev3.net.interfaces.NetworkHandler;

class UserInfoLoadHandler extends NetworkHandler {
	final UserInfoLoader loader;

	UserInfoLoadHandler(UserInfoLoader userloader) {
		super();
		this.loader = userloader;
	}

	public void handleMessage(Message message) {
		toastEnabled = false;
		super.handleMessage(message);
		loader.dispatchLoadResult(message.what, message.obj, true);
	}
}
