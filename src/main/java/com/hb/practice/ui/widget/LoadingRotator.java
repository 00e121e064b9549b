/*
 * Repeating task that turns a LoadingView by 45 degrees every 100 ms while it is shown, clearing
 * the view's animating flag when it stops.
 */
package com.hb.practice.ui.widget;

import android.view.View;

class LoadingRotator implements Runnable {
	final LoadingView view;

	LoadingRotator(LoadingView view) {
		this.view = view;
	}

	@Override
	public void run() {
		view.rotation += 45;

		// Eight steps make one full turn; 315 + 45 wraps back to 0.
		if (view.rotation == 360) {
			view.rotation = 0;
		}

		view.invalidate();

		if (view.getVisibility() == View.VISIBLE && view.isShown()) {
			view.postDelayed(this, 100);
		} else {
			view.animating = false;
		}
	}
}
