package com.hb.common.android.view;

/**
 * 引导页翻页监听
 */
public interface OnHelpPageChangeListener {

	/**
	 * @param position 当前页
	 * @param pageCount 总页数
	 */
	void onPageSelected(int position, int pageCount);
}
