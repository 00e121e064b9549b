/*
 * Runnable whose run method calls WelcomeActivity.autoLogin2 on the activity given at
 * construction.
 */
package com.hb.enterprisev3.ui.home;

class WelcomeRunnable implements Runnable
{
	final WelcomeActivity activity;
	
	WelcomeRunnable(WelcomeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		activity.autoLogin2();
	}
}
