/*
 * Counts a button down by one second per message, showing the remaining seconds and restoring the
 * button once time drops below zero.
 */
package com.hb.enterprisev3.ui.widget;

import android.os.Handler;
import android.os.Message;

class CountDownHandler extends Handler{
	final CountDownTimeButtonView button;
	
	CountDownHandler(CountDownTimeButtonView button){
		this.button=button;
	}
	
	public void handleMessage(Message msg) {
	    button.setText((button.time / 1000) + button.textAfter);
	    button.setBackgroundDrawable(button.getDowningBg());
	    button.time -= 1000;
	    // With time 3000 the button shows 3, 2 and 1; the fourth message sets 0, takes time to
	    // -1000 and resets the button at once.
	    if (button.time < 0) {
	    	button.setEnabled(true);
	        button.setText(button.textBefore);
	        button.setBackgroundDrawable(button.getDownendBg());
	        button.stopTimer();
	        if(button.endListener!=null) button.endListener.countdownToEnd();
             }
         }

}
