/*
 * Timer task that sends message 1 to the button's handler, so each tick is handled on that
 * handler's thread.
 */
package com.hb.enterprisev3.ui.widget;

import java.util.TimerTask;

class CountDownTask extends TimerTask{
	
	final CountDownTimeButtonView button;
	
	CountDownTask(CountDownTimeButtonView button){
		this.button=button;
	}

	@Override
	public void run() {
		button.handler.sendEmptyMessage(1);
	}

}
