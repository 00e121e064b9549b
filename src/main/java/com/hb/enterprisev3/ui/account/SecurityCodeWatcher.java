/*
 * Before every text change it clears the company name and the security code display. After a
 * change, if shortNameEdit holds exactly six characters that are not blank once trimmed, it asks
 * AccountApi for that code's company info, with the reply going to the activity's messageHandler.
 */
package com.hb.enterprisev3.ui.account;

import android.text.Editable;
import android.text.TextWatcher;

import com.hb.enterprisev3.net.interfaces.AccountApi;

class SecurityCodeWatcher implements TextWatcher
{

	final PerfectUserInfoActivity activity;

	SecurityCodeWatcher(PerfectUserInfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
		activity.companyEdit.setText("");
		activity.securityCodeView.setText("");
	}

	@Override
	public void afterTextChanged(Editable s)
	{
		// length() counts untrimmed characters, so six spaces pass this check but are stopped by
		// the empty test below.
		if(activity.shortNameEdit.length() == 6)
		{
			// 判断是否已经输入6位证券代码，若是，则查询该证券代码的信息
			String securityCode = activity.shortNameEdit.getText().toString().trim();
			if(!securityCode.equals(""))
			{
				AccountApi.getCompleteInfoBySecurityCode(activity.messageHandler, securityCode);
			}
		}
	}
}
