/*
 * Click listener that hands each clicked view to its menu's switchMenu.
 */
package com.hb.enterprisev3.ui.widget;

import android.view.View;

class CheckedMenuClickListener implements View.OnClickListener{
	
	final CheckedMenu menu;
	
	CheckedMenuClickListener(CheckedMenu menu){
		this.menu=menu;
	}

	@Override
	public void onClick(View v) {
		menu.switchMenu(v);
	}

}
