/*
 * Drives the countdown: each run refreshes the owner's display and posts itself again 500 ms later
 * only while updateDisplay reports remaining time, so ticking stops at zero.
 */
package com.hb.enterprisev3.ui.paper;

class TickRunnable implements Runnable {
    final PaperCoreTitleCenterView owner;

    TickRunnable(PaperCoreTitleCenterView paperCoreTitleCenterView) {
        this.owner = paperCoreTitleCenterView;
    }

    @Override
    public void run() {
        if (owner.updateDisplay()) {
            owner.handler.postDelayed(owner.tickRunnable, 500);
        }
    }
}
