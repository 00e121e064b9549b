/*
 * Holds a string row's label and the adapter position it was last bound to; it is stored as the
 * row view's tag.
 */
package com.hb.enterprisev3.ui.account;

import android.widget.TextView;

public class StringViewHolder{
	TextView label;
	int position;
	
	protected StringViewHolder() {
		super();
	}
}
