/*
 * Handles button clicks on the account-exists dialog that RegisterActivity shows. Button 0 hands
 * the typed phone and password back to the calling screen and closes registration.
 */
package com.hb.enterprisev3.ui.account;

import android.app.Dialog;

import com.hb.enterprisev3.util.DialogClickListener;

// 处理用户账号已经存在的情况，这里简单处理

class AccountExistsDialogListener implements DialogClickListener
{

	final RegisterActivity activity;

	AccountExistsDialogListener(RegisterActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(Dialog dialog, int btnId)
	{
		if(btnId == 1)
		{
		}
		else if(btnId == 0)
		{
			activity.returnResultAndFinish();
		}
	}
}
