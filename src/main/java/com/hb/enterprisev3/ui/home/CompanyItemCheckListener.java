/*
 * Adapts the account package's CompanyItemCheckListener so each checked index is forwarded to
 * MenuView.checkCompanyItem.
 */
package com.hb.enterprisev3.ui.home;

class CompanyItemCheckListener implements com.hb.enterprisev3.ui.account.CompanyItemCheckListener
{
	final MenuView menuView;
	
	CompanyItemCheckListener(MenuView menuView)
	{
		this.menuView = menuView;
	}
	
	@Override
	public void checkItem(int index)
	{
		menuView.checkCompanyItem(index);
	}
}
