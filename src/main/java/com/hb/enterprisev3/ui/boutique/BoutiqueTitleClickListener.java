/*
 * Handles taps on the featured list's title bar by opening the side menu when the left button is
 * pressed.
 */
package com.hb.enterprisev3.ui.boutique;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.home.MainActivity;
import com.hb.enterprisev3.ui.TitleClickListener;

/**
 * 自定义切换titlebar的监听
 *
 */
class BoutiqueTitleClickListener implements TitleClickListener{

	final BoutiqueFragment fragment;
	
	BoutiqueTitleClickListener(BoutiqueFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view, TITLE_CHILDVIEW_FLAG childView) {
		// The menu opens only when the fragment's activity is a MainActivity. Under any other
		// host, or when the fragment is detached and getActivity returns null, the tap does
		// nothing.
		if(childView == TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON){
			FragmentActivity activity = fragment.getActivity();
			if(activity instanceof MainActivity){
				MainActivity mainActivity = (MainActivity)activity;
				mainActivity.showMenu();
			}
		}else if(childView == TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON){
			
		}
		
	}

}
