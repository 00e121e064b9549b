/*
 * Network handler that sends each result message on to MenuView.handleResult, passing msg.what,
 * msg.obj and true.
 */
package com.hb.enterprisev3.ui.home;

import android.os.Message;

import com.hb.enterprisev3.net.interfaces.NetworkHandler;

class MenuResultHandler extends NetworkHandler
{
	final MenuView menuView;
	
	MenuResultHandler(MenuView menuView)
	{
		this.menuView = menuView;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		// Cleared before the super call so that the inherited handling already sees the flag
		// turned off.
		toastEnabled = false;
		super.handleMessage(msg);
		menuView.handleResult(msg.what, msg.obj, true);
	}
}
