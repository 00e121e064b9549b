/*
 * Runnable that resizes the timer view once the title bar and its buttons have been measured.
 * Measured widths are 0 before measuring.
 */
package com.hb.paper.ui.paper;

import android.view.ViewGroup;

import com.hb.paper.ui.QuizCustomTitleBar;

/**
 * 限制计时视图的宽度，使其在标题栏两侧按钮之间居中
 */
class PaperCoreTitleCenterWidthUpdater implements Runnable {

	final PaperCoreTitleCenterView centerView;
	final QuizCustomTitleBar titleBar;

	PaperCoreTitleCenterWidthUpdater(PaperCoreTitleCenterView centerView, QuizCustomTitleBar titleBar) {
		this.centerView = centerView;
		this.titleBar = titleBar;
	}

	@Override
	public void run() {
		// The wider of the two side buttons is used for both sides, which keeps the center
		// symmetric. A 720 px bar with 100 px and 140 px buttons gives 720 - 2×140 = 440 px.
		int side = Math.max(titleBar.getLeftView() == null ? 0 : titleBar.getLeftView().getMeasuredWidth(),
				titleBar.getRightView() == null ? 0 : titleBar.getRightView().getMeasuredWidth());
		ViewGroup.LayoutParams lp = centerView.getLayoutParams();
		// If the view has no layout params yet, the width is left unchanged.
		if (lp != null) {
			lp.width = titleBar.getMeasuredWidth() - side * 2;
			centerView.setLayoutParams(lp);
		}
	}
}
