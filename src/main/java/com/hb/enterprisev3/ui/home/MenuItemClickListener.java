/*
 * View.OnClickListener that holds a final reference to the MenuView supplied when it is
 * constructed.
 */
package com.hb.enterprisev3.ui.home;

import android.view.View;

class MenuItemClickListener implements View.OnClickListener
{
	final MenuView menuView;
	
	MenuItemClickListener(MenuView menuView)
	{
		this.menuView = menuView;
	}

	@Override
	public void onClick(View v)
	{
	}

}
