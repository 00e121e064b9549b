/*
 * Callback the sliding menu fires when it switches from the content to the menu.
 */
package com.hb.slidingmenu;

/**
 * 菜单打开时的回调
 */
public interface OnOpenListener {

	void onOpen();
}
