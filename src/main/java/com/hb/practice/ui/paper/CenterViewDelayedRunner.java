package com.hb.practice.ui.paper;

/**
 * Redraws the remaining time every 500 ms until none is left.
 */
class CenterViewDelayedRunner implements Runnable {

	final PaperCoreTitleCenterView view;

	CenterViewDelayedRunner(PaperCoreTitleCenterView view) {
		this.view = view;
	}

	@Override
	public void run() {
		if (view.updateTime()) {
			view.handler.postDelayed(view.timeRunner, 500);
		}
	}
}
