/*
 * Touch entry point for a panel: it lets touches on the handle through when unlocked, swallows
 * touches while animating, feeds the rest to the gesture detector, and on a release that started
 * no fling schedules message 2000 so the panel settles.
 */
package com.hb.enterprisev3.ui.widget;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

class PanelTouchListener implements View.OnTouchListener{
	final Panel panel;
	
	PanelTouchListener(Panel panel){
		this.panel=panel;
	}
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        if (!panel.locked && view.getId() == panel.handleId) {
            return false;
        }

        if (panel.animating) {
            return true;
        }

        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN && panel.bringToFrontOnTouch) {
            panel.bringToFront();
        }

        // On release the detector returns true only when onFling started an animation, so the
        // settle step below is skipped after a fling.
        if (panel.gestureDetector.onTouchEvent(event)) return false;

        if (action == MotionEvent.ACTION_UP) {
            panel.downTime = SystemClock.uptimeMillis();
            panel.targetTime = panel.downTime + 16;
            panel.animating = true;
            panel.handler.removeMessages(1000);
            panel.handler.removeMessages(2000);
            panel.handler.sendMessageAtTime(panel.handler.obtainMessage(2000), panel.targetTime);
        }

        return false;
    }
}
