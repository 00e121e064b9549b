/*
 * Drives panel animation on the handler's thread: message 2000 settles the panel before stepping,
 * message 1000 only steps, and other codes are ignored.
 */
package com.hb.enterprisev3.ui.widget;

import android.os.Handler;
import android.os.Message;

class PanelHandler extends Handler{
	
	final Panel panel;
	PanelHandler(Panel panel){
		this.panel=panel;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {

        case 2000:
            panel.settle();
            panel.stepAnimation();
            break;

        case 1000:
            panel.stepAnimation();
            break;

        default:
        }
	}

   
}
