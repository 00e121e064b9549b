/*
 * Forwards a company row selection to AccountLoginActivity, passing the row position unchanged to
 * checkCompanyItem.
 */
package com.hb.enterprisev3.ui.account;

class CompanyItemListener implements CompanyItemCheckListener
{
	final AccountLoginActivity activity;

	CompanyItemListener(AccountLoginActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void checkItem(int position)
	{
		activity.checkCompanyItem(position);
	}
}
