/*
 * Callback fired when the reader moves to a page, 0-based.
 */
package com.hb.pdfsdk.viewer;

public interface OnPageChangeListener {
	/**
	 * @param currentPageNo
	 *            注意从0开始
	 */
	void onPageChange(int currentPageNo);
}
