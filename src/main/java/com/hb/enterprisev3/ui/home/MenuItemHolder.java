/*
 * Holder that caches one menu row's title check view, title text, sub check view, content view and
 * list position, tied to the MenuFunAdapter that created it.
 */
package com.hb.enterprisev3.ui.home;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

public class MenuItemHolder
{
	CheckedTextView titleCheck;
	TextView titleText;
	CheckedTextView subCheck;
	View contentView;
	int position;
	final MenuFunAdapter owner;

	protected MenuItemHolder(MenuFunAdapter owner)
	{
		this.owner = owner;
	}
}
