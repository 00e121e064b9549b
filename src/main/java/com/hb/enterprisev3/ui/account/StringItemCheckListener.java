/*
 * Callback for StringAdapter row taps; it receives the adapter position of the tapped string.
 */
package com.hb.enterprisev3.ui.account;

public interface StringItemCheckListener {
	void checkItem(int position);
}
