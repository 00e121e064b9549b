/*
 * Repeating clock tick for the timer view in the title bar.
 */
package com.hb.paper.ui.paper;

/**
 * 每 500 毫秒刷新一次计时，直到没有剩余时间
 */
class PaperCoreTitleCenterDelayedTask implements Runnable {

	final PaperCoreTitleCenterView owner;

	PaperCoreTitleCenterDelayedTask(PaperCoreTitleCenterView owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// When updateClock returns false, the loop stops. When it returns true, the owner's
		// tickTask is posted again after 500 ms.
		if (owner.updateClock()) {
			owner.handler.postDelayed(owner.tickTask, 500);
		}
	}
}
