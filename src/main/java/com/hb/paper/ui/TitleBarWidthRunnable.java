package com.hb.paper.ui;

class TitleBarWidthRunnable implements Runnable {
	 final QuizCustomTitleBar titleBar;

	 TitleBarWidthRunnable(QuizCustomTitleBar titleBar) {
		this.titleBar = titleBar;
	}

	@Override
	public void run() {
		// Reads measured widths, so it must run after a measure pass. For example, a 360 bar with
		// 80 and 60 side areas limits the title to 360 - 2*80 = 200.
		int maxSideWidth = Math.max(titleBar.getLeftArea()
				.getMeasuredWidth(),
				titleBar.getRightArea().getMeasuredWidth());
		if (titleBar.centerText != null) {
			// keep the centered title clear of the wider side area on both sides
			int lblW = titleBar.getMeasuredWidth()
					- maxSideWidth * 2;
			titleBar.centerText.setMaxWidth(lblW);
		}
	}
}
