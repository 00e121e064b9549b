/*
 * Watches the guide pager, and once the last page is selected (position 3 of 4 pages, for
 * instance) asks the owning HelpActivity to open the welcome screen and close.
 */
package com.hb.enterprisev3.ui.funguide;

import com.hb.common.android.view.OnHelpPageChangeListener;

class HelpPageListener implements OnHelpPageChangeListener{
	
	final HelpActivity helpActivity;
	
	HelpPageListener(HelpActivity helpActivity){
		this.helpActivity = helpActivity;
	}
	
	@Override
	public void onPageSelected(int position, int pageCount) {
		if (position == pageCount - 1) {
			helpActivity.openWelcome();
		}
	}
}
