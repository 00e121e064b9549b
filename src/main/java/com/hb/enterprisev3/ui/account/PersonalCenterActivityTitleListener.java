/*
 * Opens the side menu when the left title button of PersonalCenterActivity is tapped. The host
 * comes from the activity's getActivity(), and the menu opens only when that host is a
 * MainActivity; otherwise the tap does nothing.
 */
package com.hb.enterprisev3.ui.account;

import static com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;
import com.hb.enterprisev3.ui.home.MainActivity;

class PersonalCenterActivityTitleListener implements TitleClickListener
{

	final PersonalCenterActivity activity;

	PersonalCenterActivityTitleListener(PersonalCenterActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v, TITLE_CHILDVIEW_FLAG flag)
	{
		if(CHILD_LEFT_BUTTON == flag)
		{
			// 显示左边栏菜单
			FragmentActivity activity = this.activity.getActivity();
			// The local variable shadows the field and may be null; instanceof is false for null,
			// so no separate null check is needed.
			if(activity instanceof MainActivity)
			{
				((MainActivity)activity).showMenu();
			}
		}
	}
}
