/*
 * Row tag for PostListAdapter that holds the name TextView and the row's current position, which
 * onClick reads back.
 */
package com.hb.enterprisev3.ui.account;

import android.widget.TextView;

public class ViewHolder
{
	TextView nameView;
	int position;

	protected ViewHolder()
	{
	}
}
