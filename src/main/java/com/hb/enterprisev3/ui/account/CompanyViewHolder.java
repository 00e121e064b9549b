/*
 * Caches a row's label view and the adapter position it was last bound to; it is stored as the row
 * view's tag.
 */
package com.hb.enterprisev3.ui.account;

import android.widget.TextView;

public class CompanyViewHolder{
	TextView label;
	int position;
	
	protected CompanyViewHolder() {
		super();
	}
}
