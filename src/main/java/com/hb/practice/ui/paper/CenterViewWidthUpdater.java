/*
 * Sizes the title bar's centre view to the bar's width minus twice its wider side view, which
 * keeps it centred; it reads measured widths, so it only gives useful sizes after a layout pass.
 */
package com.hb.practice.ui.paper;

import com.hb.practice.ui.QuizCustomTitleBar;

class CenterViewWidthUpdater implements Runnable {

	final PaperCoreTitleCenterView centerView;
	final QuizCustomTitleBar titleBar;

	CenterViewWidthUpdater(PaperCoreTitleCenterView centerView, QuizCustomTitleBar titleBar) {
		this.centerView = centerView;
		this.titleBar = titleBar;
	}

	@Override
	public void run() {
		// Example: a 720 px bar with sides of 100 and 160 gives w = 160 and a centre width of 400.
		int w = Math.max(titleBar.getLeftView().getMeasuredWidth(), titleBar.getRightView().getMeasuredWidth());
		// The wider side counts twice so both margins match.
		int limitWidth = titleBar.getMeasuredWidth() - w * 2;
		centerView.getLayoutParams().width = limitWidth;
		// Setting the same params object again is what makes the view lay out with the new width.
		centerView.setLayoutParams(centerView.getLayoutParams());
	}
}
