/*
 * Handles RegisterActivity's title bar. The left button closes the screen. The right button
 * submits the trimmed verification code only when the agreement box is checked, and otherwise
 * shows a toast.
 */
package com.hb.enterprisev3.ui.account;

import static com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON;
import static com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON;

import android.view.View;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;
import com.hb.enterprisev3.util.ToastUtil;

class RegisterTitleListener implements TitleClickListener
{

	final RegisterActivity activity;

	RegisterTitleListener(RegisterActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v, TITLE_CHILDVIEW_FLAG flag)
	{
		if(flag == CHILD_LEFT_BUTTON)
		{
			activity.finish();
		}
		// This is a separate if rather than an else-if, but the two flags differ, so at most one
		// branch runs per click.
		if(flag == CHILD_RIGHT_BUTTON)
		{
			if (activity.agreementCheck.isChecked())
			{
				activity.submitRegistration(activity.codeInput.getText().toString().trim());
			}
			else
			{
				ToastUtil.showToast(activity, activity.getString(R.string.agree_tip));
			}
		}
	}
}
