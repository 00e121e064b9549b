/*
 * Handler that passes each message's what code to WelcomeActivity.onAutoLoginResult, on the thread
 * of the Looper it is bound to.
 */
package com.hb.enterprisev3.ui.home;

import android.os.Handler;
import android.os.Message;

class WelcomeHandler extends Handler
{
	final WelcomeActivity activity;
	
	WelcomeHandler(WelcomeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		activity.onAutoLoginResult(msg.what);
	}
}
