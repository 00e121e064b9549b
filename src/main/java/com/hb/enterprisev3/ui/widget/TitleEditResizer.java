/*
 * Sets the edit text's width to the title bar's width minus twice the wider side view, leaving
 * that much room on both sides. For example a bar of 1080 with sides of 150 and 200 gives 1080 -
 * 400 = 680. It reads measured widths, so it must run after measurement, and re-setting the layout
 * params makes the view lay out again.
 */
package com.hb.enterprisev3.ui.widget;

import com.hb.enterprisev3.ui.CustomTitleBar;

/**
 * 编辑框大小调整
 * @see <p><b>Title:</b> TitleEditResizer.java
 */
class TitleEditResizer implements Runnable {
	
	final TitleEditText editText;
	final CustomTitleBar titleBar;
	
	TitleEditResizer(TitleEditText editText,CustomTitleBar titleBar){
		this.editText=editText;
		this.titleBar=titleBar;
	}
	
	@Override
	public void run() {
		int maxSpace=Math.max(titleBar.getLeftView().getMeasuredWidth(), titleBar.getRightView().getMeasuredWidth());
		int expectWidth=titleBar.getMeasuredWidth()-maxSpace*2;
		editText.getLayoutParams().width = expectWidth;
	    editText.setLayoutParams(editText.getLayoutParams());
	}
}
