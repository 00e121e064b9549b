/*
 * Turns scroll and fling gestures into panel offsets and fling animations. onDown resets the
 * accumulated scroll and sets the panel's last and previous touch samples to -1. Each onScroll
 * adds the finger movement, passes it through the panel's clampOffset within its range, stores the
 * offset and shifts the touch samples. onFling measures velocity from those two samples and, above
 * 50 per second, sets a fling target and schedules message 1000 on the panel's handler, which
 * steps the animation.
 */
package com.hb.enterprisev3.ui.widget;

import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;

class PanelGestureListener implements GestureDetector.OnGestureListener{
	final Panel panel;
	/**
	 * Total finger movement on each axis since the last onDown.
	 */
	float accumulatedScrollY;
	float accumulatedScrollX;
	
	PanelGestureListener(Panel panel){
		this.panel=panel;
	}

    @Override
    public boolean onDown(MotionEvent e) {
        accumulatedScrollY = 0;
        accumulatedScrollX = 0;
        // -1 marks an unset sample; onFling checks prevX and prevY for it to tell a single scroll
        // from a longer drag.
        panel.prevX = panel.lastX = panel.prevY = panel.lastY = -1;
        panel.prevTime = panel.lastTime = -1;
        panel.initChange();
        return true;
    }

    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }
    
    public void onLongPress(MotionEvent e) {
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        float offX = 0;
        float offY = 0;
        panel.state = PanelState.TRACKING;

        // vertical
        if (panel.orientation == 1) {
        	// distanceY is the previous position minus the current one, so subtracting it adds the
        	// finger's movement since the last scroll event.
        	accumulatedScrollY -= distanceY;
            // Position 0 passes the range -rangeY to 0 to clampOffset, any other vertical position
            // 0 to rangeY.
            if (panel.position == 0) {
                offY = panel.clampOffset(accumulatedScrollY, -panel.rangeY, 0);
            } else {
                offY = panel.clampOffset(accumulatedScrollY, 0, panel.rangeY);
            }
        } else {
        	accumulatedScrollX -= distanceX;
            // Horizontal panels use the same scheme, with position 2 taking the negative range.
            if (panel.position == 2) {
                offX = panel.clampOffset(accumulatedScrollX, -panel.rangeX, 0);
            } else {
                offX = panel.clampOffset(accumulatedScrollX, 0, panel.rangeX);
            }
        }

        if (offX != panel.offsetX || offY != panel.offsetY) {
            panel.offsetX = offX;
            panel.offsetY = offY;
        }

        panel.invalidate();

        // Keeps the two latest samples so onFling can measure velocity over the final step of the
        // drag.
        panel.prevX = panel.lastX;
        panel.prevY = panel.lastY;
        panel.prevTime = panel.lastTime;
        panel.lastX = e2.getRawX();
        panel.lastY = e2.getRawY();
        panel.lastTime = e2.getEventTime();

        return true;
    }

    public void onShowPress(MotionEvent e) {

    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // The velocities passed in by the detector are overwritten with ones computed from the
        // stored samples.
        panel.state = PanelState.FLYING;

        // After a single onScroll, prev still holds the -1 set by onDown, so velocity is measured
        // from the down event e1 instead.
        if (panel.prevX == -1 && panel.prevY == -1) {
            // one touch down event, one up event
            velocityX = (panel.lastX - e1.getRawX()) / (panel.lastTime - e1.getEventTime()) * 1000;
            velocityY = (panel.lastY - e1.getRawY()) / (panel.lastTime - e1.getEventTime()) * 1000;
        } else {
            // normal
            velocityX = (panel.lastX - panel.prevX) / (panel.lastTime - panel.prevTime) * 1000;
            velocityY = (panel.lastY - panel.prevY) / (panel.lastTime - panel.prevTime) * 1000;
        }

        // For example lastX 300 at time 1040 and prevX 260 at time 1020 give (300 - 260) / 20 *
        // 1000 = 2000 per second; only the component along the panel's orientation is kept.
        panel.velocity = panel.orientation == 1 ? velocityY : velocityX;


        // the speed should be greater than the min fling velocity
        if (Math.abs(panel.velocity) > 50) {
            // The velocity's sign picks the direction of flingTarget; its size is always
            // flingDistance.
            if (panel.velocity > 0) {
                panel.flingTarget = panel.flingDistance;
            } else {
                panel.flingTarget = -panel.flingDistance;
            }

            panel.downTime = SystemClock.uptimeMillis();
            // The first step is sent 16 ms later; both pending message kinds are removed first so
            // only this fling's step stays queued.
            panel.targetTime = panel.downTime + 16;
            panel.animating = true;
            panel.handler.removeMessages(1000);
            panel.handler.removeMessages(2000);
            panel.handler.sendMessageAtTime(panel.handler.obtainMessage(1000), panel.targetTime);

            return true;
        }

        // Returning false lets PanelTouchListener schedule the settle step on release.
        return false;
    }
}
