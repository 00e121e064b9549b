/*
 * Told after a WindowView removes itself, with the code and data passed to destoryWindowView.
 */
package com.hb.studycontrol.ui.widget;

public interface WindowDestroyListener {
	public void onDestoryed(WindowView view, int code, Object data);
}
