/*
 * Redraws the wheel on each message and, while spinning, adds spinSpeed to progress and
 * reschedules itself after delayMillis. Values past 360 reset to 0: 358 plus 5 gives 0, not 3.
 */
package com.hb.enterprisev3.ui.widget;

import android.os.Handler;
import android.os.Message;

class ProgressWheelHandler extends Handler{
	
	final ProgressWheel wheel;
	
	ProgressWheelHandler(ProgressWheel wheel){
		this.wheel=wheel;
	}

	@Override
	  public void handleMessage(Message msg) {
	    wheel.invalidate();
        if (wheel.spinning) {
            wheel.progress += wheel.spinSpeed;
            if (wheel.progress > 360) {
                wheel.progress = 0;
            }
            wheel.handler.sendEmptyMessageDelayed(0, wheel.delayMillis);
        }
	  }
}
