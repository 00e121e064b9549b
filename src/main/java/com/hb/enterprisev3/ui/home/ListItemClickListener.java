/*
 * Callback contract that reports a clicked view together with its list position.
 */
package com.hb.enterprisev3.ui.home;

import android.view.View;

public interface ListItemClickListener
{
	void onListItemClick(View v, int position);
}
