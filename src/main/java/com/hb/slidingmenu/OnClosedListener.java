/*
 * Callback the sliding menu fires when it switches from the menu back to the content.
 */
package com.hb.slidingmenu;

/**
 * 菜单关闭后的回调
 */
public interface OnClosedListener {

	void onClosed();
}
