/*
 * Opens the main menu when the title bar's left button is clicked, by calling showMenu on the
 * hosting activity.
 */
package com.hb.enterprisev3.ui.train;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;
import com.hb.enterprisev3.ui.home.MainActivity;

/**
 * @ClassName: TrainMenuClickListener
 * @Description: 菜单按钮点击事件监听类
 */
class TrainMenuClickListener implements TitleClickListener {

	final TrainIndexFragment fragment;

	TrainMenuClickListener(TrainIndexFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v, TITLE_CHILDVIEW_FLAG flag) {
		if (TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag) {
			FragmentActivity activity = fragment.getActivity();
			// instanceof is false for null, so a click after the fragment is detached, or under
			// any other host activity, does nothing.
			if (activity instanceof MainActivity) {
				((MainActivity) activity).showMenu();
			}
		}
	}

}
