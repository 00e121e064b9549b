/*
 * Handles the dialog raised by the modify-password title bar's left button. Button 0 finishes
 * ModifyPasswordActivity, which it reaches through the title listener that created it, and other
 * buttons do nothing.
 */
package com.hb.enterprisev3.ui.account;

import android.app.Dialog;

import com.hb.enterprisev3.util.DialogClickListener;

class ModifyPasswordDialogListener implements DialogClickListener
{
	final ModifyPasswordTitleListener titleListener;

	ModifyPasswordDialogListener(ModifyPasswordTitleListener titleListener)
	{
		this.titleListener = titleListener;
	}

	@Override
	public void onClick(Dialog dialog, int btnId)
	{
		if(btnId == 0)
		{
			titleListener.activity.finish();
		}
	}
}
