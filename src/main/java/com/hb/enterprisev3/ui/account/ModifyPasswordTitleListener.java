/*
 * Routes title bar clicks on ModifyPasswordActivity. The left button opens a hint dialog whose
 * listener may finish the activity, and the right button starts the password change through
 * attemptModify. Any other title view is ignored.
 */
package com.hb.enterprisev3.ui.account;

import static com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON;
import static com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON;

import android.view.View;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;
import com.hb.enterprisev3.util.DialogUtils;

class ModifyPasswordTitleListener implements TitleClickListener
{

	final ModifyPasswordActivity activity;

	ModifyPasswordTitleListener(ModifyPasswordActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v, TITLE_CHILDVIEW_FLAG flag)
	{
		if(CHILD_LEFT_BUTTON == flag)
		{
			// Passing this gives the dialog listener the activity field it needs to finish the
			// screen when button 0 is pressed.
			DialogUtils.showDialog(activity, activity.getString(R.string.hint), activity
					.getString(R.string.modify_give_tip),
					new ModifyPasswordDialogListener(this));
		}
		else if(CHILD_RIGHT_BUTTON == flag)
		{
			activity.attemptModify();
		}
	}
}
