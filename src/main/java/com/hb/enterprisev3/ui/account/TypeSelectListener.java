/*
 * Applies a listing-type choice from the select dialog on PerfectUserInfoActivity, reading the
 * label from stateItems at the tapped position. One specific type hides the security code and
 * company rows, clears them and lets the user type the company name. Any other type shows those
 * rows and disables the name field, leaving it to be filled by a security code lookup.
 */
package com.hb.enterprisev3.ui.account;

import android.view.View;

import com.hb.enterprisev3.R;

class TypeSelectListener implements StringItemCheckListener
{

	final PerfectUserInfoActivity activity;

	TypeSelectListener(PerfectUserInfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void checkItem(int position)
	{
		// The label is compared with equals below, an exact match, so any label that differs from
		// that literal even slightly takes the else branch.
		String type = (String) activity.stateItems.get(position);
		// 判断选择的是否为拟挂牌
		if(type.equals("\u62df\u6302\u724c"))
		{
			// 如果是拟挂牌，则显示给企业名称输入
			activity.companyLayout.setVisibility(View.GONE);
			activity.securityCodeLayout.setVisibility(View.GONE);
			activity.shortNameEdit.setText("");
			activity.securityCodeView.setText("");
			activity.companyEdit.setText("");
			activity.companyEdit.setHint(activity.getString(R.string.companyname_feedback));
			activity.companyEdit.setEnabled(true);
		}
		else
		{
			// 否则由用户输入证券代码，通过证券代码查出企业名称
			activity.companyLayout.setVisibility(View.VISIBLE);
			activity.securityCodeLayout.setVisibility(View.VISIBLE);
			activity.companyEdit.setText("");
			activity.companyEdit.setHint(activity.getString(R.string.companyname_setting));
			activity.companyEdit.setEnabled(false);
		}
		activity.listingStateView.setText((CharSequence) activity.stateItems.get(position));
		activity.hideSelectDialog();
	}
}
