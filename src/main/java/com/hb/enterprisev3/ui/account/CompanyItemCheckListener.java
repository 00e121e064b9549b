/*
 * Callback for CompanyAdapter row taps; it receives the adapter position of the tapped company.
 */
package com.hb.enterprisev3.ui.account;

public interface CompanyItemCheckListener {
	void checkItem(int position);
}
