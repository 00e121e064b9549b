package com.hb.practice.ui;

class TitleBarWidthUpdater implements Runnable {

	final QuizCustomTitleBar titleBar;

	TitleBarWidthUpdater(QuizCustomTitleBar titleBar) {
		this.titleBar = titleBar;
	}

	@Override
	public void run() {
		// keep the centered title clear of the wider side container on both sides
		int maxWidth = Math.max(titleBar.getLeftContainer().getMeasuredWidth(), titleBar.getRightContainer()
				.getMeasuredWidth());
		if (titleBar.centerText != null) {
			// Example: a bar 1080 wide with sides of 200 and 240 gives 1080 - 480 = 600. This is
			// negative when the wider side exceeds half the bar.
			int finalWidth = titleBar.getMeasuredWidth() - maxWidth * 2;
			titleBar.centerText.setMaxWidth(finalWidth);
		}
	}
}
