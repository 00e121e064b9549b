/*
 * Calls PerfectUserInfoActivity.submit when the title bar's right button is tapped; every other
 * title view, the left button included, is ignored.
 */
package com.hb.enterprisev3.ui.account;

import static com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON;

import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;

class PerfectUserInfoTitleListener implements TitleClickListener
{
	final PerfectUserInfoActivity activity;

	PerfectUserInfoTitleListener(PerfectUserInfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v, TITLE_CHILDVIEW_FLAG flag)
	{
		if(CHILD_RIGHT_BUTTON == flag)
		{
			activity.submit();
		}
	}
}
