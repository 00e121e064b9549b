/*
 * Routes title bar clicks for MyStudyConditionFragment: the left button opens the host's menu and
 * the right button reloads the study data.
 */
package com.hb.enterprisev3.ui.study;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.home.MainActivity;

class TitleClickListener implements com.hb.enterprisev3.ui.TitleClickListener {
	final MyStudyConditionFragment fragment;
	
	TitleClickListener(MyStudyConditionFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v, TITLE_CHILDVIEW_FLAG flag) {
		if(TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag){
			FragmentActivity activity = fragment.getActivity();		
	        // A detached fragment has no activity, so this check fails and the click does nothing.
	        // A host other than MainActivity is ignored the same way.
	        if(activity instanceof MainActivity){
	        	((MainActivity)activity).showMenu();
	        }
		}else if(TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON == flag){
			fragment.getStudyCondition();
		}
	}
}
