/*
 * Sizes a search field to sit between a title bar's side views by subtracting the wider side view
 * twice from the bar's width. For example, a bar 720 wide with sides of 100 and 150 gives 720 -
 * 300 = 420.
 */
package com.hb.enterprisev3.ui.search;

import com.hb.enterprisev3.ui.CustomTitleBar;

class SearchEditTextWidthUpdater implements Runnable {
	final SearchEditText searchEditText;
	final CustomTitleBar titleBar;
	
	SearchEditTextWidthUpdater(SearchEditText searchEditText, CustomTitleBar titleBar) {
		this.searchEditText = searchEditText;
		this.titleBar = titleBar;
	}

	@Override
	public void run() {
		int max = Math.max(titleBar.getLeftView().getMeasuredWidth(), titleBar.getRightView().getMeasuredWidth());
		int width = titleBar.getMeasuredWidth() - max * 2;
		searchEditText.getLayoutParams().width = width;
		searchEditText.requestLayout();
	}
}
