package com.hb.common.android.view.widget;

public interface HrefClickListener {
	
	
	/**
	 * @param number 所占位置, 从0开始
	 */
	void onClickHref(String Href, int number);
	
}
