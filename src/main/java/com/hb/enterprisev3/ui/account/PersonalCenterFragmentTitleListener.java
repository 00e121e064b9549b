/*
 * Opens MainActivity's side menu when PersonalCenterFragment's left title button is tapped; other
 * title views are ignored.
 */
package com.hb.enterprisev3.ui.account;

import static com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;
import com.hb.enterprisev3.ui.home.MainActivity;

/**
 * 点击标题栏左侧按钮时显示左边栏菜单
 * 
 */
class PersonalCenterFragmentTitleListener implements TitleClickListener
{

	final PersonalCenterFragment fragment;

	PersonalCenterFragmentTitleListener(PersonalCenterFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v, TITLE_CHILDVIEW_FLAG flag)
	{
		if(CHILD_LEFT_BUTTON == flag)
		{
			FragmentActivity activity = fragment.getActivity();
			// getActivity() returns null once the fragment is detached, and instanceof fails on
			// null, so a detached fragment or a different host just ignores the tap.
			if(activity instanceof MainActivity)
			{
				((MainActivity)activity).showMenu();
			}
		}
	}
}
