/*
 * Steps LoadingView's spinner 45 degrees every 100 ms, wrapping at 360, and reposts itself while
 * the view is visible and shown; otherwise it clears animating so the next onDraw can restart it.
 */
package com.hb.paper.ui.widget;

class LoadingRotateTask implements Runnable {

	final LoadingView owner;

	LoadingRotateTask(LoadingView owner) {
		this.owner = owner;
	}

	public void run() {
		owner.rotation += 45;
		// Steps of 45 from 0 hit 360 exactly, so the equality check suffices.
		if (owner.rotation == 360) {
			owner.rotation = 0;
		}
		owner.invalidate();
		if (LoadingView.VISIBLE == owner.getVisibility() && owner.isShown()) {
			owner.postDelayed(this, 100);
		} else {
			owner.animating = false;
		}
	}

}
