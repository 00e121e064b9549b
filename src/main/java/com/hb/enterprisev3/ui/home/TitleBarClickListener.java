/*
 * Handles title-bar clicks for SettingActivity. Only the left button reacts, and it opens the side
 * menu through MainActivity.showMenu when the hosting activity is a MainActivity. Other flags and
 * other host activities are ignored.
 */
package com.hb.enterprisev3.ui.home;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;

class TitleBarClickListener implements TitleClickListener
{
	final SettingActivity activity;
	
	TitleBarClickListener(SettingActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v, TITLE_CHILDVIEW_FLAG flag)
	{
		if (TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag)
		{
			FragmentActivity activity = this.activity.getActivity();
			if (activity instanceof MainActivity)
			{
				((MainActivity) activity).showMenu();
			}
		}
	}
}
